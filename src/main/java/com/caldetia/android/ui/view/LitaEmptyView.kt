/*
 * A placeholder overlay that switches between an empty state, a network error state, a loading
 * animation and hidden. The init block inflates the container with the loading layout and reads
 * texts, image, layout mode and loading background from XML attributes. The content layout with
 * image, title, message, button and link is inflated only when an empty or error state first needs
 * it. Setters store values in fields, and showEmptyState copies them onto the content layout,
 * while showNetworkErrorState overwrites the message and button and sets emptyShown, which
 * showEmptyState clears again.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.android.billingclient.api.isVisible
import com.caldetia.android.R
import com.caldetia.android.databinding.LayoutLitaEmptyContainerBinding
import com.caldetia.android.databinding.LayoutLitaEmptyViewBinding
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.utils.NetWorkStateManager

/**
 * 缺省区域页面统一的UI
 */
class LitaEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlaceholderView {

    companion object {

        /**
         * Layout mode 0 keeps the content layout's sizes from XML; any other mode rewrites them in
         * layoutContentView.
         */
        const val DEFAULT_STATE = 0
    }

    var emptyDrawableRes: Int
    var loadingBackgroundRes: Int
    var titleText: String?
    private var emptyText: String?
    var buttonText: String?
    var linkText: String?
    private var emptyShown = false
    private var layoutMode: Int = DEFAULT_STATE
    private val containerBinding: LayoutLitaEmptyContainerBinding
    private var buttonClickListener: OnClickListener? = null
    private var linkClickListener: OnClickListener? = null
    /**
     * Click handler for the reload button, attached only when showNetworkErrorState switches into
     * the error state.
     */
    private var networkErrorListener: OnClickListener? = null

    init {
        // Inflating with this as parent attaches the container, with its loading layout, as a
        // child right away.
        containerBinding = LayoutLitaEmptyContainerBinding.inflate(LayoutInflater.from(context), this)
        emptyDrawableRes = R.drawable.svg_empty
        loadingBackgroundRes = R.color.white
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LitaEmptyView)
        // Only the message has a fallback text; title, button and link stay null when their
        // attributes are missing.
        emptyText = ta.getString(R.styleable.LitaEmptyView_emptyText) ?: context.getString(R.string.common_no_data)
        titleText = ta.getString(R.styleable.LitaEmptyView_title)
        buttonText = ta.getString(R.styleable.LitaEmptyView_buttonText)
        linkText = ta.getString(R.styleable.LitaEmptyView_linkText)
        layoutMode = ta.getInt(R.styleable.LitaEmptyView_layoutMode, DEFAULT_STATE)
        emptyDrawableRes = ta.getResourceId(R.styleable.LitaEmptyView_emptyDrawable, R.drawable.svg_empty)
        loadingBackgroundRes = ta.getResourceId(R.styleable.LitaEmptyView_loadingBackground, android.R.color.white)
        // The typed array must be recycled once it has been read.
        ta.recycle()
    }

    override fun hidePlaceholder() {
        if (emptyShown) {
            // While the network error state is showing, this clicks the reload button, running the
            // network error listener, instead of hiding the view.
            layoutContentView.tvButton.performClick()
        } else {
            hideAll()
        }
    }

    override fun showPlaceholder(icon: Int, message: Int, btnText: Int) {
        // Shows the empty state with the texts and image stored in this view.
        showEmptyState()
    }

    fun updateLoadingAnimation(show: Boolean) {
        val animation = containerBinding.emptyAnimation
        if (show) {
            // A null asset folder means the animation was never loaded, so the files are set only
            // on the first show; a running animation is not restarted.
            if (animation.imageAssetsFolder == null) {
                animation.imageAssetsFolder = "voice_room/"
                animation.setAnimation("voice_room_loading.json")
            }
            if (!animation.isAnimating) {
                animation.playAnimation()
            }
        } else {
            animation.cancelAnimation()
        }
    }

    fun hideAll() {
        visibility = View.GONE
        viewBinding?.root?.visibility = View.GONE
        // Clears the image; each show sets it again.
        viewBinding?.imgPlaceholder?.setImageDrawable(null)
        containerBinding.layoutLoading.visibility = View.GONE
        updateLoadingAnimation(false)
        // The loading background is cleared here, which is why showLoadingState sets it on every
        // call.
        containerBinding.layoutLoading.background = null
    }

    private var viewBinding: LayoutLitaEmptyViewBinding? = null

    /**
     * Content layout is inflated lazily on first access and cached; texts and listeners set
     * afterwards only reach it through showEmptyState.
     */
    val layoutContentView: LayoutLitaEmptyViewBinding
        get() {
            val viewBinding = viewBinding
            if (viewBinding != null) {
                return viewBinding
            }
            val binding = LayoutLitaEmptyViewBinding.inflate(LayoutInflater.from(context), this, false).also {
                it.root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // Index 0 puts the content below the container added in init, so the loading
                // layout draws on top of it.
                addView(it.root, 0)
                it.tvLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                it.tvEmpty.text = emptyText
                it.tvButton.text = buttonText
                it.tvLink.text = linkText
                it.tvTitle.text = titleText
                it.tvTitle.isVisible = titleText.isVisible()
                it.tvEmpty.isVisible = emptyText.isVisible()
                it.tvButton.isVisible = buttonText.isVisible()
                it.tvLink.isVisible = linkText.isVisible()
                it.tvLink.setOnClickListener(linkClickListener)
                it.tvButton.setOnClickListener(buttonClickListener)
            }
            // Mode 1 uses 16 dp side padding, 12 dp top margins and a 120 by 120 dp icon; any
            // other non-zero mode keeps every value at 0, which gives a 0 by 0 icon and no margins
            // or padding.
            if (layoutMode != DEFAULT_STATE) {
                var horizontalPadding = 0
                var topMargin = 0
                var emptyIconWidth = 0
                var emptyIconHeight = 0
                if (layoutMode == 1) {
                    horizontalPadding = dip(16)
                    topMargin = dip(12)
                    emptyIconWidth = dip(120)
                    emptyIconHeight = emptyIconWidth
                }
                binding.imgPlaceholder.updateLayoutParams<ViewGroup.LayoutParams> {
                    //宽高
                    width = emptyIconWidth
                    height = emptyIconHeight
                }
                binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topMargin = topMargin
                }
                binding.tvButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topMargin = topMargin
                }
                binding.tvEmpty.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // goneTopMargin applies only when the view the message is constrained to is
                    // gone.
                    goneTopMargin = topMargin
                }
                binding.root.updatePadding(left = horizontalPadding, right = horizontalPadding)
            }
            this.viewBinding = binding
            return binding
        }

    /**
     * 根据网络状态检查网络连接
     *
     * @param showErrorState 是否在无网络时展示无网络布局
     * @return true-已联网，false-无网络
     */
    fun checkNetwork(showErrorState: Boolean): Boolean {
        // Returns false whenever there is no connection, whether or not the error state is shown.
        if (!NetWorkStateManager.isConnected()) {
            val now = System.currentTimeMillis()
            // Toasts are throttled to one per 2600 ms: with the last at 10000 ms, a check at 12000
            // ms is skipped and one at 13000 ms shows. The time is stamped before the activity
            // check, so a missing or finishing activity still uses up the window.
            val reuse = now - ToastThrottle.lastShownTime > 2600L
            if (reuse) {
                ToastThrottle.lastShownTime = System.currentTimeMillis()
                AppForegroundTracker.getInstance().currentActivity?.let {
                    if (!it.isFinishing) {
                        it.runOnUiThread(NetworkErrorToast(it))
                    }
                }
            }
            if (showErrorState) {
                showNetworkErrorState()
            }
            return false
        }
        return true
    }

    fun setOnButtonClickListener(listener: OnClickListener?) {
        buttonClickListener = listener
    }

    fun setOnLinkClickListener(listener: OnClickListener?) {
        linkClickListener = listener
    }

    fun setOnNetworkErrorListener(listener: OnClickListener?) {
        networkErrorListener = listener
    }

    /**
     * Wraps the callback as the network error listener, so it runs from the reload button.
     */
    fun setOnClickReloadListener(callback: () -> Unit) {
        setOnNetworkErrorListener(OnClickListener { callback() })
    }

    /**
     * These setters only store values; they reach the screen on the next showEmptyState, or on
     * first inflation.
     */
    fun setButtonText(@StringRes resId: Int) {
        buttonText = resources.getString(resId)
    }

    fun setEmptyText(@StringRes resId: Int) {
        emptyText = resources.getString(resId)
    }

    fun setEmptyText(text: String?) {
        emptyText = text
    }

    /** Sets the empty state's picture and message, shown by the next showEmptyState. */
    fun setEmptyImage(@DrawableRes drawableRes: Int, text: String?) {
        emptyDrawableRes = drawableRes
        emptyText = text
    }

    /** A failed load shows the network error state with its reload button. */
    fun loadFailed() = showNetworkErrorState()

    /** true shows the empty state, false hides the view. */
    fun setVisibility(showEmpty: Boolean) {
        if (showEmpty) showEmptyState() else hideAll()
    }

    fun setLinkText(@StringRes resId: Int) {
        linkText = resources.getString(resId)
    }

    fun setTitleText(@StringRes resId: Int) {
        titleText = resources.getString(resId)
    }

    fun showEmptyState() {
        visibility = View.VISIBLE
        containerBinding.layoutLoading.visibility = View.GONE
        updateLoadingAnimation(false)
        val binding = layoutContentView
        binding.root.visibility = View.VISIBLE
        binding.imgPlaceholder.setImageResource(emptyDrawableRes)
        // The texts and listeners are put back every time, because showNetworkErrorState may
        // have overwritten them and the setters may have changed them.
        emptyShown = false
        // The message's visibility is not recomputed here; the error state leaves it visible.
        binding.tvEmpty.text = emptyText
        binding.tvButton.text = buttonText
        binding.tvTitle.text = titleText
        binding.tvLink.text = linkText
        binding.tvButton.setOnClickListener(buttonClickListener)
        binding.tvLink.setOnClickListener(linkClickListener)
        binding.tvTitle.isVisible = titleText.isVisible()
        binding.tvLink.isVisible = linkText.isVisible()
        binding.tvButton.isVisible = buttonText.isVisible()
    }

    fun showLoadingState() {
        visibility = View.VISIBLE
        // The content layout stays inflated and is only hidden while loading.
        viewBinding?.root?.visibility = View.GONE
        containerBinding.layoutLoading.visibility = View.VISIBLE
        containerBinding.layoutLoading.setBackgroundResource(loadingBackgroundRes)
        updateLoadingAnimation(true)
    }

    fun showNetworkErrorState() {
        visibility = View.VISIBLE
        containerBinding.layoutLoading.visibility = View.GONE
        updateLoadingAnimation(false)
        val binding = layoutContentView
        binding.root.visibility = View.VISIBLE
        binding.imgPlaceholder.setImageResource(R.drawable.svg_net_error)
        // emptyShown marks the error state, so repeated calls only reset the image; a listener set
        // between two calls reaches the button only after showEmptyState has cleared the flag and
        // the error state is shown again.
        if (!emptyShown) {
            emptyShown = true
            binding.tvEmpty.apply {
                visibility = View.VISIBLE
                setText(R.string.pull_error)
            }
            binding.tvButton.apply {
                visibility = View.VISIBLE
                setText(R.string.common_reload)
                setOnClickListener(networkErrorListener)
            }
            binding.tvTitle.visibility = View.GONE
            binding.tvLink.visibility = View.GONE
        }
    }

}
