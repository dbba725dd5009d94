/*
 * Obtains the OUID from the HeyTap open ID service, which identifies the caller by package name
 * and a SHA-1 hash of its signing certificate. getOaid binds to the service, and queryOaid
 * computes the hash once and caches it in signatureHash. queryOuid then waits for the binder from
 * the shared OaidServiceConnection queue and passes all three strings to OppoIdProxy. Any error is
 * logged and gives null.
 */
package cn.belnoro.android.oaid.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.belnoro.android.oaid.OaidProvider;
import cn.belnoro.android.utils.GELog;

import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

class OppoOaidImpl implements OaidProvider {

    private final Context context;
    private final OaidServiceConnection connection;
    /**
     * Lowercase hex SHA-1 of the first signing signature, computed on the first query and reused
     * afterwards.
     */
    private String signatureHash;

    public OppoOaidImpl(Context context) {
        this.context = context;
        this.connection = new OaidServiceConnection();
    }

    /**
     * Blocks until the binder from the current bind arrives, at most the timeout. "OUID" is the ID
     * type sent to the service.
     */
    private String queryOuid(String packageName, String signatureHash) throws InterruptedException {
        OppoIdProxy proxy = new OppoIdProxy(OaidServiceConnection.binderQueue.poll(OaidServiceConnection.BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS));
        return proxy.readOuid(packageName, signatureHash, "OUID");
    }

    private String queryOaid() {
        String packageName = context.getPackageName();
        String oaid = null;
        try {
            if (signatureHash == null) {
                PackageManager pm = context.getPackageManager();
                // Only the first entry of the signatures array is hashed.
                byte[] signature = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
                MessageDigest md = MessageDigest.getInstance("SHA1");
                byte[] digestBytes = md.digest(signature);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // Turns each byte into exactly two lowercase hex digits. Masking with 0xFF
                    // removes sign extension, and OR with 0x100 adds a leading digit that
                    // substring(1, 3) drops: 0x0A becomes "10a" and then "0a", while -1 becomes
                    // 0x1FF, "1ff", then "ff".
                    sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                signatureHash = sb.toString();
            }
            // Reached with the cached hash on later calls, so only the first call does the package
            // lookup and digest.
            oaid = queryOuid(packageName, signatureHash);
        } catch (Throwable e) {
            GELog.e("GE.OppoImpl", e.getMessage());
        }
        return oaid;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getOaid() {
        String oaid = null;
        try {
            Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
            intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                // queryOaid catches its own errors, so control returns here and the unbind below
                // runs after a successful bind.
                oaid = queryOaid();
                context.unbindService(connection);
            }
        } catch (Throwable e) {
            GELog.e("GE.OppoImpl", e.getMessage());
        }
        return oaid;
    }

    static class OppoIdProxy implements IInterface {

        private final IBinder binder;

        OppoIdProxy(IBinder binder) {
            this.binder = binder;
        }

        /**
         * Writes the token, package name, signature hash and ID type in that order, then sends
         * transaction code 1 and reads one string. A null binder or a remote error yields null.
         */
        public String readOuid(String packageName, String signature, String idType) {
            String ouid = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(packageName);
                data.writeString(signature);
                data.writeString(idType);
                binder.transact(0x1, data, reply, 0);
                reply.readException();
                ouid = reply.readString();
            } catch (Throwable e) {
                GELog.e("GE.OppoImpl", e.getMessage());
            } finally {
                data.recycle();
                reply.recycle();
            }
            return ouid;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
