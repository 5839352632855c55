// Stand-in for the YunOS base-service SDK (com.yunos), which no registry serves.
package com.yunos.osupdate.check;

public class UpdateInfo {
}
