/*
 * Reads the OAID from the Flyme open ID content provider with a single query, passing "oaid" as
 * the selection argument and taking the "value" column of the first row.
 */
package cn.belnoro.android.oaid.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.belnoro.android.oaid.OaidProvider;
import cn.belnoro.android.utils.GELog;

class MeizuOaidImpl implements OaidProvider {

    private final Context context;

    public MeizuOaidImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getOaid() {
        String oaid = null;
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, null,
                    null, new String[]{"oaid"}, null);

            // A null cursor or an empty result leaves the OAID null. A missing "value" column
            // makes getString fail, which the catch turns into null.
            if (cursor != null && cursor.moveToFirst()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
                GELog.i("GE.MeizuImpl", "OAID query success: " + oaid);
            }
        } catch (Throwable e) {
            GELog.e("GE.MeizuImpl", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return oaid;
    }
}
