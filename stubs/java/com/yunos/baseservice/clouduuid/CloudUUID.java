// Stand-in for the YunOS base-service SDK (com.yunos), which no registry serves.
// This is no YunOS device, so there is no cloud UUID.
package com.yunos.baseservice.clouduuid;

public class CloudUUID {
    public static String getCloudUUID() {
        return null;
    }
}
