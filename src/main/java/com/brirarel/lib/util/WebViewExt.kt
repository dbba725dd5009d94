package com.brirarel.lib.util

import android.annotation.SuppressLint
import android.webkit.WebView

/** Settings the app's pages need: JavaScript, DOM storage, wide viewport. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.init() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
}
