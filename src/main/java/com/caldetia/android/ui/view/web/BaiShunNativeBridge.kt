/*
 * Receives calls from a game page's JavaScript: getConfig replies by invoking the page's named
 * callback with the game config as JSON, and the other calls dispatch UI-thread tasks built with
 * this bridge.
 */
package com.caldetia.android.ui.view.web

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GsonConverter
import org.json.JSONObject

class BaiShunNativeBridge(internal var fragment: WebFragment?, internal var gameConfig: BaiShunGetConfig?) {
    private val log: CaldetiaLog = CaldetiaLog(BaiShunNativeBridge::class.java.simpleName)

    /**
     * 游戏加载完成回调
     */
    @JavascriptInterface
    fun gameLoaded(params: String) {
    }

    /**
     * 获取配置信息 JS 主动获取
     */
    @JavascriptInterface
    fun getConfig(params: String) {
        try {
            // The config task is dispatched before parsing, so it runs even when params is not
            // valid JSON.
            fragment?.requireActivity()?.runOnUiThread(ShowConfigTask(this))
            val jsonObject = JSONObject(params)
            val callback = jsonObject.optString("jsCallback")
            // An empty or missing gameMode becomes "2", and the language is refreshed on each
            // call.
            if (TextUtils.isEmpty(gameConfig?.gameMode)) gameConfig?.gameMode = "2"
            gameConfig?.language = DeviceUtil.getBaiShunLanguage()
            val str = callback + "(" + GsonConverter.toJson(gameConfig) + ")"
            log.d("BaiShunNativeBridge getConfig str : $str")
            // With no fragment or web view nothing is sent; otherwise the script is posted to the
            // view's thread.
            fragment?.webView?.let { webView ->
                webView.post(JavascriptEvaluator(webView, str))
            }
        } catch (e: Exception) {
            log.d("getConfig ERROR" + e.message)
        }
    }

    @JavascriptInterface
    fun destroy(params: String) {
        fragment?.requireActivity()?.runOnUiThread(DispatchTask(this))
    }

    /**
     * 游戏充值
     */
    @JavascriptInterface
    fun gameRecharge(params: String) {
        fragment?.requireActivity()?.runOnUiThread(GameRechargeTask(this))
    }

}
