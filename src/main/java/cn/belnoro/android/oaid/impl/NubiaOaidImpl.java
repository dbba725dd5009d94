/*
 * Gets the OAID from the Nubia identity content provider by calling its "getOAID" method and
 * reading the result Bundle, on Android 10 (API 29) and later only. isSupported holds the version
 * check, and getOaid repeats it before touching the provider. Failures are logged and yield null.
 */
package cn.belnoro.android.oaid.impl;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import cn.belnoro.android.oaid.OaidProvider;
import cn.belnoro.android.utils.GELog;

class NubiaOaidImpl implements OaidProvider {

    private final Context context;

    public NubiaOaidImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public String getOaid() {
        if (!isSupported()) {
            GELog.i("GE.NubiaImpl", "Only supports Android 10.0 and above for Nubia");
            return null;
        }
        String oaid = null;
        try {
            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
            ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(uri);
            // A null client means the provider for this URI could not be acquired, so null is
            // returned.
            if (providerClient == null) {
                return null;
            }
            // The provider method "getOAID" returns its result in a Bundle. The client is closed
            // right after, even if the call throws, because only the Bundle is needed.
            Bundle bundle;
            try {
                bundle = providerClient.call("getOAID", null, null);
            } finally {
                providerClient.close();
            }
            if (bundle == null) {
                GELog.i("GE.NubiaImpl", "OAID query failed: bundle is null");
                return null;
            }
            // A missing "code" defaults to -1, so only an explicit code of 0 takes the "id"
            // string; any other code leaves the OAID null.
            int code = bundle.getInt("code", -1);
            if (code == 0) {
                oaid = bundle.getString("id");
            }
            GELog.i("GE.NubiaImpl", "OAID query success: " + oaid);
        } catch (Throwable e) {
            GELog.e("GE.NubiaImpl", e.getMessage());
        }
        return oaid;
    }
}
