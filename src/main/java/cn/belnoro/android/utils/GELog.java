/*
 * Forwards info and error messages to android.util.Log, and a null message is logged as the text
 * "null".
 */
package cn.belnoro.android.utils;

import android.util.Log;

public final class GELog {

    private GELog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
