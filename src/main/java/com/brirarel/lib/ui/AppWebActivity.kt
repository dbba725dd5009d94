/*
 * openActivity passes the url and an optional title as extras. initView loads the url in the
 * WebView and shows the given title or, when that is empty, each title the page reports. Back
 * steps through the page's history before finishing.
 */
package com.brirarel.lib.ui

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityAppWebBinding
import com.brirarel.lib.util.init
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A web page under a title bar. Without a given title the page's own title is shown; back goes
 * back in the page's history first.
 */
class AppWebActivity : BaseActivity<BaseViewModel, ActivityAppWebBinding>() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        /**
         * An empty title, the default, lets the page's own title fill the bar.
         */
        fun openActivity(url: String, title: String = "") {
            ActivityUtils.startActivity(bundleOf(KEY_URL to url, KEY_TITLE to title), AppWebActivity::class.java)
        }
    }

    override fun onBeforeInit() {
        onBeforeInit(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra(KEY_TITLE).orEmpty()
        mDatabind.titleLayout.titleTextView.text = title
        mDatabind.contentWebView.apply {
            init()
            // Links open in this page, not in a browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                    if (title.isEmpty()) mDatabind.titleLayout.titleTextView.text = pageTitle
                }
            }
            // A missing url extra loads an empty string.
            loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
        }
        onBackPressedDispatcher.addCallback(this) {
            // Finishes only once the WebView has no earlier page.
            if (mDatabind.contentWebView.canGoBack()) mDatabind.contentWebView.goBack() else finish()
        }
    }

    override fun onDestroy() {
        // The WebView is released before the activity's own teardown.
        mDatabind.contentWebView.destroy()
        super.onDestroy()
    }
}
