/*
 * Loads images into an ImageView through Glide, with the request tied to the view by
 * Glide.with(iv). There are three ways to call it: a nullable URL, a URL with one placeholder
 * drawable, or a drawable resource.
 */
package com.brirarel.lib.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object ZZWebImage {
    fun display(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).into(iv)
    }

    /** [placeholder] shows while loading and when the url fails. */
    fun display(iv: ImageView, url: String, @DrawableRes placeholder: Int) {
        Glide.with(iv).load(url).placeholder(placeholder).error(placeholder).into(iv)
    }

    fun display(iv: ImageView, @DrawableRes resId: Int) {
        Glide.with(iv).load(resId).into(iv)
    }
}

/**
 * Extension form of the nullable-URL overload, so callers can write imageView.display(url).
 */
fun ImageView.display(url: String?) = ZZWebImage.display(this, url)
