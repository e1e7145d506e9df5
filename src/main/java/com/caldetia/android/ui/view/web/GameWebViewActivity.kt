/*
 * Hosts a web page in the WebView that comes from the base class. The page URL comes from saved
 * state when the activity is recreated, or from the launch extras otherwise. The WebView is set up
 * with JavaScript, storage, caching and zoom settings, and a NativeBridge object is exposed to the
 * page's scripts. Page progress and the page itself are reported to ClickTracker.
 */
package com.caldetia.android.ui.view.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.caldetia.android.data.model.BaiShunGetConfig
import dagger.hilt.android.AndroidEntryPoint
import tracking.ClickTracker

/**
 * 游戏 webview
 */
@AndroidEntryPoint
class GameWebViewActivity : Hilt_GameWebViewActivity() {

  var pageUrl: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) {
      // The key is spelled PARAM_URl and must match the caller's extra exactly; any other casing
      // reads null.
      pageUrl = savedInstanceState.getString("PARAM_URl")
      savedInstanceState.getParcelable<BaiShunGetConfig?>("data")

    } else {
      intent?.extras?.let {
        pageUrl = it.getString("PARAM_URl")
        it.getParcelable<BaiShunGetConfig?>("data")
      }
    }

    initWebSetting()
    // pageUrl may be null here when neither source supplied it.
    ClickTracker.trackPage(this, pageUrl)
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun initWebSetting() {
    // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
    // another app.
    mWebView.webViewClient = WebViewClient()
    mWebView.setBackgroundColor(Color.TRANSPARENT)
    val webSettings = mWebView.settings
    webSettings.defaultTextEncodingName = "UTF-8"
    webSettings.javaScriptEnabled = true
    webSettings.allowUniversalAccessFromFileURLs = false
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.domStorageEnabled = true//H5缓存
    webSettings.databaseEnabled = true
    webSettings.setDatabasePath(filesDir.absolutePath)
    webSettings.useWideViewPort = false
    webSettings.blockNetworkImage = false
    webSettings.mediaPlaybackRequiresUserGesture = false
    webSettings.setGeolocationEnabled(true)
    // Cached resources are used even when they have expired; the network is used only for
    // resources that are not in the cache.
    webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    webSettings.allowFileAccess = true
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = true
    webSettings.displayZoomControls = false
    webSettings.loadWithOverviewMode = true
    webSettings.setGeolocationDatabasePath("")
    webSettings.pluginState = WebSettings.PluginState.ON
    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    mWebView.webChromeClient = ProgressWebChromeClient()
    // Page scripts reach the bridge as the global NativeBridge; only its @JavascriptInterface
    // methods can be called, and each of them just logs the call.
    mWebView.addJavascriptInterface(NativeBridge(this), "NativeBridge")
  }

  class NativeBridge(currentActivity: GameWebViewActivity) {

    @JavascriptInterface
    fun destroy(params: String) {
      Log.d("GameWebViewActivity", "NativeBridge 游戏调⽤destroy")
    }

    @JavascriptInterface
    fun gameLoaded(params: String) {
      Log.d("GameWebViewActivity", "NativeBridge 游戏调⽤gameLoaded")
    }

    @JavascriptInterface
    fun gameRecharge(params: String) {
      Log.d("GameWebViewActivity", "NativeBridge 游戏调⽤gameRecharge")
    }

    @JavascriptInterface
    fun getConfig(params: String) {
      Log.d("GameWebViewActivity", "NativeBridge 游戏调⽤ getConfig params: "+params)
    }
  }
}
