/*
 * Shows a flash-order matching screen whose 60-second wait is counted down through the shared
 * CountDownManager and written into text views. updateMatchState drives the screen: NOT_START and
 * RESULT stop the countdown and clear the deadline, and MATCHING sets the deadline and registers
 * this view as the countdown listener. setCreateMatchTime must be called before MATCHING to take
 * effect, because MATCHING only fills in a deadline while it is still -1. onTick and onFinish send
 * the remaining time to updateLoadingText. onDestroyResource stops the animations and the
 * countdown.
 */
package com.caldetia.android.ui.flashOrder.view

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderMatchType
import com.caldetia.android.databinding.ViewFlashOrderLoadingBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.visible
import com.caldetia.android.ui.view.countdown.CountDownManager
import com.gyf.immersionbar.ImmersionBar
import clock.ServerClock
import density.DensityUtils
import countdown.CountdownListener
import tracking.ClickTracker

class FlashOrderLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CountdownListener {

    var binding: ViewFlashOrderLoadingBinding

    /**
     * The slot under which this view's countdown entry is stored in CountDownManager and later
     * removed.
     */
    val countDownKey = 6
    /**
     * The matching wait window in milliseconds, used both for a fresh deadline and for the
     * elapsed-time check in setCreateMatchTime.
     */
    val countDownWaitingTime = 60 * 1000

    var observer: CountDownManager.CountDownEntry? = null
    /**
     * Absolute wall-clock end time in milliseconds. -1 means no deadline has been set yet, and 0
     * means the wait has already expired.
     */
    var countDownMillisInFuture: Long? = -1


    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_flash_order_loading, this, false)
        addView(rootView)
        binding = ViewFlashOrderLoadingBinding.bind(rootView)

        // Uses the real status bar height when hosted by an Activity and falls back to 25dp
        // otherwise, so the spacer view matches the bar.
        val statusBarHeight = if (context is Activity) {
            ImmersionBar.getStatusBarHeight(context)
        } else {
            DensityUtils.dip(
                context, 25
            )
        }
        binding.firstView.layoutParams.height = statusBarHeight

        // Makes the frame's height equal to the screen width.
        binding.frameLayout.layoutParams.height = screenWidthPx()

        val currentUser = CurrentUserHelper.currentUser
        if (currentUser != null) {
            binding.loadingAvatarIv.loadCircleImage(
                currentUser.avatarUrl, placeholder = R.drawable.img_default_icon_male
            )
        }
    }

    // 重置计时
    private fun resetCountDownMillisInFuture() {
        countDownMillisInFuture = -1L
    }

    override fun onTick(millisUntilFinished: Long) {
        // Stops ticking once the hosting Activity is finishing, so views are not updated during
        // teardown.
        if (context is Activity && (context as Activity).isFinishing) {
            stopCountDown()
        } else {
            updateLoadingText(millisUntilFinished)
        }
    }

    override fun onFinish(isInit: Boolean) {
        updateLoadingText(0)
    }

    /**
     * endTime is treated as an absolute time. Any earlier entry is removed first, so only one
     * countdown runs under the key. A value of 0 shows the timeout text at once without
     * registering.
     */
    private fun setMillisInFuture(millisInFuture: Long) {
        stopCountDown()

        if (millisInFuture == 0L) {
            updateLoadingText(0)
            return
        }

        if (observer == null) {
            // Reuses an entry already held by the manager for this key before creating a new one.
            observer = CountDownManager.getInstance().get(countDownKey) ?: CountDownManager.CountDownEntry()
        }

        observer?.let {
            it.listener = this
            it.endTime = millisInFuture
            CountDownManager.getInstance().put(countDownKey, it)
        }
    }

    private fun stopCountDown() {
        CountDownManager.getInstance().remove(countDownKey)
    }

    private fun updateLoadingText(remainingTime: Long) {
        // The last second counts as timed out. For example, 1500 ms still shows "1s", while 1000
        // ms shows the failure text and the cancel button.
        if (remainingTime <= 1000) {
            // 匹配超时
            binding.thirdTextView.text = context.getString(R.string.text_flash_order_match_failed)
            binding.secondTextView.text = context.getString(R.string.text_flash_order_match_failed_reason)
            binding.loadingCancelTv.visible = true
        } else {
            // Integer division truncates, so 59999 ms renders as 59s.
            val stytleText = "<font color='#fff846'><b>" + (remainingTime / 1000) + "s</b> </font>"
            val msg = context.getString(R.string.text_flash_order_waiting_time, stytleText)

            // API 24 and above need the flags overload of fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.thirdTextView.text = Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.thirdTextView.text = Html.fromHtml(msg)
            }
            binding.secondTextView.text = context.getString(R.string.text_flash_order_matching_wait)
            binding.loadingCancelTv.visibility = View.INVISIBLE
        }
    }

    fun setOnClickCancelListener(onClickCancel: () -> Unit) {
        // Each call replaces the previous click listener on the cancel view.
        binding.loadingCancelTv.setOnClickListener { onCancelClicked(onClickCancel, it) }
    }

    companion object {
        @JvmStatic
        fun onCancelClicked(onClickCancel: () -> Unit, view: View?) {
            // The click is tracked before the caller's callback runs.
            ClickTracker.trackViewClick(view)
            onClickCancel.invoke()
        }
    }

    fun updateMatchState(flashOrderMatchType: FlashOrderMatchType) {
        when (flashOrderMatchType) {
            FlashOrderMatchType.NOT_START -> {
                visible = true
                binding.flashOrderLoadingLayout.visible = false
                binding.avatarsView.startAnimations()
                binding.loadingMatchingIv.visible = false
                binding.loadingMatchingIv.stopAnimation()
                stopCountDown()
                resetCountDownMillisInFuture()
            }
            FlashOrderMatchType.MATCHING -> {
                visible = true
                binding.flashOrderLoadingLayout.visible = true
                binding.avatarsView.startAnimations()
                binding.loadingMatchingIv.visible = true
                binding.loadingMatchingIv.startAnimation()

                // 当未设置匹配订单时间时,从当前时间计算
                if (countDownMillisInFuture == -1L) {
                    countDownMillisInFuture = System.currentTimeMillis() + countDownWaitingTime
                }
                // A null deadline is treated as 0, which shows the timeout text.
                setMillisInFuture(countDownMillisInFuture ?: 0)
            }
            FlashOrderMatchType.RESULT -> {
                visible = false
                binding.flashOrderLoadingLayout.visible = false
                binding.avatarsView.stopAnimations()
                binding.loadingMatchingIv.visible = false
                binding.loadingMatchingIv.stopAnimation()
                stopCountDown()
                resetCountDownMillisInFuture()
            }
        }
    }

    fun setAvatars(avatars: List<String>?) {
        if (avatars != null) {
            // Appends to the existing list, so repeated calls accumulate avatars.
            binding.avatarsView.picList.addAll(avatars)
            binding.avatarsView.startAnimations()
        }
    }

    fun onDestroyResource() {
        binding.avatarsView.stopAnimations()
        binding.loadingMatchingIv.stopAnimation()
        binding.loadingMatchingIv.clear()
        binding.svgaImageView.stopAnimation()
        binding.svgaImageView.clear()
        binding.thirdSvgaImageView.stopAnimation()
        binding.thirdSvgaImageView.clear()
        stopCountDown()
    }

    // 服务器时间计算
    fun setCreateMatchTime(createMatchTime: Long?) {
        // A null or zero creation time is ignored and leaves the deadline unchanged.
        if (createMatchTime ?: 0L == 0L) return

        createMatchTime?.let {
            // Elapsed time is measured on the server clock but applied to a local-clock deadline.
            // For example, created 20000 ms ago gives local now plus 40000, and 60000 ms or more
            // gives 0.
            val diffTime = ServerClock.getInstance().currentTimeMillis() - it
            countDownMillisInFuture = if (diffTime >= countDownWaitingTime) {
                0L
            } else {
                System.currentTimeMillis() + countDownWaitingTime - diffTime
            }
        }
    }
}
