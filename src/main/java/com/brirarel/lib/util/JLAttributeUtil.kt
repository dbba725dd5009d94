// Stand-in: the ad-attribution SDK that this wrapper starts (巨量 AppLog) is not here; it records
// the call in the log and reports nothing.
package com.brirarel.lib.util

import android.content.Context
import android.util.Log

object JLAttributeUtil {
    fun initAppLog(context: Context, oaid: String) {
        Log.i("JLAttributeUtil", "initAppLog ${context.packageName} oaid=$oaid")
    }
}
