/*
 * Reports the WebView to ClickTracker on every page-load progress update, then hands off to the
 * default WebChromeClient handling.
 */
package com.caldetia.android.ui.view.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import tracking.ClickTracker

class ProgressWebChromeClient : WebChromeClient() {

  override fun onProgressChanged(view: WebView?, newProgress: Int) {
    ClickTracker.trackWebView(view)
    super.onProgressChanged(view, newProgress)
  }
}
