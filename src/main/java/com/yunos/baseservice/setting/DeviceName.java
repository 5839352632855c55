/*
 * Stores a user-visible device name in the "device_name" system setting and announces each change
 * with a SYSTEM_SETTING_CHANGED broadcast. getDeviceName reads the setting directly. setDeviceName
 * validates the name, writes it and then broadcasts. getDeviceNameList offers fixed suggestions.
 */
package com.yunos.baseservice.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置设备名，会在手机客户端的设备列表中显示
 */
public class DeviceName {
    private static final String BROADCAST_NAME = "SYSTEM_SETTING_CHANGED";
    private static final String DEVICE_NAME = "device_name";

    private Context mContext;

    public DeviceName(Context context) {
        mContext = context;
    }

    /**
     * 获取设置到系统的保存的设备名称，没有设置过则是默认的
     * @return
     */
    public String getDeviceName() {
        // Returns null if the setting has never been written.
        return Settings.System.getString(mContext.getContentResolver(), DEVICE_NAME);
    }

    /**
     * 设置名称
     * @param deviceName 要设置的名称
     * @throws Exception
     */
    public void setDeviceName(String deviceName) throws Exception {
        // An empty string is rejected with an exception, and a null name throws
        // NullPointerException at this check.
        if (deviceName.length() < 1) {
            throw new Exception("deviceName is too short!");
        }

        Settings.System.putString(mContext.getContentResolver(), DEVICE_NAME, deviceName);
        sendBroadCast();
    }

    /**
     * 获取默认可设置的设备名称列表
     * @return 默认可设置的设备名称列表
     */
    public List<String> getDeviceNameList() {
        List<String> list = new ArrayList<String>();
        // The first suggestion joins a fixed prefix with Build.MODEL; the other five are fixed
        // strings.
        String[] names = new String[] { "我的" + Build.MODEL, "主卧", "次卧", "客厅", "厨房", "办公室" };
        for (String element : names) {
            list.add(element);
        }
        return list;
    }

    /**
     * 设置完成后内部发送的广播，这里可以监听，以防其它模块也可以修改
     */
    private void sendBroadCast() {
        Intent intent = new Intent();
        intent.setAction(BROADCAST_NAME);
        intent.putExtra("CHANGE_WHERE", DEVICE_NAME);
        // The value is read back from settings, so the broadcast carries what was actually stored.
        intent.putExtra(DEVICE_NAME, Settings.System.getString(mContext.getContentResolver(), DEVICE_NAME));
        mContext.sendBroadcast(intent);
    }

}
