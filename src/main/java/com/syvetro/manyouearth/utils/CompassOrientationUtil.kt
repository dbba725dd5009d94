/*
 * Converts rotation-vector sensor events into orientation angles and forwards them to one
 * callback. init must run before register, since register returns quietly while no SensorManager
 * is held. unRegister removes this listener from every sensor.
 */
package com.syvetro.manyouearth.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The device's heading from the rotation-vector sensor: azimuth in degrees clockwise from north, 0–360,
 * delivered on the main thread while registered.
 */
class CompassOrientationUtil : SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var onOrientation: ((azimuth: Float, pitch: Float, roll: Float) -> Unit)? = null
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    fun init(context: Context, onOrientation: (azimuth: Float, pitch: Float, roll: Float) -> Unit) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        this.onOrientation = onOrientation
    }

    fun register() {
        val manager = sensorManager ?: return
        // Devices without a rotation-vector sensor get null here, and then no callback ever fires.
        manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun unRegister() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        SensorManager.getOrientation(rotation, orientation)
        // getOrientation gives azimuth in radians from −π to π; adding 360 and taking the
        // remainder maps −90° to 270° and leaves 45° at 45°.
        val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        // Pitch and roll are passed in degrees without wrapping.
        onOrientation?.invoke(
            azimuth,
            Math.toDegrees(orientation[1].toDouble()).toFloat(),
            Math.toDegrees(orientation[2].toDouble()).toFloat()
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
