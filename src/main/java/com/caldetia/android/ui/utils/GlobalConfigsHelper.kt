/*
 * Fetches the app's global configuration from the server, caches it in a lazily created
 * process-wide instance, and exposes flags and URLs read from that cache. fetchGlobalConfigs does
 * its network work on an IO coroutine, then switches to the main thread and handles the response
 * in one of three ways: a status of 500001 sends a banned account to the login screen; a status of
 * 0 stores the data, rebuilds mRasSwitch and sets the ServerClock offset; any other status only
 * reports null. Each outcome goes to both the optional callback and configLiveData. Before the
 * first successful fetch, the accessors return false, an empty string or null.
 */
package com.caldetia.android.ui.utils

import app.telemetry.AnalyticsTracker
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.MultiverseValues
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import clock.ServerClock
import java.util.concurrent.ConcurrentHashMap

class GlobalConfigsHelper private constructor() {

    /**
     * The scope lives as long as the singleton, so a fetch runs to completion even after the
     * screen that asked for it is gone.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Only a status-0 response assigns this, so errors and other statuses leave the previous value
     * in place.
     */
    var globalConfigs: GlobalConfigs? = null
    val configLiveData = MutableLiveData<GlobalConfigs?>()

    companion object {
        val instance: GlobalConfigsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalConfigsHelper() }

        @JvmName("instanceOf")
        fun getInstance(): GlobalConfigsHelper = instance
    }

    @JvmName("globalConfigsValue")
    fun getGlobalConfigs(): GlobalConfigs? = globalConfigs

    /**
     * Passing no session makes the fetch use ApiClient's default service.
     */
    fun fetchGlobalConfigs(isForce: Boolean = false, result : ((GlobalConfigs?) -> Unit)? = null) {
        fetchGlobalConfigs(isForce, null, result)
    }

    /**
     * The same fetch, made through the caller's session when one is given (the login screens pass
     * theirs).
     */
    fun fetchGlobalConfigs(isForce: Boolean, sessionManager: SessionManager?, result : ((GlobalConfigs?) -> Unit)?) {
        // When a cached value exists and no force is asked for, the callback runs at once on the
        // caller's thread with that value, and no request is made.
        if (globalConfigs == null || isForce) {
            coroutineScope.launch(Dispatchers.IO) {
                try {
                    val apiService =
                        if (sessionManager != null) ApiClient.getApiService(sessionManager) else ApiClient.getApiService()
                    // If MyApplication.instance is null, the resulting exception is handled by the
                    // catch blocks below, and the callback receives null.
                    val appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.instance!!)
                    val response = apiService.fetchGlobalConfigs(appsflyerId).await()
                    // LiveData.value must be set on the main thread, so all result delivery
                    // happens inside this block.
                    withContext(Dispatchers.Main) {
                        // Whether or not ban details came back, the callback and the LiveData both
                        // get null, and the cached configs are kept.
                        if (response.status == 500001) {
                            //账号已封禁
                            val data = response.data
                            if (data != null) {
                                val banInfo = ForbidData(
                                    endType = data.endType,
                                    endTime = data.endTime,
                                    reason = data.reason,
                                )
                                ActivityUtil.startLoginActivity(
                                    com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                                    LoginSource.ACCOUNT_FORBID,
                                    banInfo,
                                    "GlobalConfigs statusCode 500001"
                                )
                            }
                            result?.invoke(null)
                            configLiveData.value = null
                            return@withContext
                        }
                        if (response.status == 0) {
                            globalConfigs = response.data
                            // The map is cleared and rebuilt only when the list is non-empty. A
                            // missing or empty list keeps the keys already stored; for example,
                            // funType "a" with msgType "b" stays stored as "a-b".
                            val exceptFunTypes = globalConfigs?.rsa_switch?.except
                            if (!exceptFunTypes.isNullOrEmpty()) {
                                mRasSwitch.clear()
                                for (exceptFunType in exceptFunTypes) {
                                    mRasSwitch[exceptFunType.funType + "-" + exceptFunType.msgType] =
                                        true
                                }
                            }
                            // The callback fires before the clock offset is updated, so code
                            // inside it still sees the previous offset.
                            result?.invoke(globalConfigs)

                            // 更新和服务器时间差
                            globalConfigs?.let {
                                ServerClock.instance.apply {
                                    val serverTime = it.current_time ?: 0
                                    Log.i("ServerTimeHelper", "serverTime : $serverTime")
                                    if (serverTime > 0) {
                                        val localCurrentTime = System.currentTimeMillis()
                                        // The offset is server time minus local time: a server
                                        // time of 1000500 and a local time of 1000000 give an
                                        // offset of 500.
                                        mServerClockOffset = (serverTime - localCurrentTime)
                                        isOffsetSet = true
                                        Log.i(
                                            "ServerTimeHelper",
                                            "localCurrentTime : $localCurrentTime " +
                                                " serverTime : $serverTime " +
                                                " mServerClockOffset : $mServerClockOffset"
                                        )
                                    }
                                }
                            }
                            configLiveData.value = globalConfigs
                        } else {
                            result?.invoke(null)
                            configLiveData.value = null
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        configLiveData.value = globalConfigs
                        result?.invoke(null)
                    }
                } catch (throwable: Throwable) {
                    withContext(Dispatchers.Main) {
                        configLiveData.value = globalConfigs
                        result?.invoke(null)
                    }
                }
            }
        } else {
            result?.invoke(globalConfigs)
        }
    }

    // RSA 例外的消息类型，key 为 "funType-msgType"
    var mRasSwitch = ConcurrentHashMap<String, Any>()

    /**
     * The key is built in the same "funType-msgType" form used when the map is filled from
     * rsa_switch.except.
     */
    fun isContainThisMessage(funType: String, msgType: String): Boolean {
        if (mRasSwitch.isEmpty()) return false
        return mRasSwitch.containsKey("$funType-$msgType")
    }

    fun observerConfigs(
        owner: LifecycleOwner,
        observer: Observer<GlobalConfigs?>
    ) {
        configLiveData.observe(owner, observer)
    }

    /**
     * Same as a non-forced fetchGlobalConfigs, so a cached value is returned without a request.
     */
    fun firstFetchGlobalConfigs(result: ((GlobalConfigs?) -> Unit)? = null) {
        fetchGlobalConfigs { result?.invoke(it) }
    }

    fun showDiscountTag(): Boolean {
        // True only when the value is exactly 1; missing configs give false.
        return globalConfigs?.show_lw_discount == 1
    }


    // 是否显示关注用户当前是否在线提示
    fun isShowAttentionOnlineReminder(): Boolean {
        return globalConfigs?.isShowAttentionOnlineReminder ?: false
    }

    // 房间庆贺H5链接
    fun getCelebrationH5Url(): String {
        return globalConfigs?.room_celebration_apply_page ?: ""
    }

    var filterCountryIsoCode: String? = null

    /**
     * 是否为印尼用户
     */
    fun isIndonesia(): Boolean {
        return globalConfigs?.isIndonesia ?: false
    }
    /**
     * 全服贵族开关
     */
    fun isNobleGlobalOpen(): Boolean {
        return globalConfigs?.isNobleGlobalOpen ?: false
    }

    // 已登录、语言为 in、实验值为 1 且配置开启时才显示
    fun isShowNotInterest(): Boolean {
        // All four conditions must hold, and && stops at the first false one, so the experiment
        // value is read only for logged-in users whose locale is "in".
        return CurrentUserHelper.isLogin() && CurrentUserHelper.getUserLocale() == "in"
              && AnalyticsTracker.getValue(0, "neg_feedback_2") as Int? == 1
              && (instance.globalConfigs?.isShowEnsureWin == true)
    }

    fun isShowNotInterestGuide(): Boolean {
        // The guide shows until the DataStore flag "HAS_LONG_PRESS_GUIDE" is stored as true.
        return isShowNotInterest() && !DataStoreUtils.getBoolean("HAS_LONG_PRESS_GUIDE")
    }

    /**
     * 返回房间详情 H5
     */
    fun getVoiceRoomDetailH5Url(): String {
        return globalConfigs?.voice_room_detail_h5_url ?: ""
    }

    /**
     * 是否展示「其他技能」
     */
    fun isShowOtherSkill(): Boolean {
        return globalConfigs?.player_other_talent_card == 1
    }

    fun getIntimacyDetailUrl(targetUserId: Long, source: String): String {
        // For example, user 42 with source "chat" appends "target-user-id=42&source=chat" to the
        // configured URL. The result is an empty string when the helper returns null.
        var h5Url = globalConfigs?.intimacyDetailUrl ?: ""
        var appendParams = "target-user-id=$targetUserId&source=$source"
        return UrlUtils.getAppendUriWidthParams(h5Url, appendParams) ?:""
    }

    /**
     * 多重宇宙配置值
     */
    fun getMultiverseValues(): MultiverseValues? {
        // Returns null when the configs are missing or have no multiverse section.
        return globalConfigs?.multiverse?.values
    }
}
