/*
 * Plays a short rotation sound each time the tracked angle moves into a new 10-degree bucket.
 * rotate quantizes the angle and calls playOnce when the bucket changes. playOnce plays only after
 * the SoundPool listener has flagged the sample as loaded, and release frees the pool.
 */
package com.syvetro.manyouearth.utils

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.blankj.utilcode.util.Utils
import com.syvetro.manyouearth.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * 负责地球转动音效的播放
 * 地球每转一定角度，就播放一次音效
 */
class RotationSoundUtil {

    private val soundPool: SoundPool
    private var loadComplete: Boolean = false
    private val soundId: Int
    private var playTimes: Int = 0

    /**
     * Bucket width in degrees used to quantize angles in rotate.
     */
    private var scaleAngle = 10f
    /**
     * Bucket of the last played sound; it starts at 0, so angles between -10 and 10 stay silent
     * until another bucket has played.
     */
    private var currentSoundAngle = 0f

    init {
        val builder = SoundPool.Builder()
        builder.setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM).build())
        builder.setMaxStreams(5)
        soundPool = builder.build()
        soundId = soundPool.load(Utils.getApp(), R.raw.sound_rotate, 1)
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            loadComplete = true
        }
    }

    fun rotate(angle: Float) {
        // Truncates toward zero: 25 gives 20 and -15 gives -10.
        val toSoundAngle =
            (angle / scaleAngle).toInt() * scaleAngle

        if (toSoundAngle == currentSoundAngle) {
            return
        }
        // For example, angle 25 with current bucket 10 differs by 15, so the bucket becomes 20 and
        // one sound plays.
        if (abs(angle - currentSoundAngle) >= 1f) {
            currentSoundAngle = toSoundAngle
            playOnce()
        }
    }


    private fun playOnce() {
        if (loadComplete) {
            CoroutineScope(CoroutineExceptionHandler { _, _ ->
            }).launch {
                withContext(Dispatchers.IO) {
                    // The priority is a rising counter, so newer plays outrank older ones when all
                    // five streams are busy.
                    soundPool.play(soundId, 1f, 1f, ++playTimes, 0, 1f)
                }
            }
        }
    }

    fun release() {
        soundPool.release()
    }
}
