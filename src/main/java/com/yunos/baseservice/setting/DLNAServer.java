/*
 * Controls a multiscreen interaction service through system settings. start, stop and setMatchCode
 * each write one integer flag into Settings.System and then broadcast the full current
 * configuration. The broadcast reads both flags and the config code back from settings instead of
 * using the value just written, so it also reflects changes made elsewhere. Writing system
 * settings needs the WRITE_SETTINGS permission.
 */
package com.yunos.baseservice.setting;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;

/**
 * DLNA相关功能设置类
 */
public class DLNAServer {
	private static final String MULTISCREEN_INTERACTIVE_ALLOW_PAIRING_CODE = "multiscreeninteractive_pairing_code";
	private static final String MULTISCREEN_INTERACTIVE_CONFIG_CODE = "multiscreeninteractive_config_code";
	private static final String MULTISCREEN_INTERACTIVE_ALLOW_DEVICE_CONNECT = "multiscreeninteractive_allow_device_connect";
	private Context mContext;

	/**
	 * 创建一个 DLNAServer 的实例
	 * @param context 一个标准的android上下文。
	 */
	public DLNAServer(Context context) {
		mContext = context;
	}
	/**
	 * 启动DLNA 服务
	 */
	public void start() {
		// 1 allows device connections and stop writes 0 to forbid them; sendBroadCast turns any
		// nonzero value into true.
		Settings.System.putInt(mContext.getContentResolver(), MULTISCREEN_INTERACTIVE_ALLOW_DEVICE_CONNECT, 1);
		sendBroadCast();
	}
	/**
	 * 停止DLNA服务
	 */
	public void stop() {
		Settings.System.putInt(mContext.getContentResolver(), MULTISCREEN_INTERACTIVE_ALLOW_DEVICE_CONNECT, 0);
		sendBroadCast();
	}
	/**
	 * 表示：是否要开启配对码。
	 * @param matchCode 是否开启配对码
	 */
	public void setMatchCode(boolean matchCode) {
		Settings.System.putInt(mContext.getContentResolver(), MULTISCREEN_INTERACTIVE_ALLOW_PAIRING_CODE, matchCode?1:0);
		sendBroadCast();
	}
	/**
	 * 发送dlna配置广播
	 */
	private void sendBroadCast() {
		boolean canconnect = false;
		boolean needkey = false;
		String keycode;

		int a = 0;
		try {
			// If the setting is missing, a stays 0, so canconnect is false.
			a = Settings.System.getInt(mContext.getContentResolver(), MULTISCREEN_INTERACTIVE_ALLOW_DEVICE_CONNECT);
		}catch(SettingNotFoundException e) {

		}
		canconnect = (a != 0);
		int b = 0;
		try {
			b = Settings.System.getInt(mContext.getContentResolver(), MULTISCREEN_INTERACTIVE_ALLOW_PAIRING_CODE);
		}catch(SettingNotFoundException e) {

		}
		needkey = (b != 0);
		// This is null if the config code was never stored, and it is put into the intent as it
		// is.
		keycode = Settings.System.getString(mContext.getContentResolver(), MULTISCREEN_INTERACTIVE_CONFIG_CODE);
		Intent intent = new Intent();
		// DeviceName sends the same action, so receivers tell the two broadcasts apart by the
		// CHANGE_WHERE extra, here "MSINTERACTIVE".
		intent.setAction("SYSTEM_SETTING_CHANGED");
		intent.putExtra("CHANGE_WHERE", "MSINTERACTIVE");
		intent.putExtra("canconnect", canconnect);
		intent.putExtra("needkey", needkey);
		intent.putExtra("keycode", keycode);
		mContext.sendBroadcast(intent);
	}
}
