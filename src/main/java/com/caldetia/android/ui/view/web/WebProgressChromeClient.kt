/*
 * Reports every page-load progress update of a WebView to ClickTracker, then runs the default
 * WebChromeClient handling.
 */
package com.caldetia.android.ui.view.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import tracking.ClickTracker

class WebProgressChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        ClickTracker.trackWebView(view)
        super.onProgressChanged(view, newProgress)
    }
}
