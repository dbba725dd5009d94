/*
 * Reads the OAID from the Samsung device ID service through a bound Binder service. getOaid builds
 * the intent from package and class name and binds with its own OaidServiceConnection. It waits
 * for the binder that connection queues, asks SamsungIdProxy for the ID and unbinds in a finally.
 * Errors are logged and produce null.
 */
package cn.belnoro.android.oaid.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.belnoro.android.oaid.OaidProvider;
import cn.belnoro.android.utils.GELog;

import java.util.concurrent.TimeUnit;

class SamsungOaidImpl implements OaidProvider {

    private final Context context;
    private final OaidServiceConnection connection;

    public SamsungOaidImpl(Context context) {
        this.context = context;
        this.connection = new OaidServiceConnection();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getOaid() {
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        String oaid = null;
        try {
            // A refused bind skips both the wait and the unbind and leaves the result null.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // poll() waits, at most the timeout, for the binder passed on by
                    // OaidServiceConnection after the bind completes.
                    SamsungIdProxy proxy = new SamsungIdProxy(OaidServiceConnection.binderQueue.poll(OaidServiceConnection.BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS));
                    oaid = proxy.readDeviceId();
                } finally {
                    context.unbindService(connection);
                }
            }
        } catch (Throwable t) {
            GELog.e("GE.SamsungImpl", t.getMessage());
        }
        return oaid;
    }

    static class SamsungIdProxy implements IInterface {

        private final IBinder binder;

        public SamsungIdProxy(IBinder binder) {
            this.binder = binder;
        }

        /**
         * Sends transaction code 1 carrying only the interface token, checks the reply for a
         * remote exception and then reads one string. A null binder after a timed-out wait throws
         * inside the try, so the method returns null.
         */
        public String readDeviceId() {
            String oaid = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                binder.transact(0x1, data, reply, 0);
                reply.readException();
                oaid = reply.readString();
            } catch (Throwable e) {
                GELog.e("GE.SamsungImpl", e.getMessage());
            } finally {
                reply.recycle();
                // Both parcels go back to the pool on every path, since each came from
                // Parcel.obtain.
                data.recycle();
            }
            return oaid;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
