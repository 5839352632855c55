/*
 * Drives a remote update service through check, download, verify and install steps. The
 * constructor binds asynchronously; when the connection arrives, the remote interface is stored in
 * updateService and the caller's listener is registered with it, and on disconnect the reference
 * is cleared. Each action method returns SERVICE_NOTBIND while no connection exists; otherwise it
 * forwards the service's own code and turns a RemoteException into ERROR. Status, progress and
 * update info fall back to 0 or null instead. destory must be called when finished to unregister
 * the listener and release the binding.
 */
package com.yunos.baseservice.osupdate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.yunos.osupdate.check.UpdateInfo;
import com.yunos.osupdate.service.IUpdateService;

/**
 * 系统升级相关功能接口
 */
public class OSUpdate {
	private Context mContext;
	private IUpdateService updateService;
	private OsupdateListener mListener;
	public OSUpdate(Context context, OsupdateListener listener) {
		super();
		this.mContext = context;
		this.mListener = listener;
		// The connection arrives asynchronously, so methods called right after construction report
		// SERVICE_NOTBIND until onServiceConnected has run.
		mContext.bindService(new Intent("com.yunos.osupdate.service.UpdateService"),
				myServiceConnection, 1);
	}
	
	/**
	 * 升级服务调用的返回码
	 */
	public static final int OK = 200;
	/**
	 * Codes 200 to 205 are returned by the action methods, whose docs also list SERVICE_BUSY (500)
	 * as a possible reply from the service.
	 */
	public static final int ERROR = 201;
	public static final int NO_UPDATE = 202;
	public static final int NETWORK_ERROR = 203;
	public static final int STORAGE_ERROR = 204;
	public static final int SERVICE_NOTBIND = 205;

	/**
	 * These STATUS values are the states getServiceStatus reports; STATUS_IDLE is 0, the same
	 * value returned when no status can be obtained.
	 */
	public static final int STATUS_IDLE = 0;
	public static final int STATUS_CHECKING = 1;
	public static final int STATUS_CHECK_OK = 2;
	public static final int STATUS_CHECK_ERROR = 3;
	public static final int STATUS_DOWNLOADING = 4;
	public static final int STATUS_DOWNLOAD_OK = 5;
	public static final int STATUS_DOWNLOAD_ERROR = 6;
	public static final int STATUS_VERIFYING = 7;
	public static final int STATUS_VERIFY_OK = 8;
	public static final int STATUS_VERIFY_ERROR = 9;
	public static final int STATUS_INSTALLING = 10;
	public static final int STATUS_INSTALL_OK = 11;
	public static final int STATUS_INSTALL_ERROR = 12;
	public static final int STATUS_CANCEL = 13;
	public static final int SERVICE_BUSY = 500;
	
	 private ServiceConnection myServiceConnection = new ServiceConnection() {
	      public void onServiceConnected(ComponentName name, IBinder service) {
	    	  updateService = IUpdateService.Stub.asInterface(service);
	    	  try {
				// Registration runs on every connect, so a reconnect after the service restarts
				// registers mListener again.
				updateService.registerListener(null, mListener);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
	      }

	      public void onServiceDisconnected(ComponentName name) {
	    	  updateService = null;
	      }
	  };
	  
	  /**
		 * 检查是否更新
		 * @return
		 * <br/>{@link #ERROR}<br/>
		 * {@link #OK}<br/>
		 * {@link #ERROR}<br/>
		 * {@link #SERVICE_BUSY}<br/>
		 * {@link #SERVICE_NOTBIND}<br/>
		 */
	  public int checkUpdate(){
		  
		  // Called before the bind completes, for example right after construction, this returns
		  // SERVICE_NOTBIND (205).
		  if(updateService == null)
			  return SERVICE_NOTBIND;

		  if(updateService != null){
			  try {
				  // The service's reply is passed through unchanged.
				  return  updateService.checkUpdate();
			} catch (RemoteException e) {
				e.printStackTrace();
				return ERROR;
			}
		  }else {
				return ERROR;
		  }
	  }
	  
	  /**
		 * 下载更新
		 * @return
		 * <br/>{@link #ERROR}<br/>
		 * {@link #OK}<br/>
		 * {@link #ERROR}<br/>
		 * {@link #SERVICE_BUSY}<br/>
		 * {@link #SERVICE_NOTBIND}<br/>
		 */
	  public int download(){
		  if(updateService == null)
			  return SERVICE_NOTBIND;
		  
		  if(updateService != null){
			  try {
				  return updateService.download();
			} catch (RemoteException e) {
				e.printStackTrace();
				return ERROR;
			}
		  }
		  return ERROR;
	  }
	  
	  /**
		 * 安装更新
		 * @return
		 * <br/>{@link #ERROR}<br/>
		 * {@link #OK}<br/>
		 * {@link #ERROR}<br/>
		 * {@link #SERVICE_BUSY}<br/>
		 * {@link #SERVICE_NOTBIND}<br/>
		 */
	  public int install(){
		  if(updateService == null)
			  return SERVICE_NOTBIND;
		  if(updateService != null){
			  try {
				  return updateService.install();
			} catch (RemoteException e) {
				// After a RemoteException, execution falls through to the final ERROR return.
				e.printStackTrace();
			}
		  }
		  return ERROR;
	  }
	  
	  /**
		 * 校验更新
		 * @return
		 * <br/>{@link #ERROR}<br/>
		 * {@link #OK}<br/>
		 * {@link #ERROR}<br/>
		 * {@link #SERVICE_BUSY}<br/>
		 * {@link #SERVICE_NOTBIND}<br/>
		 */
	  public int verify(){
		  if(updateService == null)
			  return SERVICE_NOTBIND;
		  if(updateService != null){
			  try {
				  return updateService.verify();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		  }
		  return ERROR;
		  
	  }
	  
	  /**
		 * 注销版本升级，在系统升级完成或不继续更新的时候，调用此方法
		 */
	  public void destory(){
		  // The listener is unregistered only if connected; the binding is released either way.
		  if(updateService != null){
			  try {
				  updateService.unregisterListener(null, mListener);
			} catch (RemoteException e) {
				e.printStackTrace();
				   Log.e("yunos_sdk", "error:", e);
			} 
		  }
		  // Calling this a second time makes unbindService throw, because the connection is no
		  // longer registered.
		  mContext.unbindService(myServiceConnection);
	  }
	  
	  /**
		 * 获得版本更新信息
		 * @return
		 */
  public UpdateInfo getUpdateInfo(){
		  if(updateService != null){
			  try {
				  return updateService.getUpdateInfo();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		  }
		  // null means either that the service is not connected or that the remote call failed;
		  // callers cannot tell which.
		  return null;
	  }
	  
  /**
	 * 获得服务状态
	 * @return <br/>
	 * {@link #SERVICE_BUSY}<br/>
	 * {@link #STATUS_IDLE}<br/>
	 * {@link #STATUS_CHECKING}<br/>
	 * {@link #STATUS_CHECK_OK}<br/>
	 * {@link #STATUS_CHECK_ERROR}<br/>
	 * {@link #STATUS_DOWNLOADING}<br/>
	 * {@link #STATUS_DOWNLOAD_OK}<br/>
	 * {@link #STATUS_DOWNLOAD_ERROR}<br/>
	 * {@link #STATUS_VERIFYING}<br/>
	 * {@link #STATUS_VERIFY_OK}<br/>
	 * {@link #STATUS_VERIFY_ERROR}<br/>
	 * {@link #STATUS_INSTALLING}<br/>
	 * {@link #STATUS_INSTALL_OK}<br/>
	 * {@link #STATUS_INSTALL_ERROR}<br/>
	 * {@link #STATUS_CANCEL}<br/>
	 */
  public int getServiceStatus(){
	  if(updateService != null){
		  try {
			  return updateService.getServiceStatus();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	  }
	  // 0 equals STATUS_IDLE, so an unbound or failed query looks like an idle service.
	  return 0;
  }
  
  /**
	 * 获得进度
	 * @return 进度
	 */
  public int getProgress(){
	  if(updateService != null){
		  try {
			  return updateService.getProgress();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	  }
	  // 0 is returned when unbound or when the call fails, which looks the same as zero progress.
	  return 0;
  }

}
