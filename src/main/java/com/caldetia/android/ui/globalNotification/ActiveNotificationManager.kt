/*
 * Shows a broadcast message as a banner laid over the current window. showGlobalMessage passes a
 * message on only when its locale matches the configured locale and the foreground activity is the
 * main screen or a voice room screen, then builds the banner on the UI thread.
 * showActiveNotification adds the view to the window's decor view, slides it in, holds it for the
 * auto-close time and slides it out. The close action goes both to the animator listener and to
 * the touch listener, and the banner is also removed when the activity stops.
 * removeNotificationView is the single removal step used by every path.
 */
package com.caldetia.android.ui.globalNotification

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.caldetia.android.MainActivity
import com.caldetia.android.data.model.GlobalBroadcastMessage
import com.caldetia.android.databinding.ViewActiveNotificationBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.internal.Ref

object ActiveNotificationManager {

    fun showActiveNotification(activity: Activity, message: GlobalBroadcastMessage) {
        val binding = ViewActiveNotificationBinding.inflate(LayoutInflater.from(activity))
        // When activity life cycle in stopped status, remove notification view
        val lifecycleOwner = object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                removeNotificationView(binding.root, activity)
                if (activity is FragmentActivity) {
                    activity.lifecycle.removeObserver(this)
                }
            }
        }
        // This is the shared close path: it removes the banner and detaches the stop observer, so
        // a later onStop does not act on a banner already gone.
        val onHideView = {
            removeNotificationView(binding.root, activity)
            if (activity is FragmentActivity) {
                activity.lifecycle.removeObserver(lifecycleOwner)
            }
        }
        if (activity is FragmentActivity) {
            activity.lifecycle.addObserver(lifecycleOwner)
        }
        // top padding: status bar height plus 20dp
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        binding.notificationLayout.apply {
            setPadding(0, statusBarHeight + dip(20), 0, 0)
            isClickable = true
        }
        binding.avatarIv.loadAvatarImage(message.titleIcon)
        binding.tvContent.text = message.bodyContent
        // 记录广播消息展示数据
        StatisticUtils("LITA_PUSH_EXPOSURE").trackAll()

        // autoClose is in seconds, as it is multiplied by 1000 below; when it is absent the banner
        // stays for 5 seconds.
        val duration = message.autoClose?.toLong() ?: 5

        val autoCloseAction: () -> Unit = {
            onHideView()
        }
        // The layout has not been attached to a window yet, so its height reads 0 and the slide
        // distance falls back to 80dp.
        val elevationFromDp = if (binding.notificationLayout.height == 0) {
            dip(80)
        } else {
            binding.notificationLayout.height
        }
        val slideUp = ObjectAnimator.ofFloat(
            binding.notificationLayout,
            "translationY",
            0f,
            -elevationFromDp.toFloat()
        ).setDuration(300)
        val slideDown = ObjectAnimator.ofFloat(
            binding.notificationLayout,
            "translationY",
            -elevationFromDp.toFloat(),
            0f
        ).setDuration(300)

        val animatorSet = AnimatorSet()
        // slideUp waits for both slideDown and the delay, which start together: with the default
        // of 5 seconds the banner slides in over 300ms and starts sliding out at 5000ms.
        animatorSet.play(slideUp).after(slideDown).after(duration * 1000)
        animatorSet.addListener(
            FadeOutAnimatorListener(
                autoCloseAction
            )
        )
        (activity.window.decorView as ViewGroup).addView(binding.root)
        animatorSet.start()

        binding.notificationLayout.setOnTouchListener(
            NotificationTouchListener(
                Ref.FloatRef(),
                Ref.FloatRef(),
                binding,
                activity,
                message,
                onHideView
            )
        )
    }

    /**
     * Skips finishing activities and views that are no longer children, so repeated calls from the
     * onStop path and the close action do nothing once the banner is gone.
     */
    fun removeNotificationView(viewGroup: FrameLayout, activity: Activity) {
        if (!activity.isFinishing) {
            val root = activity.window.decorView as ViewGroup
            if (root.indexOfChild(viewGroup) != -1) {
                root.removeView(viewGroup)
            }
        }
    }

    fun showGlobalMessage(message: GlobalBroadcastMessage) {
        if (message.locale != null
                && GlobalConfigsHelper.instance.globalConfigs?.locale == message.locale
        ) {
            AppForegroundTracker.getInstance().currentActivity?.let { activity ->
                if (activity.isFinishing) {
                    // Because let is inline, this return leaves showGlobalMessage itself.
                    return
                }
                if (activity is MainActivity
                        || activity is VoiceRoomActivity
                        || activity is FunVoiceRoomActivity
                    || activity is PersonVoiceRoomActivity
                ) {
                    // Inflating views and changing the window's view tree have to happen on the UI
                    // thread.
                    activity.runOnUiThread {
                        showActiveNotification(
                            activity,
                            message
                        )
                    }
                }
            }
        }
    }
}
