/*
 * Implements YunOSApi by delegating device and version queries to SystemInfo and CloudUUID and
 * device naming to a new DeviceName on each call. It also launches activities of other system
 * packages by explicit class name. The stored Context is used for activity starts, settings access
 * and the factory reset. Failures from the reset and from renaming are printed and never passed to
 * the caller.
 */
package com.yunos.baseservice.impl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.yunos.baseservice.YunOSApi;
import com.yunos.baseservice.clouduuid.CloudUUID;
import com.yunos.baseservice.setting.DeviceName;
import com.yunos.baseservice.setting.SystemInfo;

import java.io.IOException;

/**
 * YunOS SDK 基础能力即基础服务相关功能接口的实现类
 * @see YunOSApi 
 */
public class YunOSApiImpl implements YunOSApi{
	private Context mContext ;

	/**
	 *  创建一个 YunOSApiImpl 的实例
	 * @param context 一个标准的android上下文。
	 */
	public YunOSApiImpl(Context context) {
		super();
		this.mContext = context;
	}

	/**
	 * 	获取设备的型号
	 * @return 设备型号。
	 */
	@Override
	public String getDeviceMode() {
		return SystemInfo.getDeviceModel();
	}

	/**
	 * 获取系统版本
	 * @return 系统版本。
	 */
	@Override
	public String getSystemVersion() {
		return SystemInfo.getSystemVersion();
	}

	/**
	 * 获取系统固件版本
	 * @return 系统固件版本。 
	 */
	@Override
	public String getFirmWareVersion() {
		return SystemInfo.getReleaseVersion();
	}
	
	/**
	 * 获得YunOS标识
	 * @return YunOS标识
	 */
	@Override
	public String getCloudUUID() {
		return CloudUUID.getCloudUUID();
	}

	/**
	 * 设备的恢复出厂设置
	 */
	@Override
	public void restoreFactoryState() {
		try {
			// An IOException while preparing the recovery command is only printed, so the caller
			// gets no failure signal.
			SystemInfo.restoreFactoryState(mContext);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 启动网络速度检测
	 */
	@Override
	public void startNetworkSpeedCheck() {
		Intent intent = new Intent();
		// Starting an activity from a context that is not an activity requires
		// FLAG_ACTIVITY_NEW_TASK, and mContext may be such a context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClassName("com.yunos.tv.probe","com.yunos.tv.probe.NetworkSpeedActivity");
		mContext.startActivity(intent);
	}

	/**
	 * 启动网络诊断
	 */
	@Override
	public void startNetworkDiagnosis() {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClassName("com.yunos.tv.probe","com.yunos.tv.probe.NetworkDiagActivity");
		mContext.startActivity(intent);
	}
	
	/**
	 * 启动系统升级
	 */
	@Override
	public void startOSUpdate() {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// CLEAR_TOP also finishes any activities above an existing update screen in its task
		// instead of stacking another copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Log.d("yunos_sdk","startOSUpdate");
		intent.setClassName("com.yunos.osupdate","com.yunos.osupdate.front.UpdateActivity");
		mContext.startActivity(intent);
	}

    /**
     * 启动系统登录账户界面.
     */
	 @Override
	public void startAccount() {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClassName("com.yunos.account", "com.yunos.account.AccountLoginIndex");
		mContext.startActivity(intent);
	}

   /**
     * 获取设备名称. {@link DeviceName#getDeviceName}
     *
     * @return 设备名称.
     */
	@Override
	public String getDeviceName() {
		// A new DeviceName is built on each call; it holds nothing but the context, so no state is
		// lost between calls.
		DeviceName dName = new DeviceName(mContext);
        return dName.getDeviceName();
	}
	
	/**
	* 设置设备名称. {@link DeviceName#setDeviceName}
	*/ 
	@Override
	public void setDeviceName(String yourName) {
		DeviceName dName = new DeviceName(mContext);
        try {
            // An empty name makes DeviceName throw; the exception is printed and the stored name
            // stays unchanged.
            dName.setDeviceName(yourName);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
