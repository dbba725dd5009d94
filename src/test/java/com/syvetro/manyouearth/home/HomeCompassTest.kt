/*
 * Opens the compass screen from a home screen placed at given coordinates, then checks the
 * address, the coordinate text, the heading and the map rotation. A rotation-vector sensor is
 * registered with the shadow SensorManager so the screen has a sensor to listen to. An event sent
 * to the sensor's listeners then drives the heading text and the map.
 */
package com.syvetro.manyouearth.home

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import com.baidu.mapapi.map.MapView
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeTools.END
import com.syvetro.manyouearth.home.HomeTools.clickTool
import com.syvetro.manyouearth.home.HomeTools.openHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class HomeCompassTest {

    private val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Registered when the test instance is built, before any activity asks the SensorManager for
     * this sensor.
     */
    private val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { shadowOf(sensors).addSensor(it) }

    private fun openCompass(lat: Double, lng: Double): SouthNeedleActivity {
        // Child 1 of the END tool bar opens the compass.
        openHome(lat, lng).clickTool(END, 1)
        return Robolectric.buildActivity(SouthNeedleActivity::class.java, idleUntilStarted()).setup().get()
    }

    private fun SouthNeedleActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun compassShowsHeadingAddressCoordinatesAndTurnsTheMap() {
        val compass = openCompass(30.2575, 120.1420)
        // The address fills in asynchronously, so this waits for the location text.
        idleUntil { compass.text(R.id.location_textView) == "浙江省杭州市" }
        // 30.2575° is 30°15′27″ and 120.1420° is 120°8′31.2″; only degrees and minutes are
        // checked.
        assertTrue(compass.text(R.id.latitude_textView).startsWith("北纬 30°15′"))
        assertTrue(compass.text(R.id.longitude_textView).startsWith("东经 120°8′"))

        // the device turned to face east: a rotation of -90° about the vertical axis
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(0f, 0f, -0.70710677f)).setTimestamp(1L).build())
        // z = -0.7071 is sin(-45°), half of a -90° turn about the vertical axis, shown as 东 90°.
        idleUntil { compass.text(R.id.degree_textView) == "东 90°" }
        // The map turns to the same heading, within half a degree.
        assertEquals(90f, compass.findViewById<MapView>(R.id.needle_mapView).map.mapStatus.rotate, 0.5f)
    }

    @Test
    fun municipalityAddressNamesTheDistrictAfterTheCity() {
        val compass = openCompass(39.9474, 116.4110)
        // For a municipality the district follows the city name, with no province before it.
        idleUntil { compass.text(R.id.location_textView) == "北京市东城区" }
    }
}
