/*
 * Obtains the OAID from the ZUI device ID service through a bound Binder service. getOaid names
 * the service by package and class and binds to it. It takes the binder that OaidServiceConnection
 * pushes into its shared queue, calls LenovoIdProxy and unbinds in a finally. Any failure is
 * logged and null is returned.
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

class LenovoOaidImpl implements OaidProvider {

    private final Context context;
    private final OaidServiceConnection connection;

    public LenovoOaidImpl(Context context) {
        this.context = context;
        this.connection = new OaidServiceConnection();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getOaid() {
        String oaid = null;
        try {
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            // Only a successful bind leads to the wait and the unbind; on false the method returns
            // null at once.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Blocks until OaidServiceConnection supplies the binder for this bind, at
                    // most the timeout.
                    LenovoIdProxy proxy = new LenovoIdProxy(OaidServiceConnection.binderQueue.poll(OaidServiceConnection.BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS));
                    oaid = proxy.readDeviceId();
                } finally {
                    context.unbindService(connection);
                }
            }

        } catch (Throwable e) {
            GELog.e("GE.LenovoImpl", e.getMessage());
        }
        return oaid;
    }

    static final class LenovoIdProxy implements IInterface {

        private final IBinder binder;

        /**
         * Private, so only the enclosing class can build a proxy.
         */
        private LenovoIdProxy(IBinder binder) {
            this.binder = binder;
        }

        /**
         * Sends transaction code 1 with just the interface token and reads one string after
         * checking for a remote exception. A null binder from a timed-out wait throws inside the
         * try, so the result is null.
         */
        public String readDeviceId() {
            String oaid = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                binder.transact(0x1, data, reply, 0);
                reply.readException();
                oaid = reply.readString();
            } catch (Throwable e) {
                GELog.e("GE.LenovoImpl", e.getMessage());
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
