// Stand-in for the YunOS base-service SDK (com.yunos), which no registry serves.
// The YunOS message service's binder interface; no such service runs here.
package com.yunos.baseservice.cmns_client.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface CmnsClientSDK extends IInterface {
    String DESCRIPTOR = "com.yunos.baseservice.cmns_client.sdk.CmnsClientSDK";

    abstract class Stub extends android.os.Binder implements CmnsClientSDK {
        /** Only a service in this process can answer; anything else gives null. */
        public static CmnsClientSDK asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof CmnsClientSDK ? (CmnsClientSDK) local : null;
        }
    }

    void sendMessage(String cdr, String contents, String cardName, MessageResult callback) throws RemoteException;

    String getDeviceId() throws RemoteException;
}
