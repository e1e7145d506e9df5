/*
 * Shows global voice-room messages one at a time, as a card that slides in from the right screen
 * edge and, after a delay, slides out to the left. While the view is visible, showMessage queues
 * new messages. Otherwise it asks the subclass for a layout and a delay, then runs the slide-in
 * and the slide-out together. The slide-out listener gets a task that polls the queue and passes
 * the next message back to showMessage, so queued messages play in arrival order.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import com.caldetia.android.data.model.VoiceRoomGlobalMessage
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import java.util.LinkedList

abstract class GlobalRoomNotificationBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * FIFO queue of messages that arrived while a card was showing; offer adds at the tail, and
     * poll takes from the head and returns null once the queue is empty, which ends the chain.
     */
    val globalMessages = LinkedList<VoiceRoomGlobalMessage<*>>()
    var currentMessage: VoiceRoomGlobalMessage<*>? = null
    var animatorSet: AnimatorSet? = null

    abstract fun createNotificationLayout(globalMessage: VoiceRoomGlobalMessage<*>): FrameLayout
    abstract fun computeStartDelay(globalMessage: VoiceRoomGlobalMessage<*>, layout: View): Long

    fun isActivityFinishing(): Boolean {
        if (context != null && context is Activity) {
            if ((context as Activity).isFinishing) {
                return true
            }
        }
        return false
    }

    fun postMessage(globalMessageData: Any?, type: String) {
        val message = VoiceRoomGlobalMessage<Any?>(type, globalMessageData)
        showMessage(message)
    }

    fun showMessage(globalMessage: VoiceRoomGlobalMessage<*>) {
        if (globalMessage.data == null) {//The message data is empty and will not be displayed.
            return
        }
        // While isVisible() is true, the message is queued instead of interrupting the card on
        // screen.
        if (isVisible()) {
            globalMessages.offer(globalMessage)
        } else {
            // Shows the next queued message once the current one has slid out
            val subseqTask: () -> Unit = {
                val pollTask = globalMessages.poll()
                pollTask?.let { showMessage(it) }
            }
            // When the activity is finishing, the message is dropped: it is neither shown nor
            // queued.
            if (!isActivityFinishing()) {
                children.forEach {
                    it.visibility = View.GONE
                }
                currentMessage = globalMessage
                val notificationLayout = createNotificationLayout(globalMessage)
                val startDelay = computeStartDelay(globalMessage, notificationLayout)
                animatorSet?.cancel()
                animatorSet = AnimatorSet()
                // The previous slide-out leaves translationX at minus the screen width, so it is
                // reset before the view is made visible again.
                translationX = 0F
                notificationLayout.setVisible(true)
                visibility = View.VISIBLE
                val screenWidth = screenWidthPx().toFloat()
                val showAnimator = ObjectAnimator.ofFloat(this@GlobalRoomNotificationBaseView, "translationX", screenWidth, 0F)
                showAnimator.duration = 250
                showAnimator.interpolator = AccelerateInterpolator()
                showAnimator.addListener(GlobalRoomHideAnimatorListener(this@GlobalRoomNotificationBaseView, notificationLayout))

                val hideAnimator = ObjectAnimator.ofFloat(this@GlobalRoomNotificationBaseView, "translationX", 0F, -screenWidth)
                hideAnimator.duration = 250
                hideAnimator.startDelay = startDelay
                hideAnimator.interpolator = AccelerateInterpolator()
                hideAnimator.addListener(GlobalRoomHideEndAnimatorListener(this@GlobalRoomNotificationBaseView, notificationLayout, subseqTask))
                // Both animators start together, and the slide-out waits for its own startDelay.
                // For example, on a 1080 px wide screen with a 3000 ms delay, the card moves from
                // 1080 to 0 during the first 250 ms, rests for about 2750 ms, then moves from 0 to
                // -1080 and finishes at 3250 ms.
                animatorSet?.play(showAnimator)?.with(hideAnimator)
                animatorSet?.start()
            }

        }
    }
}
