/*
 * Plays VoiceRoomCarMessage entrance banners one at a time, in arrival order.
 * startEntranceBannerAnimation drops messages without a positive svipLevel or a banner picture. If
 * a banner is showing or loading, it appends the message to pendingMessages. Otherwise it
 * downloads the picture with Glide and binds the message into svipEntranceBannerView. It then runs
 * an AnimatorSet that slides this view in from the right screen edge and out past the left edge.
 * showNextAction is handed to the exit animator's listener, and a failed download also moves on;
 * both clear bannerInProgress and restart the cycle with the next queued message.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomCarMessage
import com.caldetia.android.databinding.ViewSvipEntranceBannerTaskBinding
import com.caldetia.android.ui.binding.isActivityDestroyed
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx
import java.io.File
import java.util.LinkedList

class SVipEntranceBannerTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var entranceAnimator: AnimatorSet? = null
    /**
     * FIFO queue: offer appends at the tail, and poll takes the head or returns null when empty.
     */
    private val pendingMessages = LinkedList<VoiceRoomCarMessage>()
    private val binding: ViewSvipEntranceBannerTaskBinding

    /**
     * Only the first banner that starts animating gets the extra 500 ms delay; a failed download
     * leaves this true.
     */
    private var firstAnimation = true

    // True from the start of a picture download until that banner's exit animation ends.
    private var bannerInProgress = false

    init {
        inflate(context, R.layout.view_svip_entrance_banner_task, this)
        binding = ViewSvipEntranceBannerTaskBinding.bind(this)
    }

    fun startEntranceBannerAnimation(message: VoiceRoomCarMessage?) {
        // Rejected messages are dropped, not queued.
        message ?: return
        if (message.svipLevel <= 0) {
            return
        }
        if (message.enterBanner.pic.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(this)) {
            return
        }
        val isShowing = isVisible() || bannerInProgress
        if (isShowing) {
            // A banner is already on screen or loading; show this one after it
            pendingMessages.offer(message)
        } else {
            // Set before the asynchronous download, so a call that arrives while the file loads is
            // queued instead of starting a second banner.
            bannerInProgress = true
            Glide.with(this).downloadOnly()
                .load(message.enterBanner.pic)
                .into(object : CustomTarget<File>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        bannerInProgress = false
                        // The failed message is discarded and the next one, if any, goes through
                        // the full checks again.
                        val nextMessage = pendingMessages.poll()
                        if (nextMessage != null) {
                            startEntranceBannerAnimation(nextMessage)
                        }
                    }

                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        if (context is Activity && (context as Activity).isFinishing) {
                            bannerInProgress = false
                            return
                        }
                        // Polling here and calling back into startEntranceBannerAnimation forms
                        // the loop that drains the queue one banner per cycle.
                        val showNextAction = {
                            bannerInProgress = false
                            val nextMessage = pendingMessages.poll()
                            if (nextMessage != null) {
                                startEntranceBannerAnimation(nextMessage)
                            }
                        }
                        if (isActivityDestroyed(this@SVipEntranceBannerTaskView)) {
                            bannerInProgress = false
                            return
                        }
                        val voiceRoomFrivolityMessageBinding = binding.svipEntranceBannerView
                        voiceRoomFrivolityMessageBinding.setVoiceRoomCarMessage(message)
                        // Cancels any previous set before replacing it, so two animators never
                        // drive translationX at once.
                        entranceAnimator?.cancel()
                        entranceAnimator = AnimatorSet()
                        translationX = 0F
                        //进房动画
                        val screenWidthPx = screenWidthPx().toFloat()
                        val animatorEnter = ObjectAnimator.ofFloat(
                            this@SVipEntranceBannerTaskView,
                            "translationX",
                            screenWidthPx,
                            0F
                        )
                        animatorEnter.duration = 300L
                        // Both animators start together through with(), so their delays count from
                        // the same moment.
                        animatorEnter.startDelay = if (firstAnimation) {
                            500 //首次进房延迟500毫秒
                        } else {
                            0
                        }
                        animatorEnter.interpolator = AccelerateInterpolator()
                        animatorEnter.addListener(SVipBannerAnimatorListener(voiceRoomFrivolityMessageBinding, this@SVipEntranceBannerTaskView))

                        //出房动画
                        val exitAnimator = ObjectAnimator.ofFloat(
                            this@SVipEntranceBannerTaskView,
                            "translationX",
                            0F,
                            -screenWidthPx
                        )
                        exitAnimator.duration = 300L
                        // Example timings: the first banner enters from 500 to 800 ms and exits
                        // from 2500 to 2800 ms. Later banners enter from 0 to 300 ms and exit from
                        // 2000 to 2300 ms. Each banner rests fully on screen for 1700 ms.
                        exitAnimator.startDelay = if (firstAnimation) {
                            2000 + 500L
                        } else 2000L //首次进房延迟500毫秒 2000
                        exitAnimator.interpolator = AccelerateInterpolator()
                        exitAnimator.addListener(
                            VipBannerHideListener(this@SVipEntranceBannerTaskView, voiceRoomFrivolityMessageBinding, showNextAction)
                        )

                        // with() starts both children at once; ordering comes only from the start
                        // delays.
                        entranceAnimator?.play(animatorEnter)?.with(exitAnimator)
                        entranceAnimator?.start()
                        // Cleared only after a successful download starts the set, so later
                        // banners skip the 500 ms wait.
                        firstAnimation = false
                    }
                })
        }
    }
}
