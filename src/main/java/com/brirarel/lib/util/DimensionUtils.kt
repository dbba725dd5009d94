package com.brirarel.lib.util

import androidx.annotation.DimenRes
import com.blankj.utilcode.util.Utils

object DimensionUtils {
    /** A dimension resource in whole pixels. */
    fun getSize(@DimenRes id: Int): Int = Utils.getApp().resources.getDimensionPixelSize(id)
}
