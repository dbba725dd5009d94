package com.brirarel.lib.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import kotlin.math.max
import kotlin.math.min

/**
 * Crops the picked image to its centred square, scaled to [width] x [height], and hands the file to
 * the selector as a crop result. There is no crop screen: the cut is fixed.
 */
class ImageFileCropEngine(private val width: Int, private val height: Int) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // Decode no larger than needed: halve while the shorter side stays at least twice the target.
        var sample = 1
        while (min(bounds.outWidth, bounds.outHeight) / (sample * 2) >= max(width, height)) sample *= 2
        val source = resolver.openInputStream(srcUri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        }
        if (source == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        val side = min(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        val scaled = Bitmap.createScaledBitmap(square, width, height, true)
        resolver.openOutputStream(destinationUri)?.use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val data = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}
