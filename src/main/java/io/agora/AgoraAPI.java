/*
 * Adds media-engine control to the signalling client. Joining or leaving a channel on the
 * signalling side also queues the same step for an RtcEngine. The constructor starts a worker
 * thread that takes Msg commands from commandQueue forever and runs joinChannel or leaveChannel,
 * so media calls leave the caller's thread and run in the order queued. getInstance builds the
 * shared object in a fixed order: construct, jniInitGet, init, start.
 */
package io.agora;

import android.content.Context;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.IRtcEngineEventHandlerEx;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineEx;

import java.util.concurrent.LinkedBlockingDeque;

public  class AgoraAPI extends AgoraAPIOnlySignal  {
    /**
     * A handler with no overrides, given to RtcEngineEx.create when no engine is passed in.
     */
    IRtcEngineEventHandler mediaCB = new IRtcEngineEventHandlerEx(){};
    private RtcEngine mNative = null;
    private IRtcEngineEventHandler m_user_media_cb = null;
    /**
     * The queue is unbounded: add never waits, and the worker's take blocks until a command
     * arrives.
     */
    LinkedBlockingDeque<Msg> commandQueue = new LinkedBlockingDeque<Msg>();
    protected AgoraAPI (Context context, RtcEngine media, String key)
    {
        super(context,key);

        try {
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    while (true)
                    {
                        try
                        {
                            Msg msg = commandQueue.take();
                            // This compares references. It matches because every Msg is built in
                            // this class from the same "join" and "leave" literals, which Java
                            // interns, so any new command must be queued with the same literal.
                            if (msg.cmd == "join")
                            {
                                // arg1 is the token key and arg2 the channel name, as channelJoin
                                // queues them; the uid comes from getuid().
                                mNative.joinChannel((String)msg.arg1,(String) msg.arg2,"",getuid());
                            }
                            if (msg.cmd == "leave")
                                mNative.leaveChannel();
                            }
                        catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();

            // Without a supplied engine, one is created from the same key with the empty handler;
            // otherwise the caller's engine is kept as is.
            if (media == null)
                mNative = (RtcEngineEx)RtcEngineEx.create(context, key, mediaCB);
            else
                mNative = media;
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw only tells the compiler that this path
            // ends.
            throw rethrowUnchecked(throwable);
        }
    }

    public RtcEngine getMedia(){return  mNative;}

    public static AgoraAPI getInstanceWithKey(Context context, String key){
        return getInstance(context, null, key);
    }
    public static AgoraAPI getInstanceWithMedia(Context context, String key, RtcEngine media)
    {
        return getInstance(context,media,key);
    }
    /**
     * Only the first call builds the instance. Later calls return it and ignore their context,
     * media and key. The field is shared with AgoraAPIOnlySignal.getInstance; a signal-only client
     * that ran first is replaced by a combined one.
     */
    private static AgoraAPI getInstance(Context context, RtcEngine media, String key)
    {
        synchronized (lock)
        {
            if (!(instance instanceof AgoraAPI)) {
                instance = new AgoraAPI(context,media,key);
                instance.jniInitGet();
                instance.init(context, key);
                instance.start();
            }
        }
        return (AgoraAPI)instance;
    }
    static class Msg
    {
        String cmd;
        Object arg1;
        Object arg2;
        public Msg(String cmd,Object arg1,Object arg2)
        {
            this.cmd = cmd;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }
    }
    public void channelJoin(String channel,String key){
        super.channelJoin(channel);
        // Leave is queued before join so the engine drops any channel it is in before joining the
        // new one; both steps follow the signalling join.
        commandQueue.add(new Msg("leave",key,channel));
        commandQueue.add(new Msg("join",key,channel));
    }
    @Override
    public void channelJoin(String channel) {
        // Without a key, the media join is queued with a null token.
        channelJoin(channel,null);

    }
    @Override
    public void channelLeave(String channel) {
        super.channelLeave(channel);
        commandQueue.add(new Msg("leave","",channel));
    }


    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is rethrown without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
