// Stand-in for the native media engine of the served Agora RTC SDK (io.agora.rtc.internal.RtcEngineImpl),
// whose native libraries can't load under Robolectric: robolectric.properties instruments io.agora.rtc,
// so the engine's native calls return defaults, and this shadow raises the callbacks the room code
// waits for. The engines of this process share channels: joining reports success and a capturing
// camera, and each broadcaster's video starts or stops for the others in its channel.
package com.dranorio.teaching;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.internal.RtcEngineImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Implements(value = RtcEngineImpl.class, isInAndroidSdk = false)
public class ShadowRtcEngine {
    private static final List<ShadowRtcEngine> JOINED = new ArrayList<>();

    @RealObject
    private RtcEngineImpl engine;
    private String channel;
    private int uid;
    private boolean broadcaster;

    @Implementation
    protected int setClientRole(int role) {
        boolean was = broadcaster;
        broadcaster = role == 1; // Constants.CLIENT_ROLE_BROADCASTER
        if (channel != null && was != broadcaster) {
            for (ShadowRtcEngine o : others()) o.each(h -> h.onRemoteVideoStateChanged(uid, broadcaster ? 1 : 0, 0, 0));
        }
        return 0;
    }

    @Implementation
    protected int joinChannel(String token, String channelName, String info, int userId) {
        channel = channelName;
        uid = userId;
        each(h -> {
            h.onJoinChannelSuccess(channel, uid, 0);
            if (broadcaster) h.onLocalVideoStateChanged(1, 0); // capturing
        });
        for (ShadowRtcEngine o : others()) {
            o.each(h -> {
                h.onUserJoined(uid, 0);
                if (broadcaster) h.onRemoteVideoStateChanged(uid, 1, 0, 0);
            });
            if (o.broadcaster) each(h -> h.onRemoteVideoStateChanged(o.uid, 1, 0, 0));
        }
        if (!JOINED.contains(this)) JOINED.add(this);
        return 0;
    }

    @Implementation
    protected int leaveChannel() {
        if (!JOINED.remove(this)) return 0;
        for (ShadowRtcEngine o : others()) {
            o.each(h -> {
                if (broadcaster) h.onRemoteVideoStateChanged(uid, 0, 0, 0);
                h.onUserOffline(uid, 0); // left by itself
            });
        }
        channel = null;
        return 0;
    }

    private List<ShadowRtcEngine> others() {
        List<ShadowRtcEngine> list = new ArrayList<>();
        for (ShadowRtcEngine o : JOINED) if (o != this && Objects.equals(o.channel, channel)) list.add(o);
        return list;
    }

    private void each(java.util.function.Consumer<IRtcEngineEventHandler> event) {
        Map<IRtcEngineEventHandler, Integer> handlers = ReflectionHelpers.getField(engine, "mRtcHandlers");
        for (IRtcEngineEventHandler h : new ArrayList<>(handlers.keySet())) event.accept(h);
    }
}
