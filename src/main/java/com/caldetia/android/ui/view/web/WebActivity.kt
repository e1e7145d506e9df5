/*
 * Hosts one web page in a WebView created at runtime, configured from intent extras, restored
 * state and query parameters of the URL itself. The companion start helpers build the intent,
 * onCreate reads it back, loads the page and shows a loading animation that page-finish, load
 * errors or a 5-second timeout hide. The chrome and view clients bridge page requests to native
 * features: file choosing and camera capture through permission requests and onActivityResult,
 * microphone access, geolocation, downloads, dial links and certificate errors. Native code talks
 * back to the page only through doWebJs, which is driven by EventBus events, the back key and
 * activity results.
 */
package com.caldetia.android.ui.view.web

import com.caldetia.android.ui.view.BaseActivity
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.android.billingclient.api.v_2
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.data.model.H5AESBean
import com.caldetia.android.data.model.WebUploadAudio
import com.caldetia.android.databinding.ActivityWebBinding
import com.caldetia.android.event.RefreshH5Event
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.wallet.WalletHelper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker

@AndroidEntryPoint
open class WebActivity : Hilt_WebActivity(), WebJsCallback {

    /**
     * The URL being shown; it is saved across recreation and preferred over the request URL in
     * load-error logs.
     */
    private var currentUrl: String? = null
    var isShowToolBar = true
    /**
     * When true, the back key is handed to the page's Goback function instead of navigating
     * WebView history.
     */
    var isInterceptBack = false
    var isUseWebBack = true
    var mWebTitle: String? = null
    /**
     * A "file:" path to a temp image prepared on each chooser call; onActivityResult uses it as
     * the last fallback result.
     */
    private var photoPath: String? = null
    /**
     * The single pending chooser callback from the page; it is delivered once and then nulled, and
     * a new request first cancels the old one with null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Kept so the asynchronous permission result can grant or deny the page's microphone request
     * later.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * Output URI of the latest camera capture, video or photo; onActivityResult returns it when
     * the camera sends no data URI.
     */
    private var videoUri: Uri? = null

    private lateinit var mViewBinding: ActivityWebBinding
    lateinit var mWebView: WebView
    /**
     * When true, releaseWebView also dismisses the current DialogOrderlyTask dialog.
     */
    private var needPollTask = false
    /**
     * False for pages that must not show the loading animation; both showLoadingView and
     * hideLoadingView return at once then.
     */
    private var loadingEnabled = true

    companion object {

        const val TAG = "app_web"

        /**
         * Request codes here are matched in onActivityResult; capture flows use the bare codes 106
         * (photo) and 304 (video) instead.
         */
        const val REQUEST_CODE_PHONT_FILE_CHOOSER = 1000
        const val REQUEST_CODE_AUDIO_PERMISSION = 2000
        const val REQUEST_CODE_RECORD_AUDIO = 3000

        /**
         * These keys serve both as intent extras and as saved-state keys, so onCreate reads either
         * source with the same names.
         */
        const val PARAM_URl = "PARAM_URl"
        const val PARAM_IS_SHOW_TOOLBAR = "PARAM_IS_SHOW_TOOLBAR"
        const val PARAM_IS_USE_WEB_BACK = "PARAM_IS_USE_WEB_BACK"
        const val PARAM_TITLE = "PARAM_TITLE"
        const val NEED_POLL_TASK = "NEED_POLL_TASK"

        fun start(
            context: Context,
            url: String?,
            showToolbar: Boolean = true,
            useWebBack: Boolean = true,
            webTitle: String = "",
            needPollTask: Boolean? = false
        ) {
            // A null or empty URL starts nothing.
            Log.i(TAG, "url $url")
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(PARAM_URl, url)
            intent.putExtra(PARAM_IS_SHOW_TOOLBAR, showToolbar)
            intent.putExtra(PARAM_IS_USE_WEB_BACK, useWebBack)
            // An empty title is left out, so getString returns null in onCreate and the page's own
            // title is shown.
            if (!TextUtils.isEmpty(webTitle)) {
                intent.putExtra(PARAM_TITLE, webTitle)
            }
            // With null the extra is omitted and onCreate reads false.
            needPollTask?.let {
                intent.putExtra(NEED_POLL_TASK, it)
            }
            context.startActivity(intent)
        }

        fun startForTargetUser(context: Context, url: String?, targetUserId: String, source: String) {
            // The toolbar is hidden and web back navigation is on; for example, user "42" from
            // "chat" appends "target-user-id=42&source=chat".
            start(context, UrlUtils.getAppendUriWidthParams(url, "target-user-id=$targetUserId&source=$source"), false, true, "", false)
        }

        fun startForRoom(
            context: Context,
            url: String?,
            targetUserId: String,
            roomId: Long? = null,
            source: String?,
            webTitle: String = ""
        ) {
            // For example, targetUserId "42" with roomId 7 gives "target-user-id=42&roomId=7";
            // without a room only the user id is sent.
            var params = if (roomId == null) {
                "target-user-id=$targetUserId"
            } else {
                "target-user-id=$targetUserId&roomId=$roomId"
            }
            // Source is appended only when v_2.e(source) returns true.
            params = if (v_2.e(source)) "$params&source=$source" else params
            start(context, UrlUtils.getAppendUriWidthParams(url, params), false, true, webTitle, false)
        }

        fun startWithTitle(context: Context, url: String?, showToolbar: Boolean, webTitle: String = "") {
            // The URL is first passed through UrlUtils.getAppendUri; web back navigation is always
            // on.
            start(context, UrlUtils.getAppendUri(url), showToolbar, true, webTitle, false)
        }

        /**
         * The page at url with the toolbar and its title (none: the page's own).
         */
        @JvmStatic
        @JvmOverloads
        fun startWithTitleDefaults(context: Context, url: String?, webTitle: String? = null) =
            startWithTitle(context, url, true, webTitle ?: "")

        /**
         * These Java-facing helpers all use start's defaults: toolbar shown, web back on, no
         * title, no poll task.
         */
        @JvmStatic
        fun open(context: Context, url: String?) = start(context, url)

        @JvmStatic
        fun launch(context: Context, url: String?) = start(context, url)

        @JvmStatic
        @JvmOverloads
        fun startWithDefaults(context: Context, url: String?, showToolbar: Boolean = true, useWebBack: Boolean = true) =
            start(context, url, showToolbar, useWebBack)
    }

    /**
     * Params are inserted raw, so they must already be a valid JS expression such as JSON;
     * doWebJs("Refresh", null) runs "javascript:Refresh()".
     */
    override fun doWebJs(callBack: String, params: String?) {
        val callJs = "javascript:$callBack(${params ?: ""})"
        Log.i(TAG, "doWebJs $callJs")
        ClickTracker.loadUrl(this, callJs)
    }

    /**
     * Hides the loading view 5000 ms after onCreate even if the page never finishes; onDestroy
     * removes it.
     */
    private val timeoutRunnable = Runnable { hideLoadingView() }

    var _webChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
            Log.d(TAG, "onConsoleMessage ${message?.message()}")
            return super.onConsoleMessage(message)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            val builder = AlertDialog.Builder(this@WebActivity)
            builder.setMessage("$origin wants to use your location. Do you allow it?")
            // The last argument false means the choice is not retained, so the page asks again
            // next time.
            builder.setPositiveButton("allow") { _, _ -> callback?.invoke(origin, true, false) }
            builder.setNegativeButton("deny") { _, _ -> callback?.invoke(origin, false, false) }
            builder.create().show()
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            ClickTracker.onProgressChanged(view)
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // A capture request goes straight to the camera after camera and media permission;
            // otherwise a picker opens after gallery-read permission.
            val isDeny = (fileChooserParams?.isCaptureEnabled == true)
            if (isDeny) {
                // 拍照需要打开相机权限
                val permissionUtils = PermissionHelper.requestCameraAndAllMedia()
                // On a rationale the request is always repeated without asking the user.
                permissionUtils.rationale(PermissionUtils.OnRationaleListener { _, shouldRequest -> shouldRequest.again(true) })
                permissionUtils.callback(object : PermissionCallback(this@WebActivity, supportFragmentManager) {
                    override fun onGranted(granted: MutableList<String>) {
                        // Records video when any accepted MIME type contains "video", otherwise
                        // takes a photo.
                        if (fileChooserParams != null && fileChooserParams.acceptTypes.any { mime -> mime.contains("video") }) {
                            this@WebActivity.onShowFileChooser(filePathCallback, false, true, null)
                        } else {
                            this@WebActivity.onShowFileChooser(filePathCallback, true, false, null)
                        }
                    }
                })
                permissionUtils.request()
            } else {
                // 选择图片视频，需要导出文件读写权限
                val permissionUtils = PermissionHelper.requestReadGallery()
                permissionUtils.rationale(PermissionUtils.OnRationaleListener { _, shouldRequest -> shouldRequest.again(true) })
                permissionUtils.callback(object : PermissionCallback(this@WebActivity, supportFragmentManager) {
                    override fun onGranted(granted: MutableList<String>) {
                        // The picker opens only if at least two permissions come back granted;
                        // otherwise the page gets null so its chooser is released.
                        if (granted.size >= 2) {
                            this@WebActivity.onShowFileChooser(filePathCallback, false, false, fileChooserParams)
                        } else {
                            filePathCallback.onReceiveValue(null)
                        }
                    }
                })
                permissionUtils.request()
            }

            // True tells the WebView that this code owns filePathCallback and will answer it,
            // possibly after the permission flow.
            return true
        }

        // 请求录音权限
        override fun onPermissionRequest(request: PermissionRequest?) {
            permissionRequest = request // 保存请求
            // Any request without audio capture is denied outright.
            if (request?.resources?.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) != true) {
                request?.deny()
                return
            }
            for (permission in request!!.resources) {
                when (permission) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                        val permissionUtils = PermissionHelper.requestRecordingAndRead()
                        permissionUtils.rationale(PermissionUtils.OnRationaleListener { _, shouldRequest -> shouldRequest.again(true) })
                        permissionUtils.callback(object : PermissionCallback(this@WebActivity, supportFragmentManager) {
                            override fun onGranted(granted: MutableList<String>) {
                                // Only audio capture is granted, and only if at least two
                                // permissions come back granted.
                                if (granted.size >= 2) {
                                    permissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                                } else {
                                    permissionRequest?.deny()
                                }
                            }
                        })
                        permissionUtils.request()
                    }
                }
            }
        }
    }

    var _webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (TextUtils.isEmpty(url)) {
                return false
            }
            try {
                val hostUri = Uri.parse(url).host
                var overrideLoading = false
                // Links for a Facebook profile return true without loading anything.
                if (v_2.e(hostUri) && url.startsWith("fb://") &&
                    hostUri != null && hostUri.contains("profile")
                ) {
                    overrideLoading = true
                } else {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        ClickTracker.loadUrl(this@WebActivity, url)
                        return true
                    } else if (url.contains("tel://")) { // 拨打电话
                        val tel = url.substring(url.lastIndexOf("/") + 1)
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                        startActivity(intent)
                        overrideLoading = true
                    }
                }
                return overrideLoading
            } catch (ex: Exception) {
            }
            return false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            hideLoadingView()
            super.onReceivedError(view, request, error)
            // This overload exists from API 23 and the older one below logs only below 23, so each
            // error is logged once.
            if (Build.VERSION.SDK_INT >= 23) {
                val desc = error?.description?.toString() ?: ""
                val code = error?.errorCode?.toString() ?: ""
                LoggerUtils.logH5PageLoadError(desc, code, currentUrl ?: request?.url.toString())
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            hideLoadingView()
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (Build.VERSION.SDK_INT < 23) {
                LoggerUtils.logH5PageLoadError(description ?: "", errorCode.toString(), currentUrl ?: failingUrl ?: "")
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // An explicit title always wins; otherwise the page title is shown unless it is empty
            // or starts with "http", as when a URL stands in for a title.
            if (TextUtils.isEmpty(mWebTitle)) {
                if (!TextUtils.isEmpty(view.title) && !view.title?.startsWith("http")!!) {
                    mViewBinding.titleText.text = view.title
                }
            } else {
                mViewBinding.titleText.text = mWebTitle
            }
            // Only a fully loaded page hides the loading view here; partial finishes rely on the
            // timeout or error callbacks.
            if (view.progress == 100) {
                hideLoadingView()
            }
        }

        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            // From API 26, a renderer killed without crashing makes this release the WebView and
            // return true so the app keeps running; otherwise false lets the system handle the
            // loss.
            if (Build.VERSION.SDK_INT >= 26 && !detail.didCrash()) {
                releaseWebView()
                return true
            }
            return false
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            hideLoadingView()
            // The load stays paused until the user picks: continue calls proceed, cancel calls
            // cancel.
            val builder = AlertDialog.Builder(this@WebActivity)
            builder.setMessage("You're accessing a page with an untrusted or invalid certificate. Do you want to continue?")
            builder.setPositiveButton("continue") { _, _ -> handler?.proceed() }
            builder.setNegativeButton("cancel") { _, _ -> handler?.cancel() }
            val dialog = builder.create()
            dialog.show()
        }
    }

    fun canGoBack(): Boolean {
        return mWebView.canGoBack()
    }

    fun goBack() {
        mWebView.goBack()
    }

    fun hideLoadingView() {
        if (!loadingEnabled) return
        // Skipped while the activity is finishing, so late callbacks do not touch a view being
        // torn down.
        if (mViewBinding.loadingLottieView != null && !ActivityUtil.isFinishing(this)) {
            mViewBinding.loadingLottieView.visibility = View.GONE
        }
    }

    /**
     * Open so subclasses can change the settings; it must run after mWebView exists, as onCreate
     * ensures.
     */
    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebSetting() {
        val webSettings = mWebView.settings
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.setGeolocationEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setGeolocationDatabasePath("")
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                ClickTracker.onProgressChanged(view)
                super.onProgressChanged(view, newProgress)
            }
        }
        mWebView.webViewClient = _webViewClient
        // _webChromeClient is set last, so it is the chrome client that stays installed.
        mWebView.webChromeClient = _webChromeClient
        // Each download first asks for storage permission; DownloadFileCallback starts it once
        // granted, with the Content-Disposition value passed as its file name.
        mWebView.setDownloadListener { url, _, contentDisposition, mimetype, _ ->
            val permissionUtils = PermissionHelper.requestStorage()
            permissionUtils.rationale(PermissionUtils.OnRationaleListener { _, shouldRequest -> shouldRequest.again(true) })
            permissionUtils.callback(DownloadFileCallback(this, url, mimetype, contentDisposition, supportFragmentManager))
            permissionUtils.request()
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Names look like img_yyyyMMdd_HHmmss_ plus a random part and ".jpg"; createTempFile
        // throws IOException if the folder cannot be written.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "img_${timeStamp}_"
        val storageDir = FileUtils.getAppDataFiles(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Called from onDestroy and when the renderer is gone; the isInitialized check covers an
     * onCreate that finished before the WebView was created.
     */
    fun releaseWebView() {
        EventBus.getDefault().unregister(this)
        // The WebView is detached from its container before destroy.
        if (mViewBinding.webContainer != null) {
            mViewBinding.webContainer.removeAllViews()
        }
        if (this::mWebView.isInitialized) {
            mWebView.apply {
                removeAllViews()
                destroy()
            }
        }
        if (needPollTask) {
            DialogOrderlyTask.getInstance().dismissCurrent()
        }
    }

    /**
     * Updates currentUrl so the new page is the one saved across recreation and named in error
     * logs.
     */
    fun loadUrl(url: String?) {
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            currentUrl = url
            ClickTracker.loadUrl(mWebView, url!!)
        }
    }

    /**
     * Every path that answers filePathCallback nulls it afterwards so the page can open a chooser
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Results of camera capture (106 photo, 304 video): a data URI is preferred,
                    // then videoUri, then photoPath.
                    106, 304 -> {
                        if (filePathCallback == null) {
                            return
                        }
                        val results: Array<Uri>? = if (data == null) {
                            videoUri?.let { arrayOf(it) } ?: photoPath?.let { arrayOf(Uri.parse(it)) }
                        } else {
                            data.dataString?.let { arrayOf(Uri.parse(it)) }
                                ?: videoUri?.let { arrayOf(it) } ?: photoPath?.let { arrayOf(Uri.parse(it)) }
                        }

                        filePathCallback?.onReceiveValue(results)
                        filePathCallback = null
                    }
                    REQUEST_CODE_PHONT_FILE_CHOOSER -> {
                        if (filePathCallback == null) {
                            return
                        }
                        // Unlike capture, a picker result with data uses only its data URI, and a
                        // null data string sends null to the page.
                        val results: Array<Uri>? = if (data == null) {
                            videoUri?.let { arrayOf(it) } ?: photoPath?.let { arrayOf(Uri.parse(it)) }
                        } else {
                            data.dataString?.let { arrayOf(Uri.parse(it)) }
                        }

                        filePathCallback?.onReceiveValue(results)
                        filePathCallback = null
                    }
                    REQUEST_CODE_RECORD_AUDIO -> {
                        // 三方页面录音后将json通过key返回给H5
                        data?.getParcelableExtra<WebUploadAudio>("data")?.let { audioTemp ->
                            val audioJson = MoshiUtils.from<WebUploadAudio>(audioTemp) ?: ""
                            doWebJs("editRecordAudioCallback", audioJson)
                        }
                    }
                    else -> {
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                // A cancelled activity releases the page's chooser with null; any cancelled
                // request code does this.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored state takes precedence over intent extras; both use the same keys.
        if (savedInstanceState != null) {
            currentUrl = savedInstanceState.getString(PARAM_URl)
            isShowToolBar = savedInstanceState.getBoolean(PARAM_IS_SHOW_TOOLBAR)
            isUseWebBack = savedInstanceState.getBoolean(PARAM_IS_USE_WEB_BACK)
            mWebTitle = savedInstanceState.getString(PARAM_TITLE)
            needPollTask = savedInstanceState.getBoolean(NEED_POLL_TASK)
        } else {
            intent.extras?.let {
                currentUrl = it.getString(PARAM_URl)
                isShowToolBar = it.getBoolean(PARAM_IS_SHOW_TOOLBAR)
                isUseWebBack = it.getBoolean(PARAM_IS_USE_WEB_BACK)
                mWebTitle = it.getString(PARAM_TITLE)
                needPollTask = it.getBoolean(NEED_POLL_TASK)
            }
        }
        mViewBinding = ActivityWebBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        Log.i(TAG, "11 currentUrl $currentUrl")

        // Query parameters of the URL can override the display: fullScreen, showToolbar and
        // showClose take effect only when equal to "true".
        if (!TextUtils.isEmpty(currentUrl)) {
            try {
                val uri = Uri.parse(currentUrl)
                val fullScreen = uri.getQueryParameter("fullScreen")
                val toolbar = uri.getQueryParameter("showToolbar")
                val showClose = uri.getQueryParameter("showClose")
                Log.i(TAG, "showToolbar $toolbar showClose $showClose")

                if ("true" == fullScreen) {
                    // Status bar height as a percent of screen height; a 72 px bar on a 2400 px
                    // screen gives 3.0, appended as topSafeHeight=3.0&bottomSafeHeight=0.
                    val top = ImmersionBar.getStatusBarHeight(this) * 1.0f / WindowUtil.SCREEN_HEIGHT * 100
                    currentUrl = UrlUtils.appendUri(currentUrl!!, "topSafeHeight=$top&bottomSafeHeight=${0}")
                    mViewBinding.loadingMaskView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
                    ImmersionBar.with(this).transparentStatusBar().autoDarkModeEnable(true).init()
                }
                // "true" in the URL forces the toolbar on; any other value keeps the intent
                // setting.
                if ("true" == toolbar) {
                    isShowToolBar = true
                    mViewBinding.webToolbar.setVisible(true)
                } else {
                    mViewBinding.webToolbar.setVisible(isShowToolBar)
                }
                mViewBinding.closeView.setVisible("true" == showClose)
            } catch (e: Exception) {
            }
            // These pages hide the loading animation
            if (currentUrl?.contains("https://perf-test.web.example") == true) {
                // Set before showLoadingView below, so these pages never show the animation.
                loadingEnabled = false
            } else if (currentUrl?.contains("https://perf.web.example") == true) {
                loadingEnabled = false
            }
        } else {
            mViewBinding.webToolbar.setVisible(isShowToolBar)
            mViewBinding.closeView.setVisible(false)
        }
        mViewBinding.backImage.setOnClickListener {
            finish()
        }
        mViewBinding.closeView.setOnClickListener {
            finish()
        }

        // If the WebView cannot be created the activity finishes at once and nothing below runs.
        try {
            mWebView = CustomWebView(this)
        } catch (e: Exception) {
        }
        if (!this::mWebView.isInitialized) {
            finish()
            return
        }
        mViewBinding.webContainer.addView(mWebView)
        // Settings and clients are installed before the JS interface and the first load, so the
        // first page already sees "javaObj".
        initWebSetting()
        setJavascriptInterface(WebAgent(this, this), "javaObj")
        Log.i(TAG, "22 currentUrl $currentUrl")
        showLoadingView()
        ClickTracker.loadUrl(this, currentUrl)

        mViewBinding.root.postDelayed(timeoutRunnable, 5000)
        // 注册EventBus在onDestroy释放前注销
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        mViewBinding.root.removeCallbacks(timeoutRunnable)
        releaseWebView()
        super.onDestroy()
    }

    /**
     * Back goes first to the page's Goback when intercepting, then to WebView history when allowed
     * and available, otherwise to default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isInterceptBack) {
                doWebJs("Goback", null)
                return true
            } else if (isUseWebBack && canGoBack()) {
                goBack()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Delivered on the main thread, as WebView calls require; the bean goes to the page as JSON
     * through getGameSecretKeyCB.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveH5AESBean(h5AESBean: H5AESBean) {
        val json = GsonConverter.toJson(h5AESBean)
        doWebJs("getGameSecretKeyCB", json)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshH5Event(refreshH5Event: RefreshH5Event) {
        doWebJs("Refresh", null)
    }

    /**
     * Writes the same keys onCreate reads back, with current values, so toolbar and title changes
     * survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString(PARAM_URl, currentUrl)
            putBoolean(PARAM_IS_SHOW_TOOLBAR, isShowToolBar)
            putBoolean(PARAM_IS_USE_WEB_BACK, isUseWebBack)
            putString(PARAM_TITLE, mWebTitle)
            putBoolean(NEED_POLL_TASK, needPollTask)
        }
    }

    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        isCaptureEnabled: Boolean,
        isRecordVideo: Boolean,
        fileChooserParams: WebChromeClient.FileChooserParams? = null
    ) {
        // A request still pending gets null first, so the page is not left waiting.
        if (this.filePathCallback != null) {
            this.filePathCallback!!.onReceiveValue(null)
        }
        this.filePathCallback = filePathCallback

        // Prepares a temp image and photoPath whenever a camera app exists; photoPath is only read
        // later as a fallback result.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", photoPath)
            } catch (ex: IOException) { }
            if (photoFile != null) {
                photoPath = "file:${photoFile.absolutePath}"
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
            }
        }

        // Video wins over photo capture when both flags are true; with neither set, a content
        // picker opens.
        if (isRecordVideo) {
            // 录视频
            val videoPath = "${getExternalFilesDir(Environment.DIRECTORY_MOVIES)}${File.separator}video${File.separator}"
            val videoFile = File(videoPath, SystemClock.currentThreadTimeMillis().toString() + ".mp4")
            if (!videoFile.parentFile.exists()) {
                videoFile.parentFile.mkdirs()
            }
            videoUri = Uri.fromFile(videoFile)
            // From Android N a content URI from FileProvider (authority package name plus
            // ".provider") replaces the file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                videoUri = FileProvider.getUriForFile(this, packageName + ".provider", videoFile)
            }
            val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.5)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
            // Recording is capped at 15 seconds.
            cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
            try {
                startActivityForResult(cameraIntent, 304)
            } catch (e: Exception) { }
        } else if (isCaptureEnabled) {
            // 拍照
            val picDir = "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)}${File.separator}images${File.separator}"
            val imageFile = File(picDir, SystemClock.currentThreadTimeMillis().toString() + ".jpg")
            if (!imageFile.parentFile.exists()) {
                imageFile.parentFile.mkdirs()
            }
            // videoUri also holds the photo output, since onActivityResult reads it for request
            // 106.
            videoUri = Uri.fromFile(imageFile)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                videoUri = FileProvider.getUriForFile(this, packageName + ".provider", imageFile)
            }
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            intent.action = MediaStore.ACTION_IMAGE_CAPTURE
            intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
            try {
                startActivityForResult(intent, 106)
            } catch (e: Exception) { }
        } else {
            // 选择图片
            val i = Intent(Intent.ACTION_GET_CONTENT).apply {
                val acceptType = fileChooserParams?.acceptTypes?.firstOrNull()
                if (acceptType == null || acceptType.isEmpty()) {
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                    type = "image/*"
                } else {
                    type = acceptType
                }
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            // A launch failure is swallowed, which leaves filePathCallback pending until the next
            // request replaces it.
            try {
                startActivityForResult(i, REQUEST_CODE_PHONT_FILE_CHOOSER)
            } catch (e: Exception) { }
        }
    }

    override fun onStop() {
        super.onStop()
        // The wallet amount is fetched again each time this screen stops.
        WalletHelper.getInstance().fetchWalletAmount(true)
    }

    @SuppressLint("JavascriptInterface")
    fun setJavascriptInterface(jsObject: Any?, agentName: String?) {
        // Any interface already under this name is removed first, so a repeat call replaces it; a
        // null object or name throws.
        if (mWebView != null) {
            mWebView.removeJavascriptInterface(agentName!!)
            mWebView.addJavascriptInterface(jsObject!!, agentName)
        }
    }

    fun setToolBarVisible(isShow: Boolean) {
        mViewBinding.webToolbar.setVisible(isShow)
    }

    fun showLoadingView() {
        if (!loadingEnabled) return
        try {
            // The animation loops without end until hideLoadingView hides it; errors loading the
            // asset are swallowed and leave it hidden.
            mViewBinding.loadingLottieView.apply {
                imageAssetsFolder = "voice_room/"
                setAnimation("voice_room_loading.json")
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
                visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
}
