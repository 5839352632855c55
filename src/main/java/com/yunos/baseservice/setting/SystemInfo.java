/*
 * Static helpers that read the device model and version strings from Build. A factory reset writes
 * a recovery command file and then reboots into recovery.
 */
package com.yunos.baseservice.setting;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

/**
 * TV底层OS信息内部类
 */
public class SystemInfo {
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        // Keeps the text before the first hyphen, so "5.1-beta" gives "5.1"; a value without a
        // hyphen is returned whole.
        return Build.VERSION.RELEASE.split("-")[0];
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static void restoreFactoryState(Context context) throws IOException {
        String arg = "--wipe_data";
        // With the locale zh_CN, the command file holds "--wipe_data" and "--locale=zh_CN", each
        // on its own line.
        arg += ("\n--locale=" + Locale.getDefault().toString());
        File rf = new File("/cache/recovery");
        File command = new File(rf, "command");
        File log = new File(rf, "log");
        rf.mkdirs();
        // Old command and log files are removed so that recovery reads only the new command.
        command.delete();
        log.delete();
        FileWriter command_writer = new FileWriter(command);
        try {
            command_writer.write(arg);
            command_writer.write("\n");

        } finally {
            command_writer.close();
        }

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // PowerManager.reboot requires the REBOOT permission.
        pm.reboot("recovery");

    }

}
