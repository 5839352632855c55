// Stand-in for the YunOS base-service SDK (com.yunos), which no registry serves.
// The YunOS update service's binder interface; no such service runs here.
package com.yunos.osupdate.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.yunos.baseservice.osupdate.OsupdateListener;
import com.yunos.osupdate.check.UpdateInfo;

public interface IUpdateService extends IInterface {
    String DESCRIPTOR = "com.yunos.osupdate.service.IUpdateService";

    abstract class Stub extends android.os.Binder implements IUpdateService {
        /** Only a service in this process can answer; anything else gives null. */
        public static IUpdateService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IUpdateService ? (IUpdateService) local : null;
        }
    }

    void registerListener(String packageName, OsupdateListener listener) throws RemoteException;

    void unregisterListener(String packageName, OsupdateListener listener) throws RemoteException;

    int checkUpdate() throws RemoteException;

    int download() throws RemoteException;

    int install() throws RemoteException;

    int verify() throws RemoteException;

    int getServiceStatus() throws RemoteException;

    int getProgress() throws RemoteException;

    UpdateInfo getUpdateInfo() throws RemoteException;
}
