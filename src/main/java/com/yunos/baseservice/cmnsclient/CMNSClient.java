/*
 * Wraps a bound remote CMNS service and a set of broadcast receivers for the caller's Context. The
 * constructor starts an asynchronous bind, and the connection callback stores the remote interface
 * in sdk and clears it on disconnect. sendMessage and getDeviceId therefore reach the service only
 * after the connection has arrived; until then they do nothing or return a fallback. Reading
 * assets does not depend on the binding. recMsgByBroadcast and cancleMsgByBroadcast share
 * receiverMap, which keys each registered receiver by its action string so it can be unregistered
 * later.
 */
package com.yunos.baseservice.cmnsclient;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.yunos.baseservice.cmns_client.sdk.CmnsClientSDK;
import com.yunos.baseservice.cmns_client.sdk.MessageResult;

import java.io.InputStream;
import java.util.HashMap;

import org.apache.http.util.EncodingUtils;

public class CMNSClient {
	private CmnsClientSDK sdk;
	private Context mContext;
	/**
	 * Holds at most one receiver per action string; an entry is added on registration and removed
	 * on cancellation.
	 */
	private HashMap<String, BroadcastReceiver> receiverMap = new HashMap<String, BroadcastReceiver>();
	public CMNSClient(Context mContext) {
		super();
		this.mContext = mContext;
		// The bind completes later on the main thread, so sdk is still null right after
		// construction and calls made that early are dropped.
		mContext.bindService(new Intent("com.yunos.CmnsService"),
				myServiceConnection,  1);
	}
	  private ServiceConnection myServiceConnection = new ServiceConnection() {
	      public void onServiceConnected(ComponentName name, IBinder service) {
	    	  sdk = CmnsClientSDK.Stub.asInterface(service);
	      }

	      public void onServiceDisconnected(ComponentName name) {
	    	  sdk = null;
	      }
	  };
	 
	  /**
	   * 发送消息
	   * @param cdr
	   * @param contents
	   * @param cardName
	   * @param callback
	   */
	  public void sendMessage(String cdr,String contents, String cardName,MessageResult callback){
		  // While unbound, the message is silently dropped and the callback is never invoked.
		  if(this.sdk != null){
			  try {
				sdk.sendMessage(cdr, contents, cardName, callback);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		  }
	  }
	  
	  /**
	   * 获得的CMNS证书
	   * @param assertKey
	   * @return
	   */
	  public String redCertFromAssets(String assertKey) {
	        InputStream inputStream = null;
	        try {
	            inputStream = mContext.getResources().getAssets().open(assertKey);
	            // available() is taken as the whole asset length; the stream is closed afterwards, and
	            // an empty or missing asset yields an empty string.
	            int lenght = inputStream.available();
	            byte[] buffer = new byte[lenght];
	            inputStream.read(buffer);
	            return EncodingUtils.getString(buffer, "UTF-8");
	        } catch (Exception e) {
	            e.printStackTrace();
	        } finally {
	            if (inputStream != null) {
	                try {
	                    inputStream.close();
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	            }
	        }
	        return "";
	    }
	  
	  public String getDeviceId(){
		  if(this.sdk != null){
			  try {
				return sdk.getDeviceId();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		  }
		  // The string "false" is returned both when the service is not bound and when the remote
		  // call fails, so callers cannot tell these cases apart.
		  return "false";
	  }
	  
	  public void recMsgByBroadcast(final String myIntent,final MessageHandler msgHandler){
		  // A second call for an action that is already registered is ignored and keeps the first
		  // handler, even if the new handler differs.
		  if(!receiverMap.containsKey(myIntent)){
			  BroadcastReceiver broadcastReceiver = new BroadcastReceiver(){
					@Override
					public void onReceive(Context context, Intent intent) {
						// The action is compared again before the extras are passed to the
						// handler.
						if (intent.getAction().equals(myIntent)) {
							msgHandler.onMessage(intent.getExtras());
						}
					}
				};
				receiverMap.put(myIntent, broadcastReceiver);
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(myIntent);
				mContext.registerReceiver(broadcastReceiver, intentFilter);
		  }
	  }
	  
	  public void cancleMsgByBroadcast(String myIntent){
		  if(receiverMap.containsKey(myIntent)){
			  // The stored receiver instance is needed to unregister, and removing the entry lets
			  // the same action be registered again.
			  mContext.unregisterReceiver(receiverMap.get(myIntent));
			  receiverMap.remove(myIntent);
		  }
	  }
	  
}
