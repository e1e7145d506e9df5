/*
 * Shows in-app banners and popups over whatever activity is in front. handleNotification takes a
 * typed notification and drops it when no activity is tracked or the activity is finishing.
 * Otherwise it applies per-type conditions and posts a type-specific runnable to the UI thread,
 * handing it this manager so it can call animateBanner and dismissView. Views are attached
 * straight to the activity's decor view and later removed from it by dismissView. Flash-order
 * popups coordinate through the shared FlashOrderState singleton and a tag on the global order
 * grab view.
 */
package com.caldetia.android.ui.globalNotification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.chat.voicechat.VoiceChatActivity
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.notification.FlashOrderNotification
import com.caldetia.android.ui.notification.IMNotification
import com.caldetia.android.ui.notification.MatchInvitePlayerNotification
import com.caldetia.android.ui.notification.Notification
import com.caldetia.android.ui.notification.NotificationType
import com.caldetia.android.ui.notification.OrderNotification
import com.caldetia.android.ui.notification.SubscribePlayerNotification
import com.caldetia.android.ui.order.grabbing.OrderGrabNotificationView
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.random.RandomVoiceMatchActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.utils.FlashOrderState

/**
 * Built only through getInstance, so there is one shared manager; the trackers supply the
 * foreground activity and the user whose chat counts as read.
 */
class GlobalNotificationManager private constructor(
    private val activityLiveTracker: AppForegroundTracker,
    private val unreadMessageTracker: UnreadMessageTracker,
    val sessionManager: SessionManager
) {

    companion object {
        /**
         * Default time in milliseconds that a banner stays fully shown before sliding out; also
         * used when animateBanner gets a null delay.
         */
        private const val NOTIFICATION_SHOWING_DURATION = 5000L

        @Volatile
        private var instance: GlobalNotificationManager? = null

        @JvmStatic
        fun getInstance(
            activityLiveTracker: AppForegroundTracker, unreadMessageTracker: UnreadMessageTracker,
            sessionManager: SessionManager,
        ): GlobalNotificationManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads from building two
            // instances. Arguments passed after the first successful call are ignored.
            return instance ?: synchronized(this) {
                instance ?: GlobalNotificationManager(
                    activityLiveTracker,
                    unreadMessageTracker,
                    sessionManager,
                ).also { instance = it }
            }
        }
    }

    /**
     * Builds a five-second banner without a timer; the returned set is not started, so the caller
     * must call start().
     */
    fun showBanner(view: View, activity: Activity): AnimatorSet {
        return animateBanner(view, activity, NOTIFICATION_SHOWING_DURATION, null)
    }

    fun animateBanner(
        view: View,
        activity: Activity,
        delay: Long? = NOTIFICATION_SHOWING_DURATION,
        timer: CountDownTimer? = null
    ): AnimatorSet {
        // Both animators move the view between its resting place and 80 dp above it, using the
        // system density; at density 3.0 that offset is -240 px.
        val animOut =
            ObjectAnimator.ofFloat(view, "translationY", 0f, -(80 * Resources.getSystem().displayMetrics.density))
                .setDuration(500)
        val animateIn =
            ObjectAnimator.ofFloat(view, "translationY", -(80 * Resources.getSystem().displayMetrics.density), 0f)
                .setDuration(500)
        return AnimatorSet().apply {
            // The slide-out waits on both the 500 ms slide-in and a separate delay that starts at
            // the same time, so it begins at the larger of the two: with 5000 ms it starts at 5000
            // ms and the set ends at 5500 ms.
            play(animOut).after(animateIn).after(delay ?: NOTIFICATION_SHOWING_DURATION)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Removing the view when the set ends means a banner that runs to completion
                    // never stays attached, and any given timer is cancelled at the same point.
                    dismissView(view, null, timer)
                }
            })
            (activity.window.decorView as ViewGroup).addView(view)
        }
    }

    /**
     * Cancels the timer first, may stamp the view with the given tag so later lookups can
     * recognise it, then detaches it from the decor view of the activity it was created with.
     * Nothing is detached when the view's context is not an Activity or that activity is
     * finishing.
     */
    fun dismissView(view: View?, tag: String? = null, timer: CountDownTimer? = null) {
        timer?.cancel()
        if (v_2.e(tag) && view != null) {
            view.tag = tag
        }
        (view?.context as? Activity)?.let { activity ->
            if (!activity.isFinishing && view != null) {
                activity.window?.decorView?.let { decorView ->
                    if (decorView is ViewGroup) {
                        decorView.removeView(view)
                    }
                }
            }
        }
    }

    fun handleNotification(notificationType: NotificationType, notification: Notification) {
        // Notifications that arrive with no tracked foreground activity, or with one that is
        // finishing, are dropped rather than queued.
        val currentActivity = activityLiveTracker.currentActivity ?: return
        if (currentActivity.isFinishing) return
        when (notificationType) {
            NotificationType.IM -> {
                // Each branch casts the notification to the class matching its type, so a
                // mismatched pair throws ClassCastException; a null sender ID also throws here.
                val imNotification = notification as IMNotification
                val sendUserId = imNotification.sendUserID!!
                val unreadMessageUserId = unreadMessageTracker.trackedMessageId
                // No banner is shown when the sender is the user whose chat is open, whose
                // messages count as read.
                if (sendUserId != unreadMessageUserId) {
                    // runOnUiThread runs the runnable at once on the main thread or posts it from
                    // any other thread, so view work never happens off the main thread.
                    currentActivity.runOnUiThread(
                        IMNotificationRunnable(currentActivity, imNotification, 0, this)
                    )
                }
            }
            NotificationType.FLASH_ORDER -> {
                val orderBean = notification as FlashOrderNotification
                //是否登录，是否正在语音房或语音电话
                if (CurrentUserHelper.isLogin && !currentActivity.isFinishing &&
                    (VoiceRoomStateHolder.getInstance().mountIndex <= -1) && !FloatChatPresenter.inCall
                    && currentActivity !is VoiceChatActivity
                    && currentActivity !is RecordAudioActivity && currentActivity !is EditAudioActivity
                    && currentActivity !is OrderGrabbingHallActivity && currentActivity !is RandomVoiceMatchActivity
                    && currentActivity !is PayVoiceChatActivity
                ) {
                    // While a flash-order popup is showing, the new order only replaces the stored
                    // pending one, so the latest wins and no second popup is built.
                    if (FlashOrderState.getInstance().isShowing) {
                        FlashOrderState.getInstance().notification = orderBean
                        return
                    }
                    try {
                        val decorView = currentActivity.window.decorView
                        // One grab view per window: an existing view carrying the removed tag was
                        // already hidden and is detached before a new one is built, while any
                        // other existing view causes this notification to be dropped.
                        val oldView =
                            (decorView as ViewGroup).findViewById(R.id.global_order_grab_view) as OrderGrabNotificationView?
                        if (oldView != null) {
                            if (oldView.tag == GrabViewRemovedListener.REMOVED_ORDER_GRAB_NOTIFICATION_VIEW_TAG) {
                                currentActivity.runOnUiThread {
                                    dismissView(oldView)
                                    dismissView(oldView, GrabViewRemovedListener.REMOVED_ORDER_GRAB_NOTIFICATION_VIEW_TAG)
                                }
                            } else {
                                return
                            }
                        }
                    } catch (ex: Exception) {
                    }

                    // No popup is shown when the order carries no match info.
                    orderBean.dataBean?.userMatchInfo?.let {
                        currentActivity.runOnUiThread(OrderGrabPopupRunnable(it, currentActivity, this))
                    }
                }
            }
            NotificationType.ORDER -> {
                val orderBean = notification as OrderNotification
                // Order notifications are shown with no login or activity-type checks.
                currentActivity.runOnUiThread(OrderNotificationViewRunnable(currentActivity, orderBean, this))
            }
            NotificationType.SUBSCRIBE_PLAYER -> {
                val subscribePlayerNotification = notification as SubscribePlayerNotification
                // Subscribe-player popups are held back in the voice and video room screens.
                if (CurrentUserHelper.isLogin && !currentActivity.isFinishing
                    && currentActivity !is VoiceRoomActivity
                    && currentActivity !is FunVoiceRoomActivity
                    && currentActivity !is PersonVoiceRoomActivity
                    && currentActivity !is VideoRoomActivity
                ) {
                    currentActivity.runOnUiThread(
                        NotificationPopupRunnable(currentActivity, subscribePlayerNotification, 0, this)
                    )
                }
            }
            NotificationType.INVITE_PLAYER -> {
                // Invite popups need a FragmentActivity and are skipped while any room screen,
                // floating random or video view, voice chat or call is active.
                if (currentActivity is FragmentActivity) {
                    val notificationData = notification as MatchInvitePlayerNotification
                    currentActivity.let { activity ->
                        if (CurrentUserHelper.isLogin && !activity.isFinishing
                            && activity !is VoiceRoomActivity
                            && activity !is FunVoiceRoomActivity
                            && activity !is PersonVoiceRoomActivity
                            && activity !is VideoRoomActivity
                            && !RandomFloatView.sShowing
                            && !FloatingVideoRoomView.isRoomShowing()
                            && !VoiceChatFlags.isVoiceChatActive
                            && !FloatChatPresenter.inCall
                        ) {
                            activity.runOnUiThread(MatchInvitePopupRunnable(activity, this, notificationData))
                        }
                    }
                }
            }
            else -> {

            }
        }
    }
}
