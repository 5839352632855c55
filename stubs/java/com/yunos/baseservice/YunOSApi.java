// Stand-in for the YunOS base-service SDK (com.yunos), which no registry serves.
package com.yunos.baseservice;

public interface YunOSApi {
    String getDeviceMode();

    String getSystemVersion();

    String getFirmWareVersion();

    String getCloudUUID();

    void restoreFactoryState();

    void startNetworkSpeedCheck();

    void startNetworkDiagnosis();

    void startOSUpdate();

    void startAccount();

    String getDeviceName();

    void setDeviceName(String name);
}
