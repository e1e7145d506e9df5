/*
 * A placeholder overlay that switches between three states: a looping loading animation, an empty
 * image with text, and a network error layout. Each show method makes the view visible, turns on
 * one layer and turns off the others, while hideLoading and hideEmpty hide the whole view. The
 * network checks share one time stamp in ToastThrottle across every instance, so an offline toast
 * is posted at most once per 2.6 seconds. setOnClickReloadListener supplies the action the retry
 * text runs.
 */
package com.caldetia.android.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewEmptyBinding
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.NetWorkStateManager

class EmptyView : FrameLayout, PlaceholderView {
    val binding: ViewEmptyBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_empty, this)
        binding = ViewEmptyBinding.bind(this)
    }

    /**
     * Clicking the retry text runs the listener given to setOnClickReloadListener, if one was set.
     * When that text is hidden, nothing happens.
     */
    override fun hidePlaceholder() {
        if (binding.secondTextView.visibility == View.VISIBLE) {
            binding.secondTextView.performClick()
        }
    }

    override fun showPlaceholder(imageResId: Int, textResId: Int, textSize: Int) {
        setVisible(true)
        binding.loadingIv.setVisible(false)
        binding.loadingIv.cancelAnimation()
        binding.networkLayout.setVisible(false)
        binding.emptyLayout.setVisible(true)
        binding.imageView.setImageResource(imageResId)
        binding.textView.text = context.getString(textResId)
        // TextView.textSize is in sp, so a value of 14 gives 14 sp text.
        binding.textView.textSize = textSize.toFloat()
    }

    /**
     * The standard empty state: the empty image and text.
     */
    fun showEmpty() {
        showPlaceholder()
    }

    fun showLoading() {
        setVisible(true)
        binding.loadingIv.setVisible(true)
        // The animation is set up only on the first call; later calls just restart it.
        if (binding.loadingIv.imageAssetsFolder == null) {
            binding.loadingIv.imageAssetsFolder = "voice_room/"
            binding.loadingIv.setAnimation("voice_room_loading.json")
            binding.loadingIv.repeatCount = ValueAnimator.INFINITE
        }
        binding.loadingIv.playAnimation()
        binding.emptyLayout.setVisible(false)
        binding.networkLayout.setVisible(false)
    }

    fun hideLoading() {
        setVisible(false)
        binding.loadingIv.setVisible(false)
        binding.loadingIv.cancelAnimation()
    }

    fun showNetworkError() {
        setVisible(true)
        binding.loadingIv.setVisible(false)
        binding.loadingIv.cancelAnimation()
        binding.emptyLayout.setVisible(false)
        binding.networkLayout.setVisible(true)
    }

    fun hideEmpty() {
        setVisible(false)
        binding.emptyLayout.setVisible(false)
    }

    fun setOnClickReloadListener(listener: () -> Unit) {
        binding.secondTextView.setOnClickListener {
            listener.invoke()
        }
    }

    fun checkNetwork(): Boolean {
        if (!NetWorkStateManager.isConnected()) {
            // Throttle the network error toast
            if (System.currentTimeMillis() - ToastThrottle.lastShowTime > 2600L) {
                ToastThrottle.lastShowTime = System.currentTimeMillis()
                // With no foreground activity, or one that is finishing, the toast is skipped, but
                // the error layer is still shown and false is returned.
                AppForegroundTracker.getInstance().currentActivity?.let {
                    if (!it.isFinishing) {
                        it.runOnUiThread(NetworkErrorToast(it))
                    }
                }
            }
            showNetworkError()
            return false
        }
        return true
    }

    /**
     * The form the lists call with their first-page flag: as checkNetworkAndShowEmpty.
     */
    fun checkNetwork(isShowNetworkError: Boolean): Boolean = checkNetworkAndShowEmpty(isShowNetworkError)

    /**
     * Runs the same check and toast as checkNetwork, but shows the error layer only when asked.
     * The default of false leaves the current layers as they are.
     */
    fun checkNetworkAndShowEmpty(isShowNetworkError: Boolean = false): Boolean {
        if (!NetWorkStateManager.isConnected()) {
            if (System.currentTimeMillis() - ToastThrottle.lastShowTime > 2600L) {
                ToastThrottle.lastShowTime = System.currentTimeMillis()
                AppForegroundTracker.getInstance().currentActivity?.let {
                    if (!it.isFinishing) {
                        it.runOnUiThread(NetworkErrorToast(it))
                    }
                }
            }
            if (isShowNetworkError) {
                showNetworkError()
            }
            return false
        }
        return true
    }
}
