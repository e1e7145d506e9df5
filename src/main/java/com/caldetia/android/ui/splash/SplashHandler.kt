/*
 * Acts on the timed steps that SplashActivity posts to the main looper: the config and permission
 * timeouts, the logo fade-in, and the moves to onboarding or the main screen. It keeps a reference
 * to the activity and reads the message codes and shared flags from it. Once the activity is
 * finishing, any message is ignored.
 */
package com.caldetia.android.ui.splash

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.android.billingclient.api.v_2
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.onboarding.OnboardingNewActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils

class SplashHandler(
    private val activity: SplashActivity, mainLooper: Looper
) : Handler(mainLooper) {

    override fun handleMessage(msg: Message) {
        if (activity.isFinishing) return
        // Acts only if the config observer has not run yet. Setting configsFetched marks the
        // config wait as over.
        if (msg.what == activity.MSG_CONFIG_TIMEOUT) {
            if (!activity.configsFetched) {
                LoggerUtils.logDebugSplashFetchConfigsTimeout()
                activity.configsFetched = true
                sendEmptyMessage(activity.MSG_GO_MAIN)
            }
        } else if (msg.what == activity.MSG_PERMISSION_TIMEOUT) {
            LoggerUtils.logDebugSplashGetPermissionTimeout()
            // Proceeds as if permission had been answered.
            activity.navigateNext()
        } else if (msg.what == activity.MSG_SHOW_CONTENT) {
            activity.mViewBinding.iconIv.setVisible(true)
            activity.mViewBinding.hintTv.setVisible(true)
            // Both views fade in over 500 ms, the same length as splashDelayMillis.
            ObjectAnimator.ofFloat(activity.mViewBinding.iconIv, "alpha", 0F, 1F).setDuration(500).start()
            ObjectAnimator.ofFloat(activity.mViewBinding.hintTv, "alpha", 0F, 1F).setDuration(500).start()
        } else if (msg.what == activity.MSG_GO_ONBOARDING) {
            val deeplink = activity.deeplink
            OnboardingNewActivity.sOnboardingShown = true
            DataStoreUtils.putBoolean("CAN_SWITCH_ROOM_LIST_UI", true)
            val actionIntent = Intent(activity, OnboardingNewActivity::class.java)
            // The deeplink is added as "action" only when v_2.e(deeplink) returns true.
            if (v_2.e(deeplink)) {
                actionIntent.putExtra("action", deeplink)
            }
            activity.startActivity(actionIntent)
            activity.finish()
        } else if (msg.what == activity.MSG_GO_MAIN) {
            // The main screen receives all original launch extras, such as notification fields,
            // plus the action.
            val actionIntent = Intent(activity, MainActivity::class.java)
            if (activity.intent != null) {
                val bundle = activity.intent.extras
                if (bundle != null) {
                    actionIntent.putExtras(bundle)
                }
            }
            try {
                if (v_2.e(activity.deeplink)) {
                    actionIntent.putExtra("action", activity.deeplink)
                }
            } catch (e: Exception) {
            }
            activity.startActivity(actionIntent)
            // Swaps the default screen transition for a fade.
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
            activity.finish()
        }
    }

}
