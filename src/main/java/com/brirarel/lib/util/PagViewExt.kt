/*
 * Extension helpers that set a PAG animation on a PAGView, either loaded from assets or already
 * loaded, apply scale mode and repeat count, and optionally start playback.
 */
package com.brirarel.lib.util

import android.content.res.AssetManager

import org.libpag.PAGFile
import org.libpag.PAGView

fun PAGView.play(
    assets: AssetManager,
    path: String,
    scaleMode: Int = 1,
    repeatCount: Int = 0,
    autoPlay: Boolean = true,
) {
    // The !! throws NullPointerException if Load returns null, so a bad asset path fails here.
    val pagFile = PAGFile.Load(assets, path)!!
    play(pagFile, scaleMode, repeatCount, autoPlay)
}

fun PAGView.play(
    pagFile: PAGFile,
    scaleMode: Int = 1,
    repeatCount: Int = 0,
    autoPlay: Boolean = true,
) {
    setComposition(pagFile)
    setScaleMode(scaleMode)
    setRepeatCount(repeatCount)
    if (autoPlay) {
        play()
    }
}
