/*
 * Fetches the OAID from the Coolpad device ID service over Binder, passing the caller's package
 * name. getOaid binds to the service component and waits for OaidServiceConnection to deliver its
 * binder through the shared queue. It then asks CoolpadIdProxy for the ID and unbinds in a
 * finally. Errors in any step are logged and leave the result null.
 */
package cn.belnoro.android.oaid.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.belnoro.android.oaid.OaidProvider;
import cn.belnoro.android.utils.GELog;

import java.util.concurrent.TimeUnit;

public class CoolpadOaidImpl implements OaidProvider {

    private final Context context;
    private final OaidServiceConnection connection;

    public CoolpadOaidImpl(Context context) {
        this.context = context;
        this.connection = new OaidServiceConnection();
    }

    @Override
    public boolean isSupported() {
        // Unconditionally true; an absent service shows up as a failed bind and a null OAID.
        return true;
    }

    @Override
    public String getOaid() {
        String oaid = null;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Waits on the shared queue, at most the timeout, for the binder delivered by
                    // onServiceConnected.
                    CoolpadIdProxy proxy = new CoolpadIdProxy(OaidServiceConnection.binderQueue.poll(OaidServiceConnection.BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS));
                    oaid = proxy.readDeviceId(context.getPackageName());
                } finally {
                    // Runs whether or not the read succeeded, so the service binding does not
                    // outlive this call.
                    context.unbindService(connection);
                }
            }

        } catch (Throwable e) {
            GELog.e("GE.CoolpadImpl", e.getMessage());
        }
        return oaid;
    }

    static class CoolpadIdProxy implements IInterface {

        private final IBinder binder;

        CoolpadIdProxy(IBinder binder) {
            this.binder = binder;
        }

        /**
         * Writes the interface token and then the package name, in that order, and sends
         * transaction code 2. The reply is checked for a remote exception before the string is
         * read. A null binder or any remote failure is caught and yields null.
         */
        public String readDeviceId(String packageName) {
            String oaid = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                data.writeString(packageName);
                binder.transact(0x2, data, reply, 0);
                reply.readException();
                oaid = reply.readString();
            } catch (Throwable e) {
                GELog.e("GE.CoolpadImpl", e.getMessage());
            } finally {
                data.recycle();
                reply.recycle();
            }
            return oaid;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
