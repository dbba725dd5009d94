/*
 * Exposes methods to page scripts in a WebView. nt_goBack forwards to the listener, and
 * locationChangeListener does nothing.
 */
package com.syvetro.manyouearth.home

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity

class WebScriptBean(private val mActivity: FragmentActivity) {

    /**
     * Until a listener is set, script calls are silently dropped.
     */
    private var mListener: WebScriptInterface? = null

    fun setListener(listener: WebScriptInterface?) {
        this.mListener = listener
    }

    @JavascriptInterface
    fun nt_goBack() {
        mListener?.goBack()
    }

    @JavascriptInterface
    fun locationChangeListener() {

    }


    interface WebScriptInterface {
        fun goBack()

        fun onSeeAdComplete()
    }
}
