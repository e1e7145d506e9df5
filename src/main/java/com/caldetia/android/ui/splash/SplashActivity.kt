/*
 * Runs the launch screen: it logs how the app was opened, fades in the logo, may ask for location
 * permission, and then leaves for onboarding or the main screen. Every timed step is a message to
 * one main-looper SplashHandler, using the MSG_ codes below. That handler and
 * SplashLiveDataObserver read and write configsFetched, startTimeMillis and deeplink on this
 * activity. navigateNext picks the route and is reached directly, after the permission answer, or
 * when the 10 s permission timeout fires.
 */
package com.caldetia.android.ui.splash

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.android.billingclient.api.v_2
import com.caldetia.android.MyApplication
import com.caldetia.android.data.action.ActionController
import com.caldetia.android.databinding.ActivitySplashBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.data.ChatGiftDataHelper
import com.caldetia.android.ui.gift.data.VideoRoomGiftDataHelper
import com.caldetia.android.ui.gift.data.VoiceRoomGiftDataHelper
import com.caldetia.android.ui.notification.NotificationBean
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.DirectPushHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.login.guide.LoginGuideManager
import app.chat.messaging.TencentImHelper

class SplashActivity : AppCompatActivity() {

    lateinit var mViewBinding: ActivitySplashBinding
    /**
     * Message codes that SplashHandler compares against msg.what; each must stay distinct.
     */
    internal val MSG_CONFIG_TIMEOUT = 1
    internal val MSG_PERMISSION_TIMEOUT = 2
    val MSG_SHOW_CONTENT = 3
    val MSG_GO_ONBOARDING = 4
    val MSG_GO_MAIN = 5
    /**
     * Set true by whichever comes first, the config observer or the config timeout, so the later
     * one does not send MSG_GO_MAIN again.
     */
    var configsFetched = false
    /**
     * Minimum time the splash stays up, counted from startTimeMillis. For example, if configs
     * arrive 200 ms after start, MSG_GO_MAIN is delayed another 300 ms.
     */
    val splashDelayMillis = 500
    var startTimeMillis = 0L
    /**
     * Loaded from and saved to the DataStore key GET_LOCATION_COUNT, so the count carries over
     * between launches.
     */
    var locationRequestCount = 0 // 定位权限请求次数
    /**
     * Created without locking because it is only touched on the main thread.
     */
    private val mHandler by lazy(LazyThreadSafetyMode.NONE) {
        SplashHandler(this, Looper.getMainLooper())
    }
    /**
     * Uses the default type 0, which selects the SplashActivity branch of the observer.
     */
    val configObserver = SplashLiveDataObserver(this)
    /**
     * Passed on by SplashHandler as the "action" extra of the next screen.
     */
    var deeplink : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()

        mViewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        deeplink = ActionController.getDeeplinkParameter(intent)
        // Any exception thrown while logging is swallowed, so launch continues whatever the extras
        // hold.
        try {
            if (intent != null) {
                val bundle = intent.extras
                // With no extras, the launch is logged as not coming from a notification.
                if (bundle == null) {
                    LoggerUtils.logAppsStart(
                        MyApplication.instance!!.sessionManager, false, "", ""
                    )
                } else {
                    val customMessage = bundle.getString("customMessage")
                    // 是否点击后台Firebase推送消息
                    if (TextUtils.isEmpty(customMessage)) {

                        // With no customMessage, the notification fields are read as separate flat
                        // keys.
                        val notifyType = bundle.getString("notifyType")
                        val notifyId = bundle.getString("notifyId")
                        val messageId = bundle.getString("messageID")
                        val dotMark = bundle.getString("dotMark")
                        val msgId = bundle.getString("msgId")
                        // An empty or null notifyType or notifyId is sent as "" rather than the
                        // text "null".
                        LoggerUtils.logAppsStart(
                            MyApplication.instance!!.sessionManager,
                            true,
                            if (TextUtils.isEmpty(notifyType)) "" else notifyType.toString(),
                            if (TextUtils.isEmpty(notifyId)) "" else notifyId.toString()
                        )
                        LoggerUtils.logNotifyClick(
                            MyApplication.instance!!.sessionManager,
                            if (TextUtils.isEmpty(notifyType)) "" else notifyType.toString(),
                            if (TextUtils.isEmpty(notifyId)) "" else notifyId.toString(),
                            "firbase message"
                        )
                        LoggerUtils.logDebugNotifyClick(
                            "firbase",
                            notifyType,
                            notifyId,
                            "$messageId <-> ${bundle.getString("title")} <-> $notifyId"
                        )
                        // DEBUG_NOTIFY_CONTENT
                        if (messageId.isNullOrEmpty() || notifyId.isNullOrEmpty()) {
                            // When messageId or notifyId is missing, every extra is dumped as
                            // "key:value , ". For example: "title:Hi , notifyType:2 , ".
                            val buffer = StringBuffer()
                            for (key in bundle.keySet()) {
                                buffer.append(key).append(":").append(bundle.get(key).toString())
                                    .append(" , ")
                            }
                            LoggerUtils.logDebugNotifyContent(
                                v_2.e(notifyId), buffer.toString()
                            )
                        }

                        // im数据上报
                        if (!TextUtils.isEmpty(msgId) && !TextUtils.isEmpty(dotMark)) {
                            // Sent only when both msgId and dotMark are non-empty, which also
                            // ensures msgId is not null for the !!.
                            TencentImHelper.reportPushMsgExposure("firebase", msgId!!)
                        }
                    } else {
                        // Otherwise customMessage is parsed as NotificationBean JSON. If parsing
                        // yields null, the launch is still logged as coming from a push, with an
                        // empty type and id.
                        val bean = GsonConverter.fromJson(
                            customMessage, NotificationBean::class.java
                        )
                        if (bean != null) {
                            val notifyType = bean.notify_type
                            val notifyId = bean.notify_id
                            LoggerUtils.logAppsStart(
                                MyApplication.instance!!.sessionManager,
                                true,
                                notifyType,
                                notifyId
                            )
                            LoggerUtils.logNotifyClick(
                                MyApplication.instance!!.sessionManager,
                                notifyType,
                                notifyId,
                                customMessage.toString()
                            )
                            LoggerUtils.logDebugNotifyClick(
                                "other1",
                                notifyType,
                                notifyId,
                                customMessage
                            )

                            // im数据上报
                            val msgId = bean.msgId
                            val dotMark = bean.dotMark
                            if (!TextUtils.isEmpty(msgId) && !TextUtils.isEmpty(dotMark)) {
                                TencentImHelper.reportPushMsgExposure("firebase", msgId!!)
                            }
                        } else {
                            LoggerUtils.logAppsStart(
                                MyApplication.instance!!.sessionManager, true, "", ""
                            )
                            LoggerUtils.logDebugNotifyClick("other2", "", "", customMessage)
                        }
                    }
                }
            } else {
                LoggerUtils.logAppsStart(MyApplication.instance!!.sessionManager, false, "", "")
            }
        } catch (e: Exception) {
        }

        // Writes the flag once, on the first launch that finds it unset.
        if (!DataStoreUtils.getBoolean(
                "IS_HAVE_CHECK_USER_STATES", defaultValue = false
            )
        ) {
            DataStoreUtils.putBoolean("IS_HAVE_CHECK_USER_STATES", true)
        }

        // The start time is taken just before the content fades in, so the splash delay computed
        // later is measured from this point.
        startTimeMillis = System.currentTimeMillis()
        getHandler().sendEmptyMessage(MSG_SHOW_CONTENT)

        // With location permission already held, no request is made.
        if (PermissionHelper.hasLocationPermission()) {
            navigateNext()
        } else {
            locationRequestCount =
                DataStoreUtils.getInt("GET_LOCATION_COUNT")
            // Launches with stored counts 0 to 3 ask again, and each one increments the stored
            // count. From the fifth launch without permission, the request is skipped.
            if (locationRequestCount < 4) {
                // DEBUG_SPLASH_GET_PERMISSION
                LoggerUtils.logDebugSplashGetPermission("$locationRequestCount")
                // Posted before the request so that an unanswered dialog still leads to
                // navigateNext after 10 s. onRequestPermissionsResult removes this message.
                getHandler().sendEmptyMessageDelayed(MSG_PERMISSION_TIMEOUT, 10_000)
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1
                )
                locationRequestCount += 1
                DataStoreUtils.putInt("GET_LOCATION_COUNT", locationRequestCount)
            } else {
                navigateNext()
            }
        }

    }

    /**
     * Gives SplashHandler and SplashLiveDataObserver access to the single lazily created handler.
     */
    fun getHandler(): Handler {
        return mHandler
    }

    override fun onDestroy() {
        // Drops every pending delayed message so none fires for a destroyed activity.
        getHandler().removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Chooses the next screen. Onboarding is used when the stored flag is unset or true and no
     * location re-request is pending; otherwise the activity waits for global configs.
     */
    fun navigateNext() {
        val showOnboarding =
            DataStoreUtils.getBoolean("SP_ISHSOW_ONBOARDING", defaultValue = true)
        val isReRequestLocation = DirectPushHelper.getInstance().isReRequestLocation
        if (showOnboarding && !isReRequestLocation) {
            // 需要显示Onboarding的情况下，等待后跳转Onboarding页
            LoginGuideManager.getInstance().enabled = true // 开启登录强制引导
            ChatGiftDataHelper.instance.disabled = true
            VoiceRoomGiftDataHelper.instance.disabled = true
            VideoRoomGiftDataHelper.getInstance().disabled = true

            // Remaining splash time. With a start at T, a call at T+650 gives -150 and navigates
            // at once, while a call at T+120 waits 380 ms.
            val waitingDuration = splashDelayMillis - (System.currentTimeMillis() - startTimeMillis)

            if (waitingDuration <= 0) {
                getHandler().sendEmptyMessage(MSG_GO_ONBOARDING)
            } else {
                getHandler().sendEmptyMessageDelayed(MSG_GO_ONBOARDING, waitingDuration)
            }
        } else {
            // 无需显示onboarding时，等待获取全局配置，最多等待5s超时后跳转主页
            getHandler().sendEmptyMessageDelayed(MSG_CONFIG_TIMEOUT, 5_000)
            DataStoreUtils.putBoolean("IS_FIRST_IM_LOGIN", false)
            // Observed with this activity as the owner. The observer removes all of the activity's
            // observers on its first value, so only one navigation starts from configs.
            GlobalConfigsHelper.getInstance().configLiveData.observe(this, configObserver)
            // After a location re-request, the onboarding flag is stored false.
            if (isReRequestLocation) {
                DataStoreUtils.putBoolean(
                    "SP_ISHSOW_ONBOARDING", false
                )
            }
        }
    }

    /**
     * Neither the request code nor the grant results are checked, so the splash proceeds whether
     * or not permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Cancels the 10 s permission timeout so it does not call navigateNext again later.
        getHandler().removeMessages(MSG_PERMISSION_TIMEOUT)
        LoggerUtils.logDebugSplashGetPermissionResult(requestCode.toString())
        navigateNext()
    }

}
