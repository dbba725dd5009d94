/*
 * Reads the device ID from the Asus supplementary DID service by binding to it, waiting for its
 * binder and making one raw Binder transaction. getOaid binds with its own OaidServiceConnection
 * and takes the binder from the queue that connection fills. It wraps that binder in AsusDidProxy
 * and unbinds in a finally once the bind was accepted. Each failure, from the bind to the
 * transaction, is logged and becomes a null result rather than an exception.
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

class AsusOaidImpl implements OaidProvider {

    private final Context context;
    private final OaidServiceConnection connection;

    public AsusOaidImpl(Context context) {
        this.context = context;
        this.connection = new OaidServiceConnection();
    }

    @Override
    public boolean isSupported() {
        // Unconditionally true, so whether an ID is really available is only known when getOaid
        // returns non-null.
        return true;
    }

    @Override
    public String getOaid() {
        String oaid = null;
        try {
            Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
            intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
            // If bindService returns false nothing was bound, so there is nothing to unbind and
            // the result stays null.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // poll() waits until OaidServiceConnection hands over the binder from
                    // onServiceConnected, so the bind must have been accepted first; after the
                    // timeout it gives null and the read fails with no OAID.
                    AsusDidProxy asusDidProxy = new AsusDidProxy(OaidServiceConnection.binderQueue.poll(OaidServiceConnection.BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS));
                    oaid = asusDidProxy.readDid();
                } finally {
                    context.unbindService(connection);
                }
            }
        } catch (Throwable e) {
            GELog.e("GE.AsusImpl", e.getMessage());
        }
        return oaid;
    }

    static class AsusDidProxy implements IInterface {

        private final IBinder binder;

        AsusDidProxy(IBinder binder) {
            this.binder = binder;
        }

        /**
         * Sends transaction code 3 with only the interface token. A null binder from a timed-out
         * poll makes transact throw, which is caught here so the method returns null.
         */
        public String readDid() {
            String didString = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                binder.transact(0x3, data, reply, 0);
                reply.readException();
                didString = reply.readString();
            } catch (Throwable e) {
                GELog.e("GE.AsusImpl", e.getMessage());
            } finally {
                data.recycle();
                reply.recycle();
            }
            return didString;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
