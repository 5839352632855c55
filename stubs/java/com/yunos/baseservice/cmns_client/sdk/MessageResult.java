// Stand-in for the YunOS base-service SDK (com.yunos), which no registry serves.
package com.yunos.baseservice.cmns_client.sdk;

public interface MessageResult {
}
