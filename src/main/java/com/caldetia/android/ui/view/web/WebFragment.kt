/*
 * Hosts a web page in a fragment and runs in one of two modes, picked by whether a
 * BaiShunGetConfig argument is present. Without it, PageClient, ChromeClient, a download listener
 * and a WebAgent bridge named "javaObj" are wired. With it, WebProgressChromeClient and a
 * BaiShunNativeBridge named "NativeBridge" are used, with cache-first loading and a transparent
 * background. onViewCreated reads the arguments, builds and configures the CustomWebView, starts
 * the loading animation and arms a 5-second hide task. File uploads and page audio requests pass
 * through PermissionHelper callbacks into fields that onActivityResult later reads.
 */
package com.caldetia.android.ui.view.web

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.BaiShunServerCodeUpdate
import com.caldetia.android.data.model.WebUploadAudio
import com.caldetia.android.databinding.FragmentWebBinding
import com.caldetia.android.event.UpdateDiamondEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.TypeToken
import com.caldetia.android.ui.view.BaseFragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class WebFragment : BaseFragment(), WebJsCallback {

    /**
     * Assigned in onCreateView; releaseWebView checks isInitialized because onDestroy can run even
     * if no view was ever created.
     */
    private lateinit var binding: FragmentWebBinding

    private var url: String? = null
    /**
     * When set, or when a config is present, the content layout and the WebView get the
     * transparent colour.
     */
    private var transparentBg = false

    /**
     * 保证在onDestroy中销毁
     */
    internal var webView: CustomWebView? = null
    /**
     * Exactly one bridge is built per onViewCreated: webAgent when config is null, nativeBridge
     * otherwise.
     */
    private var webAgent: WebAgent? = null
    private var nativeBridge: BaiShunNativeBridge? = null
    /**
     * A null config selects the plain page mode; a non-null one selects the native-bridge mode
     * throughout setup, the event handler and cache mode.
     */
    private var config: BaiShunGetConfig? = null
    /**
     * Cleared when the url matches either of the two listed performance hosts; hideLoading then
     * returns at once and the animation is never started.
     */
    private var loadingEnabled = true

    /**
     * Posted on binding.root with a 5000 ms delay and removed in onDestroyView, so it cannot run
     * against a destroyed view.
     */
    private val hideLoadingTask = Runnable {
        hideLoading()
    }
    /**
     * Invoked with this fragment from the ready lambda passed to WebAgent; onDestroyCallback is
     * invoked from its second lambda.
     */
    var onReadyCallback: ((WebFragment) -> Unit)? = null
    var onDestroyCallback: (() -> Unit)? = null
    /**
     * Runs after the view is attached but before the settings below, so any setting it changes
     * that is also set below gets overwritten.
     */
    var webViewConfigurator: ((WebView) -> Unit)? = null

    /**
     * Told when the page is hidden (true) or shown again (false) inside its host.
     */
    var onHiddenChangeHandler: ((Boolean) -> Unit)? = null

    /**
     * Calls super first, then forwards the hidden flag to the handler if one is set.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenChangeHandler?.invoke(hidden)
    }

    /**
     * Both clients are made once per fragment instance and reused when the view is recreated.
     */
    private val chromeClient = ChromeClient()
    private val webViewClient = PageClient()

    var loadingCallback: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unregistering is guarded because registration happens only at the end of onViewCreated,
     * which can return early.
     */
    override fun onDestroyView() {
        binding.root.removeCallbacks(hideLoadingTask)
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 取得页面参数
        arguments?.let {
            // If there are no arguments the method returns here: no WebView, no hide task and no
            // EventBus registration.
            url = it.getString("param_url")
            transparentBg = it.getBoolean("param_is_transparent_bg", false)
            config = it.getParcelable("PARAM_BAISHUNGETCONFIG")
            if (url?.contains("https://perf-test.service.example") == true || url?.contains("https://perf.service.example") == true) {
                loadingEnabled = false
            }
        } ?: return
        // 准备webView
        webView?.run {
            // The webView field outlives the view, so a WebView left from an earlier view creation
            // is destroyed before a new one is built.
            removeAllViews()
            destroy()
        }
        webView =
            try {
                // If construction throws, the host Activity is finished and setup stops.
                CustomWebView(requireContext())
            } catch (e: Exception) {
                if (context is Activity) {
                    (context as Activity?)!!.finish()
                }
                return
            } ?: return
        webView!!.setNestedScrollingEnabled(false)
        // Both -1 values are MATCH_PARENT, so the WebView fills linearLayout.
        binding.linearLayout.addView(webView, -1, -1)
        webViewConfigurator?.invoke(webView!!)
        // webView配置
        val settings = webView!!.settings
        // 设置默认的text编码
        settings.defaultTextEncodingName = "UTF-8"
        // JavaScript is required for both bridges added below and for the script URLs that doWebJs
        // builds.
        settings.javaScriptEnabled = true
        // 设置允许js打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Local Storage setup
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.blockNetworkImage = false
        settings.mediaPlaybackRequiresUserGesture = false
        // 设置启用了地理定位
        settings.setGeolocationEnabled(true)
        // 设置程序的缓存模式
        settings.cacheMode =
            if (config == null) {
                // Plain pages use normal caching; config mode prefers cached resources and goes to
                // the network only on a miss.
                WebSettings.LOAD_DEFAULT
            } else {
                WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
        settings.allowFileAccess = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // wide viewport only when no game config is given
        settings.useWideViewPort = config == null
        // Combined with the wide viewport choice above, plain pages open zoomed out to fit, while
        // config mode keeps the page's own width.
        settings.loadWithOverviewMode = true

        settings.setGeolocationDatabasePath("")
        settings.pluginState = WebSettings.PluginState.ON
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        if (config != null) {
            // Only config mode gets universal file-URL access and a database path under the app's
            // files directory.
            settings.allowUniversalAccessFromFileURLs = true
            settings.databasePath = requireContext().filesDir.absolutePath
        }
        if (transparentBg || config != null) {
            val colorID = ContextCompat.getColor(requireContext(), R.color.transparent_color)
            binding.contentLayout.setBackgroundColor(colorID)
            webView!!.setBackgroundColor(colorID)
        }

        // 页面内容
        if (config == null) {
            // PageClient is only attached in plain mode, so its hideLoading calls and URL
            // overriding do not apply in config mode.
            webView!!.webViewClient = webViewClient
            webView!!.webChromeClient = chromeClient
            webView!!.setDownloadListener(WebFragmentDownloadListener(this))
        } else {
            webView!!.webChromeClient = WebProgressChromeClient()
        }

        // javascript接口
        if (config == null) {
            // The previous agent is destroyed before being replaced so two agents never share the
            // "javaObj" name.
            webAgent?.destroy()
            webAgent =
                WebAgent(
                    requireActivity(),
                    this,
                    {
                        onReadyCallback?.invoke(this)
                    },
                    {
                        onDestroyCallback?.invoke()
                    },
                )
            replaceJavascriptInterface(webAgent!!, "javaObj")
        } else {
            // Nulling the old bridge's references detaches it from this fragment before the new
            // bridge is injected.
            nativeBridge?.fragment = null
            nativeBridge?.gameConfig = null
            nativeBridge = BaiShunNativeBridge(this, config!!)
            replaceJavascriptInterface(nativeBridge!!, "NativeBridge")
        }

        if (loadingEnabled) {
            // runCatching swallows any failure while loading the animation; the view then keeps
            // its earlier state.
            binding.lottieView.runCatching {
                // 设置图片资源目录
                imageAssetsFolder = "voice_room/"
                // 设置动画文件
                setAnimation("voice_room_loading.json")
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
                visibility = View.VISIBLE
            }
        }

        // url may still be null here if the argument was missing; the hide task posted next caps
        // how long the spinner stays if no finish or error callback arrives.
        ClickTracker.loadUrl(this, url)
        // 5 秒后隐藏 loading
        binding.root.postDelayed(hideLoadingTask, 5000)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    internal fun hideLoading() {
        // With loading disabled the animation never started, so there is nothing to hide.
        if (!loadingEnabled) return
        if (binding.lottieView != null && !ActivityUtil.isFinishing(activity)) {
            binding.lottieView.visibility = View.GONE
        }
    }

    /**
     * Called from onDestroy and when the renderer is killed; the view is detached from the layout
     * before being destroyed, and both bridges drop their fragment references.
     */
    private fun releaseWebView() {
        if (this::binding.isInitialized) {
            binding.linearLayout.removeAllViews()
        }
        hideDialogLoading()
        webView?.run {
            removeAllViews()
            destroy()
        }
        webAgent?.run {
            destroy()
            webAgent = null
        }
        nativeBridge?.run {
            fragment = null
            gameConfig = null
            nativeBridge = null
        }
    }

    /**
     * 先移除同名的JavascriptInterface，再重新注入
     */
    @SuppressLint("JavascriptInterface")
    fun replaceJavascriptInterface(
        `object`: Any,
        name: String,
    ) {
        // Does nothing when no WebView exists; removing first keeps one object per interface name.
        webView?.run {
            removeJavascriptInterface(name)
            addJavascriptInterface(`object`, name)
        }
    }

    override fun doWebJs(
        callBack: String,
        value: String?,
    ) {
        // The value is inserted raw, so it must already be a JS expression; callBack "f" with
        // value {"a":1} gives "javascript:f({"a":1})", and a null value gives "javascript:f()".
        val requestUrl = "javascript:$callBack(${value ?: ""})"
        Log.i("app_web", "doWebJs ${requestUrl}")
        ClickTracker.loadUrl(this, requestUrl)
    }

    // 载入URL
    fun loadUrl(url: String?) {
        // Null or empty urls, or a missing WebView, are ignored; otherwise the url is kept for the
        // error logging in PageClient.
        if (webView != null && !TextUtils.isEmpty(url)) {
            this.url = url
            ClickTracker.loadUrl(webView!!, url)
        }
    }

    /**
     * Set to "file:" plus the temp image's absolute path; used as the result when a chooser
     * returns RESULT_OK with no data.
     */
    private var photoPath: String? = null

    /**
     * At most one pending upload callback: FileChooserCallback answers any earlier one with null
     * before storing the new one.
     */
    private var filePathCallback: ValueCallback<Array<Uri>?>? = null
    /**
     * Holds the latest page permission request, even one denied at once, for
     * AudioPermissionCallback to grant or deny.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    private inner class PageClient : WebViewClient() {
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(
            view: WebView,
            url: String,
        ) {
            super.onPageFinished(view, url)
            // onPageFinished can fire before loading is complete, so the spinner is hidden only at
            // progress 100.
            if (view.progress == 100) {
                // 监听网页打开情况
                hideLoading()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError?,
        ) {
            hideLoading()
            super.onReceivedError(view, request, error)
            // API 23 and later log through this overload and older versions through the one below,
            // so each error is logged once, preferring the fragment's url over the request url.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LoggerUtils.logWebError(error?.description?.toString() ?: "", error?.errorCode?.toString() ?: "", url ?: request.url.toString())
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            hideLoading()
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage("You're accessing a page with an untrusted or invalid certificate. Do you want to continue?")
            // The handler goes to both listener classes so the user's choice decides whether the
            // load goes on.
            builder.setPositiveButton("continue", SslErrorProceedClickListener(handler))
            builder.setNegativeButton("cancel", SslErrorCancelClickListener(handler))
            val dialog = builder.create()
            dialog.show()
        }

        override fun onRenderProcessGone(
            view: WebView,
            detail: RenderProcessGoneDetail,
        ): Boolean {
            // 防止Crash

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and later, a renderer killed without crashing releases the WebView and
                // returns true so the app keeps running; a crash returns false.
                if (!detail.didCrash()) {
                    releaseWebView()
                    return true
                } else {
                    false
                }
            } else {
                false
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            if (TextUtils.isEmpty(url)) {
                return false
            }
            val isHttp = url.startsWith("http:")
            return try {
                val host = Uri.parse(url).host
                val isFB = host.orEmpty().isNotEmpty() && url.startsWith("fb://") && host.orEmpty().contains("profile")
                when {
                    isFB -> true
                    isHttp || url.startsWith("https:") -> {
                        ClickTracker.loadUrl(this@WebFragment,url)
                        true
                    }
                    else -> {
                        if (url.contains("tel://")) {
                            val phoneNumber = url.substring(url.lastIndexOf("/") + 1)
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                            startActivity(intent)
                            true
                        } else {
                            false
                        }
                    }
                }
            } catch (e: Exception) {
                false
            }
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            hideLoading()
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                LoggerUtils.logWebError(description ?: "", errorCode.toString(), url ?: failingUrl ?: "")
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
            // Page console output is copied to the "app_web" log tag.
            Log.d("app_web", "onConsoleMessage ${message?.message()}")
            return super.onConsoleMessage(message)
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            pendingPermissionRequest = request
            val sources = request!!.resources
            // Requests without audio capture are denied; for audio, the permission flow runs once
            // per audio entry.
            if (!sources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                request.deny()
                return
            }
            for (source in sources) {
                if (source == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                    PermissionHelper
                        .requestRecordingAndRead()
                        .rationale { _, shouldRequest -> shouldRequest.again(true) }
                        .callback(
                            AudioPermissionCallback(
                                this@WebFragment,
                                requireActivity(),
                                childFragmentManager,
                            ),
                        ).request()
                }
            }
        }

        /**
         * Each answer is passed with retain false, so the page's origin is asked again on its next
         * request.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?,
        ) {
            // 询问用户是否允许web使用定位，不记住
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage("$origin wants to use your location. Do you allow it?")
            builder.setPositiveButton("allow") { _, _ -> callback?.invoke(origin, true, false) }
            builder.setNegativeButton("deny") { _, _ -> callback?.invoke(origin, false, false) }
            builder.create().show()
        }

        override fun onProgressChanged(
            view: WebView?,
            newProgress: Int,
        ) {
            ClickTracker.onProgressChanged(view)
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>?>,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            PermissionHelper
                .requestReadGallery()
                .rationale { _, shouldRequest -> shouldRequest.again(true) }
                .callback(
                    FileChooserCallback(
                        this@WebFragment,
                        filePathCallback,
                        requireActivity(),
                        childFragmentManager,
                    ),
                ).request()
            // Returning true takes ownership of filePathCallback, which must later receive a value
            // through FileChooserCallback or onActivityResult.
            return true
        }
    }

    class AudioPermissionCallback(
        private val fragment: WebFragment,
        activity: FragmentActivity,
        manager: FragmentManager,
    ) : PermissionCallback(activity, manager) {
        override fun onGranted(granted: List<String>) {
            // Success means at least two permissions were granted; with fewer the stored request
            // is denied.
            if (granted.size >= 2) {
                fragment.pendingPermissionRequest?.grant(
                    arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE),
                )
            } else {
                fragment.pendingPermissionRequest?.deny()
            }
        }
    }

    class FileChooserCallback(
        private val fragment: WebFragment,
        private val filePathCallback: ValueCallback<Array<Uri>?>?,
        activity: FragmentActivity,
        manager: FragmentManager,
    ) : PermissionCallback(activity, manager) {
        override fun onGranted(granted: List<String>) {
            // With at least two permissions granted, the older upload callback is answered with
            // null and replaced, and the camera capture extras are prepared.
            if (granted.size >= 2) {
                fragment.filePathCallback?.onReceiveValue(null)
                fragment.filePathCallback = filePathCallback
                val takePictureIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(
                        fragment.requireActivity().packageManager,
                    ) != null
                ) {
                    try {
                        val photoFile = fragment.createImageFile()
                        takePictureIntent.putExtra("PhotoPath", fragment.photoPath)
                        photoFile?.run {
                            fragment.photoPath = "file:$absolutePath"
                            takePictureIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(this),
                            )
                        }
                    } catch (ex: IOException) {
                    }
                }
                // The gallery picker is limited to JPEG and PNG and started with request code
                // 1000, which onActivityResult checks.
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.type = "image/*"
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png"),
                )
                // 跳转选择照片页面
                fragment.startActivityForResult(contentSelectionIntent, 1000)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Names follow "img_<yyyyMMdd_HHmmss>_"; createTempFile adds a unique suffix and ".jpg"
        // inside the app's pictures directory.
        val imageFileName = "img_" + timeStamp + "_"
        val storageDir = FileUtils.getAppDataFiles(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * For 1000, the data URI or else photoPath goes to the page and the callback is cleared so
     * another upload can start; cancelling sends null; 3000 returns recorded audio.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                if (filePathCallback == null) {
                    return
                }
                var results: Array<Uri>? = null
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    if (photoPath != null) {
                        results = arrayOf(Uri.parse(photoPath))
                    }
                } else {
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
                filePathCallback!!.onReceiveValue(results)
                filePathCallback = null
            } else if (requestCode == 3000 && data != null) {
                // The parcelled audio is serialised with Moshi and passed to the page's
                // editRecordAudioCallback.
                data.getParcelableExtra<WebUploadAudio>("data")?.let { audio ->
                    val type = object : TypeToken<WebUploadAudio?>() {}.type
                    val audioJson = MoshiUtils.moshiBuild.adapter<WebUploadAudio>(type).toJson(audio)
                    doWebJs("editRecordAudioCallback", audioJson)
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1000) {
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    /**
     * Runs on the main thread and only in config mode; it posts a script such as
     * "walletUpdate({...})" holding the config's userId and code to the WebView's queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDiamondEvent(updateDiamondEvent: UpdateDiamondEvent) {
        if (config == null) {
            return
        }
        run {
            val code = BaiShunServerCodeUpdate(config?.userId, config?.code)
            val baiShunServerCodeUpdateJson = "walletUpdate(" + GsonConverter.toJson(code) + ")"
            webView!!.post(JavascriptEvaluator(webView!!, baiShunServerCodeUpdateJson))
        }
    }

    override fun onDestroy() {
        // Teardown happens here, not in onDestroyView, so the WebView and bridges survive view
        // recreation until the fragment itself ends.
        releaseWebView()
        super.onDestroy()
    }

    /**
     * REQUEST_CODE has the same value 1000 that the chooser launch and onActivityResult use as
     * literals.
     */
    companion object {
        private const val renderRestartFlag = 0

        /**
         * The request code of the page's file chooser.
         */
        const val REQUEST_CODE = 1000
    }
}
