// Stand-in for the YunOS base-service SDK (com.yunos), which no registry serves.
package com.yunos.baseservice.cmnsclient;

import android.os.Bundle;

public interface MessageHandler {
    void onMessage(Bundle extras);
}
