/*
 * Counts started activities to tell when the app comes to the foreground or goes to the
 * background, and runs session work on each of those two moves. onActivityStarted raises
 * application.appState; on the step from 0 to 1 it makes a new sessionId, logs SESSION_START,
 * restarts data-warehouse work and clears pending floating-chat work. onActivityStopped lowers the
 * same counter; on the step back to 0 it logs SESSION_END with that sessionId and schedules the
 * floating chat. Every start must be matched by a stop, or the counter never returns to 0. Resume,
 * pause and save-state calls go straight to MyApplication.appForegroundTracker.
 */
package com.caldetia.android

import analytics.StatisticBuilder
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import clock.ServerClock
import com.caldetia.android.event.HideHostVideoRoomFloatEvent
import com.caldetia.android.ui.appMaintain.AppMaintainActivity
import com.caldetia.android.ui.chat.voicechat.ChatFloatingService
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.search.SearchActivity
import com.caldetia.android.ui.svip.SVipUpgradedHelper
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.utils.UserTrackingHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanrario.datawarehouse.DwhConfig
import com.tencent.imsdk.v2.V2TIMManager
import app.login.guide.LoginGuideManager
import app.login.guide.RequestBehavior
import app.login.guide.SendPrivateMessageHandler
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import app.chat.messaging.TencentImHelper

class AppLifecycleCallbacks(val application: MyApplication) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        MyApplication.appForegroundTracker
        // While maintenance is flagged, every new activity except MainActivity and the maintenance
        // screen is sent to AppMaintainActivity; leaving out AppMaintainActivity keeps its own
        // creation from starting it again in a loop.
        if (AppMaintainActivity.isMaintaining && activity !is MainActivity && activity !is AppMaintainActivity) {
            AppMaintainActivity.Starter.start(activity, null)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        MyApplication.appForegroundTracker.onActivityStarted(activity)
        // appState counts the activities that are currently started
        val appState = ++application.appState
        val activityClass = activity.localClassName
        // The Crashlytics key is set only when v_2.e returns true for both the key name and the
        // class name; localClassName is the class name relative to the app package.
        if (com.android.billingclient.api.v_2.e("CurrentActivity")
            && com.android.billingclient.api.v_2.e(activityClass)
        ) {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("CurrentActivity", activityClass)
        }
        // Runs only on the first started activity during a voice chat or call, and only below
        // Android 12. removeCallbacksAndMessages(null) drops everything queued on mainHandler, so
        // a floating-chat runnable posted by onActivityStopped is cancelled along with any other
        // pending work.
        if ((VoiceChatFlags.isInVoiceChat && appState == 1 || FloatChatPresenter.isCalling && appState == 1)
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            ChatFloatingService.stopServiceOnBackground(9)
            val handler = application.mainHandler
            handler?.removeCallbacksAndMessages(null)
        }
        if (appState == 1) {
            // the app came to the foreground: a new session starts
            application.sessionId = UUID.randomUUID().toString()
            UserTrackingHelper.getInstance()
            DwhConfig.updateProperty(application.sessionId)
            val currentUser = CurrentUserHelper.getCurrentUser()
            UserTrackingHelper.getInstance()
            UserTrackingHelper.reportUserProperties(currentUser)
            if (currentUser != null) {
                val isUser = !currentUser.isPlayer
                // The statistic is keyed by the session id; status is "user" for a non-player
                // account and "talent" for a player.
                val statistic = StatisticBuilder.create(application.sessionId!!, "sessionId", "SESSION_START")
                statistic.putString("device_id", DeviceUtils.getDeviceId())
                statistic.putString("status", if (isUser) "user" else "talent")
                statistic.trackAll()
                // Reset to 0 here; onActivityStopped sets it to the server time when a logged-in
                // user leaves. It therefore carries a background timestamp only between those two
                // events.
                application.startTime = 0L
                if (activity is MainActivity) {
                    // The sleep tip shows only when the activity that brought the app forward is
                    // MainActivity.
                    if (currentUser.isSleeping) {
                        (activity as MainActivity).showSleepModeTip()
                    }
                }
            }
            UserTrackingHelper.getInstance()
            DwhConfig.startDwhThread()
            UserTrackingHelper.getInstance()
            DwhConfig.checkDwhEvent(true)
            org.greenrobot.eventbus.EventBus.getDefault().post(HideHostVideoRoomFloatEvent())
            SVipUpgradedHelper.instance.startStickySVipUpgradedDialog()
            val immHelper = TencentImHelper.getInstance()
            // Offline push is told the app is in the foreground only when the user is logged in
            // both in the app and in the IM SDK.
            if (CurrentUserHelper.isLogin && immHelper.loginSuccess) {
                V2TIMManager.getOfflinePushManager().doForeground(com.android.billingclient.api.h0_2())
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        MyApplication.appForegroundTracker.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        MyApplication.appForegroundTracker.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        MyApplication.appForegroundTracker
        // Reaching 0 means no activity is started, which is the background move handled below.
        val appState = --application.appState
        // A voice chat takes precedence: when both flags are set, only startFloatingChatRunnable
        // is posted.
        if (VoiceChatFlags.isInVoiceChat && appState == 0) {
            val handler = application.mainHandler
            if (handler != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // After 1000 ms in the background during a voice chat the floating chat starter runs; a return
                // to the foreground within that time removes it. Only below Android 12.
                handler.postDelayed(application.startFloatingChatRunnable, 1000)
            }
        } else if (FloatChatPresenter.isCalling && appState == 0) {
            val handler = application.mainHandler
            if (handler != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // The call variant has the same 1000 ms delay and Android 12 limit, and
                // onActivityStarted cancels it the same way.
                handler.postDelayed(application.startCallFloatingChatRunnable, 1000)
            }
        }
        if (appState == 0) {
            // the app went to the background: the session ends
            val currentUser = CurrentUserHelper.getCurrentUser()
            if (currentUser != null) {
                val isUser = !currentUser.isPlayer
                val statistic = StatisticBuilder.create(application.sessionId!!, "sessionId", "SESSION_END")
                statistic.putString("device_id", DeviceUtils.getDeviceId())
                statistic.putString("status", if (isUser) "user" else "talent")
                statistic.trackAll()
                // Server time, not device time, so the stored background moment does not depend on
                // the phone clock.
                application.startTime = ServerClock.getInstance().serverTime
            } else {
                // With no user, the login guide may send a request on the main dispatcher. The
                // request behavior and the result handler are both built around the same manager
                // instance.
                val loginGuideManager = LoginGuideManager.getInstance()
                if ((loginGuideManager).shouldShowLoginPopup()) {
                    ApiRequestCompatHelper.sendHttpRequest(
                        ApiRequestCompatHelper.instance.scope,
                        Dispatchers.Main,
                        RequestBehavior(loginGuideManager),
                        SendPrivateMessageHandler(loginGuideManager))
                }
            }
            UserTrackingHelper.getInstance()
            // checkDwhEvent(true) runs on both the foreground and the background move.
            DwhConfig.checkDwhEvent(true)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        MyApplication.appForegroundTracker.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        MyApplication.appForegroundTracker
        // Closing a user detail or service screen first removes the guide-four runnable, then
        // shows the login popup if needed; closing login or search only shows the popup.
        if (activity is UserDetailActivity || activity is UserServiceActivity) {
            (LoginGuideManager.getInstance()).removeGuideFourRunnable()
            (LoginGuideManager.getInstance()).showLoginPopupIfNeeded()
        } else if (activity is LoginActivity || activity is SearchActivity) {
            (LoginGuideManager.getInstance()).showLoginPopupIfNeeded()
        }
    }
}
