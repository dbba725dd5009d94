// Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzuliyujiang.oaid, not served by any registry):
// a device identifier service, so a plain stand-in that gives this device's own identifier, its ANDROID_ID.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    /** This device's identifier: Settings.Secure.ANDROID_ID; an empty string when the device has none. */
    public static String getOAID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
