/*
 * Shows a flash order match as a notification that can be tapped to grab the order or closed to
 * slide it away. A tap shows progress, sets a request flag and posts the grab body on an IO
 * coroutine. The result comes back on the main thread, which clears the flag, hides progress,
 * shows a toast and hides the view. As a countdown listener, the view shows the remaining seconds
 * on each tick and hides itself when the countdown ends. Hiding slides the view upward, then stops
 * the countdown and tells the hide listener.
 */
package com.caldetia.android.ui.order.grabbing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.databinding.ViewOrderGrabNotificationBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.countdown.CountDownManager

import countdown.CountdownListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import density.DensityUtils

class OrderGrabNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), CountdownListener {

    var requesting = false

    /**
     * Network calls run on the IO dispatcher, so postFlashOrderGrab switches to Main before
     * touching the activity, the flag or the view.
     */
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)
    var countDownTask: CountDownManager.CountDownEntry? = null
    val countDownSeconds = 10

    var onHideViewListener: OnHideViewListener? = null

    /** The match this notification shows; a tap on the item grabs it. */
    var matchInfo: FlashOrderGrapMatchInfo? = null

    lateinit var binding: ViewOrderGrabNotificationBinding

    interface OnHideViewListener {
        fun onHide()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_grab_notification, this)
        binding = ViewOrderGrabNotificationBinding.bind(this)

        orientation = VERTICAL
        setPadding(0, 0, 0, DensityUtils.dip(context, 12))

        binding.itemView.setOnCloseListener {
            hide()
        }

        binding.itemView.setOnClickListener {
            // While true, taps are ignored so only one grab request is in flight; it is reset when
            // the request completes or fails.
            if (requesting) return@setOnClickListener

            (context as? Activity)?.let {
                // Progress is shown only when the host is a BaseActivity, and hidden under the
                // same check.
                if (it is BaseActivity) it.showProgress()
                requesting = true
                scope.launch {
                    // If matchInfo is null, the body is still sent, with a null match id.
                    postFlashOrderGrab(
                        FlashOrderGrabOrderBody(matchInfo?.matchId, ""),
                        it
                    )
                }
            }
        }
    }

    internal suspend fun postFlashOrderGrab(body: FlashOrderGrabOrderBody, activity: Activity) {
        try {
            // await suspends until the call completes; any thrown failure falls through to the
            // catch blocks below.
            val response = ApiClient.apiService.postFlashOrderGrab(body).await()
            withContext(Dispatchers.Main) {
                requesting = false
                // The flag is cleared before this early return, so taps are not blocked for good
                // even when the activity is closing.
                if (activity.isFinishing) return@withContext
                if (activity is BaseActivity) activity.hideProgress()
                // Status 0 shows the success string; any other status shows the server's msg. The
                // view hides in both cases.
                when (response.status) {
                    0 -> {
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.subscription_success_title))
                    }

                    else -> {
                        AppToast.showOnAnyThread(response.msg)
                    }
                }
                hide()
            }
        } catch (e: Exception) {
            // On failure no toast is shown and the view stays visible, so the user can tap again.
            withContext(Dispatchers.Main) {
                requesting = false
                if (activity.isFinishing) return@withContext
                if (activity is BaseActivity) activity.hideProgress()
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                requesting = false
                if (activity.isFinishing) return@withContext
                if (activity is BaseActivity) activity.hideProgress()
            }
        }
    }

    fun hide() {
        // A height of 0 means the view has not been laid out yet, so 240dp is used so the slide
        // still moves it off screen. For example, with a height of 300px, translationY animates
        // from 0 to -300 over 500ms.
        val startY = if (this.height == 0) DensityUtils.dip(context, 240) else this.height
        val animator =
            ObjectAnimator.ofFloat(this, "translationY", 0f, -startY.toFloat()).setDuration(500)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The countdown is stopped only once the slide has finished, and the listener
                // hears about it after that.
                dismiss()
                onHideViewListener?.onHide()
            }
        })
        animator.start()
    }

    fun dismiss() {
        CountDownManager.getInstance().cancel(countDownSeconds)
        binding.itemView.setCountDownViewVisible(false)
    }

    override fun onTick(ms: Long) {
        // When the activity is finishing, the countdown is stopped instead of updating a view that
        // is going away.
        if (context is Activity && (context as Activity).isFinishing) {
            dismiss()
            return
        }

        // Integer division drops the fraction, so 9500ms shows "(9s)"; negative values are clamped
        // to "(0s)".
        var second = ms / 1000
        if (second < 0) second = 0
        binding.itemView.setCountDownText("(${second}s)")
    }

    override fun onFinish(isCancel: Boolean) {
        // The view slides away whether the countdown ran out or was cancelled.
        hide()
    }
}

/**
 * The grab request of a notification as a coroutine body for its scope; the voice grab
 * ([VoiceRecordGrabListener]) sends it once the recording is uploaded.
 */
internal fun grabFlashOrder(
    view: OrderGrabNotificationView,
    activity: Activity,
    body: FlashOrderGrabOrderBody
): suspend CoroutineScope.() -> Unit = { view.postFlashOrderGrab(body, activity) }
