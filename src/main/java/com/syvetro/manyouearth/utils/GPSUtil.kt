/*
 * Checks whether the GPS location provider is switched on, and opens the system location settings
 * screen.
 */
package com.syvetro.manyouearth.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

object GPSUtil {

    fun isGPSOpen(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; network location being on does not count.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Opens the system's location settings from the top activity, or as a new task without one. */
    fun openGPSSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        val context: Context = ActivityUtils.getTopActivity() ?: Utils.getApp()
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
