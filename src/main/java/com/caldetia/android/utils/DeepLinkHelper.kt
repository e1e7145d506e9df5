/*
 * Receives deep links, checks and decodes their payloads, and passes the results to app code
 * through LiveData fields or immediate work. doDeepLink logs each call and drops links that fail
 * the checksum or locale filter. It then branches on the sub type: region choices, recall bodies,
 * buzz data and actions are stored in LiveData fields, while a player recall only reports an
 * event. checkChooseRegion and checkUserRecall later consume the stored region or recall body once
 * their conditions hold. Each makes an IO request, then switches to the main thread to open a
 * screen or dialog. postAfParam separately uploads a stored conversion string.
 */
package com.caldetia.android.utils

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.AfParamBody
import com.caldetia.android.data.model.ChooseRegion
import com.caldetia.android.data.model.DeepLinkData
import com.caldetia.android.data.model.FromLitaBuzz
import com.caldetia.android.data.model.PlayerRecall
import com.caldetia.android.data.model.UserRecallBody
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.coupon.dialog.UserBackCouponDialog
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.onboarding.OnboardingNewActivity
import com.caldetia.android.ui.splash.LocationConfigActivity
import com.caldetia.android.ui.splash.SplashActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.MoshiUtils
import com.lanrario.datawarehouse.util.DeviceUtil
import com.vallavan.action.ActionBean
import app.device.ShuMeiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object DeepLinkHelper {

    /**
     * Sent as the source both in the allocate-config request and in the extra passed to
     * LocationConfigActivity.
     */
    const val deeplinkSource = "deeplink"

    /**
     * Each field holds the latest decoded payload of one link type until it is consumed; action is
     * cleared by releaseAction and userRecallBody by checkUserRecall.
     */
    val action = MutableLiveData<ActionBean<Any>>()
    val userRecallBody = MutableLiveData<UserRecallBody>()
    val buzz = MutableLiveData<FromLitaBuzz>()
    val chooseRegion = MutableLiveData<ChooseRegion>()

    /**
     * Becomes true once a region allocation succeeds, which stops checkChooseRegion from
     * requesting again in this process.
     */
    var chooseRegionSuccess = false

    /**
     * Kotlin callers use setChooseRegionSuccess, but on the JVM it is named
     * chooseRegionSuccessAssign because the property's own setter already has that JVM name.
     */
    @JvmName("chooseRegionSuccessAssign")
    fun setChooseRegionSuccess(success: Boolean) {
        chooseRegionSuccess = success
    }

    /**
     * The flow runs only when a chooseRegion payload is pending, no user is logged in, the top
     * screen is neither splash nor onboarding, no earlier allocation succeeded and a device id
     * exists; otherwise it returns silently and a later call can retry.
     */
    fun checkChooseRegion() {
        try {
            chooseRegion.value ?: return
            if (CurrentUserHelper.isLogin) return
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity is SplashActivity) return
            if (topActivity is OnboardingNewActivity) return
            if (chooseRegionSuccess) return
            if (!ShuMeiManager.getInstance().hasDeviceId("deepLink checkChooseRegion")) return
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                try {
                    val locale = DeviceUtil.getDeviceLanguage()
                    // Status 0 counts as success; any other status or a thrown exception leaves
                    // chooseRegionSuccess false, so the flow may run again.
                    val response = ApiClient.apiServiceV2.getAllocateConfigEx(locale, deeplinkSource).await()
                    if (response.status == 0) {
                        withContext(Dispatchers.Main) {
                            // Set before navigation, so any call that reaches the guard after this
                            // point skips.
                            chooseRegionSuccess = true
                            // The top activity is read when the lambda runs, which may be after
                            // the config refresh finishes, so it targets whatever screen is on top
                            // at that moment.
                            val intentNext = {
                                val activity = ActivityUtils.getTopActivity()
                                response.data.apply {
                                    fromDeepLink = true
                                    // No screen opens when there is no top activity or the data
                                    // says the location config should not be shown.
                                    if ((activity != null) && isIntentLocationConfig()) {
                                        val intentAllocate =
                                            Intent(activity, LocationConfigActivity::class.java)
                                        intentAllocate.putExtra("data", this)
                                        intentAllocate.putExtra("source", deeplinkSource)
                                        activity.startActivity(intentAllocate)
                                    }
                                }
                            }
                            // When the server asks for a flush, navigation waits for the refreshed
                            // global configs; null or false navigates at once.
                            if (response.data.flushConfig == true) {
                                GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true) {
                                    intentNext.invoke()
                                }
                            } else {
                                intentNext.invoke()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun doDeepLink(
        deepLinkSub: String?,
        deepLinkValue: String?,
        isDeferred: Boolean,
        source: String
    ) {
        // Every call is logged, including those rejected below.
        val statistic = StatisticUtils("ON_SUBSCRIBE_FOR_DEEPLINK")
        statistic.putString("deeplink_sub", deepLinkSub)
        statistic.putString("deeplink_value", deepLinkValue)
        // Deferred links are recorded as 1 and direct ones as 0.
        statistic.putInt(if (isDeferred) 1 else 0, "is_deferred")
        statistic.putString("source", source)
        statistic.send()
        if (deepLinkSub.isNullOrEmpty() || deepLinkValue.isNullOrEmpty()) return
        val originUrl = deepLinkValue
        // For example, a 40-character value splits into a 32-character checksum and 8 characters
        // of base64; a value of 32 characters or fewer has no payload and is dropped.
        if (originUrl.length <= 32) return
        // 前32位是加盐后的 MD5 校验值，其余是 base64 编码的数据
        val originMd5 = originUrl.substring(0, 32)
        val originValue = originUrl.substring(32)
        val md5 = com.android.billingclient.api.z.b(originValue + "DEEPLINK_SALT_PLACEHOLDER")
        // A mismatch drops the link before any decoding.
        if (md5 != originMd5) return
        val value = kotlin.text.String(
            EncodeUtils.base64Decode(originValue)
        )
        // This first parse reads only shared fields such as locales; each sub-type branch parses
        // the same JSON again with its own payload type.
        val deepLinkData = GsonConverter.fromJson(value, DeepLinkData::class.java) ?: return
        // 如果有指定的 locale，从user里面获取再加载一次
        var userLocaleTemp = deepLinkData.locales
        // The locale is resolved from the current user, then the cached global configs, then a
        // fresh global-config request, then the device language.
        if (!userLocaleTemp.isNullOrEmpty()) {
            var userLocale = CurrentUserHelper.getCurrentUser()?.userLocale
            if (userLocale == null) {
                userLocale = GlobalConfigsHelper.getInstance().globalConfigs?.userLocale
            }
            if (userLocale == null) {
                // runBlocking holds the calling thread until the request returns; a failure yields
                // null and falls through to the device language.
                runBlocking {
                    // 创建一个挂起函数，在这里调用同步网络请求
                    val res = try {
                        ApiClient.apiService.fetchGlobalConfigs(
                            AppsFlyerLib.getInstance()
                                .getAppsFlyerUID(MyApplication.instance!!)
                        ).await()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                    if (res?.status == 0) {
                        userLocale = res.data?.userLocale
                    }
                    userLocale
                }
            }
            if (userLocale == null) {
                userLocale = DeviceUtil.getDeviceLanguage()
            }
            // Links aimed at other locales stop here with no side effect beyond the log.
            if (!userLocaleTemp.contains(userLocale)) return
        }

        when (deepLinkSub) {
            "chooseRegion" -> {
                // Only deferred links may choose a region; direct ones are ignored.
                if (!isDeferred) {
                    return
                }
                val data =
                    MoshiUtils.fromJson<DeepLinkData<ChooseRegion>>(value)
                        ?: return
                data.data?.let {
                    // Setting LiveData.value needs the main thread, so the store and the check are
                    // posted there, unlike the postValue calls in the other branches.
                    MainScope().launch(Dispatchers.Main) {
                        DeepLinkHelper.chooseRegion.value = it
                        checkChooseRegion()
                    }
                }
            }
            "userRecall" -> {
                val data =
                    MoshiUtils.fromJson<DeepLinkData<UserRecallBody>>(value)
                        ?: return
                data.data?.let {
                    DeepLinkHelper.userRecallBody.postValue(it)
                }
            }
            "playerRecall" -> {
                val data =
                    MoshiUtils.fromJson<DeepLinkData<PlayerRecall>>(value)
                        ?: return
                // Only links whose source is "email" report; other player recall links do nothing
                // beyond the log above.
                if (data.data?.source == "email") {
                    androidx.media3.common.g_2.report("PLAYER_RECALL_EMAIL_LINK_CLICK")
                }
            }
            "litaBuzz" -> {
                val data =
                    MoshiUtils.fromJson<DeepLinkData<FromLitaBuzz>>(value)
                // Unlike the other branches, a failed parse still posts null and logs a null kol.
                buzz.postValue(data?.data)
                LoggerUtils.logAppStartFromBuzz(data?.data?.kol)
            }

            "action" -> {
                val data = MoshiUtils.fromJson<DeepLinkData<ActionBean<Any>>>(value)
                    ?: return
                data.data?.let {
                    action.postValue(it)
                }
            }

            else -> {
            }
        }
    }

    fun postAfParam() {
        // Both a missing and an empty string skip the upload.
        val afParam = DataStoreUtils.getString("AF_CONVERSION") ?: return
        if (afParam.isEmpty()) return
        // Fire-and-forget: failures are only printed, and the stored string is kept.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                ApiClient.apiServiceV2.postAfParam(AfParamBody(afParam)).await()
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun releaseAction() {
        // LiveData replays its last value to new observers, so clearing it stops a handled action
        // from being delivered again.
        action.value = null
    }

    fun checkUserRecall() {
        // Runs only when a recall body is pending and a user is logged in.
        val body = DeepLinkHelper.userRecallBody.value ?: return
        CurrentUserHelper.getCurrentUser() ?: return
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                val res = ApiClient.apiServiceV2.checkUserRecall(body).await()
                // The body is cleared only when the server confirms got is true; otherwise it
                // stays for a later check.
                if (res.status == 0 && res.data.got == true) {
                    withContext(Dispatchers.Main) {
                        DeepLinkHelper.userRecallBody.value = null
                        // If the top activity is not an AppCompatActivity, the body is already
                        // cleared and no dialog appears.
                        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity ?: return@withContext
                        UserBackCouponDialog().tryShow(activity.supportFragmentManager)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
