/*
 * Builds, shows and handles a reusable dialog with an optional title, optional content, and one or
 * two buttons. Callers use the companion helpers or Builder. These pack the texts, flags and
 * button backgrounds into a Parcelable Params under the "data" argument, keep the click callbacks
 * on the fragment instance, and show the dialog at once. On view creation the fragment reads
 * Params back, hides empty text views, and chooses which button views to show. A tap records the
 * click with ClickTracker, runs the matching callback, then hides the dialog.
 */
package com.caldetia.android.ui.utils

import com.caldetia.android.R
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.databinding.DialogCommonBinding
import com.caldetia.android.ui.view.BaseDialogFragment
import kotlinx.parcelize.Parcelize
import tracking.ClickTracker

class CommonDialog : BaseDialogFragment() {

    private lateinit var binding: DialogCommonBinding
    /**
     * These callbacks are set by Builder.build directly on this instance and are not put in the
     * arguments Bundle, unlike Params.
     */
    private var onClickPositiveButton: (() -> Unit)? = null
    private var onClickNegativeButton: (() -> Unit)? = null
    /**
     * Filled from the "data" argument in onCreateView and read by every later step that configures
     * views.
     */
    private var myParams: Params? = null

    /**
     * Yields false when no Params were read as well as when the flag is off.
     */
    override fun isCanceledOnTouchOutside() = myParams?.isCanceledOnTouchOutside == true

    /**
     * Uses 80% of the screen width, so a 1080 px wide screen gives an 864 px dialog.
     */
    override fun getDialogWidth() = (screenWidthPx() * 0.8f).toInt()

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 获取参数
        myParams = arguments?.getParcelable("data")
        // The arguments are read before delegating, so myParams is already set when onViewCreated
        // requires it.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        DialogCommonBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException if the dialog was created without a "data" argument.
        val params = requireNotNull(myParams)

        // 标题
        if (params.title.isNullOrEmpty()) {
            binding.titleTv.setVisible(false)
        } else {
            binding.titleTv.setVisible(true)
            binding.titleTv.text = params.title
        }

        // 内容
        if (params.content.isNullOrEmpty()) {
            // Only the content view is hidden in this case; titleSpaceView keeps whatever
            // visibility the layout gives it.
            binding.contentTv.setVisible(false)
        } else {
            // 间距与标题的可见性保持一致
            binding.titleSpaceView.setVisible(binding.titleTv.isVisible())
            binding.contentTv.setVisible(true)
            binding.contentTv.text = params.content
        }

        // 按钮
        initButton()
    }

    /**
     * The visibility set in the first half decides which view pair the second half fills in, so
     * the two halves must stay in this order.
     */
    private fun initButton() {
        val params = myParams
        val negativeText = params?.negativeButtonText // 取消按钮的文案，决定是显示单个按钮，还是双按钮
        // A null or empty negative text, as showSingle sets, gives a single positive button and no
        // negative view.
        if (negativeText.isNullOrEmpty()) { // 单个按钮
            // no cancel button
            binding.positiveTv.setVisible(true)
        } else { // 双按钮
            // Builder.build always passes true for isVerticalButtons, so dialogs made through it
            // take this branch whenever a negative text is present.
            if (params != null && params.isVerticalButtons) { // 强制垂直布局
                binding.negativeTv.setVisible(true)
                binding.positiveTv.setVisible(true)
            } else { // 水平布局
                // cancel button and confirm button on same line
                binding.buttonHorizontalLayout.setVisible(true)
            }
        }

        // 显示的按钮
        val positiveView = when {
            // The stacked button wins over the horizontal one; if neither is visible, no positive
            // text or listener is set.
            binding.positiveTv.isVisible() -> binding.positiveTv
            binding.positiveHorizontalTv.isVisible() -> binding.positiveHorizontalTv
            else -> null
        }
        positiveView?.let {
            // The background is replaced only when a resource id is given, so a null keeps the
            // layout's own background.
            params?.positiveButtonBackgroundResource?.let(it::setBackgroundResource)
            it.text = params?.positiveButtonText
            it.setOnClickListener { view -> onPositiveButtonClicked(view) }
        }
        val negativeView = when {
            // This is chosen the same way as the positive view, so in single-button mode
            // negativeView is null and is left untouched.
            binding.negativeTv.isVisible() -> binding.negativeTv
            binding.negativeHorizontalTv.isVisible() -> binding.negativeHorizontalTv
            else -> null
        }
        negativeView?.let {
            params?.negativeButtonBackgroundResource?.let(it::setBackgroundResource)
            it.text = params?.negativeButtonText
            it.setOnClickListener { view -> onNegativeButtonClicked(view) }
        }
    }

    private fun onPositiveButtonClicked(view: View) {
        ClickTracker.trackViewClick(view)
        // The callback runs before tryHide, so it still sees the dialog attached.
        onClickPositiveButton?.invoke()
        tryHide()
    }

    private fun onNegativeButtonClicked(view: View) {
        ClickTracker.trackViewClick(view)
        onClickNegativeButton?.invoke()
        tryHide()
    }

    /**
     * Each property starts at a default that the build block may override; build() both creates
     * and shows the dialog.
     */
    class Builder(val fragmentManager: FragmentManager) {
        var title: String? = null
        var content: String? = null
        var isCanceledOnTouchOutside: Boolean = false

        /**
         * build() ignores this property and always passes true.
         */
        @Deprecated("暂时全部垂直排列，设置该值无效，写死true")
        var isVerticalButtons: Boolean = false
        /**
         * These default strings are resolved each time a Builder is constructed.
         */
        var positiveButtonText: String? = getLitaString(R.string.confirm_button_text) // 默认，或者自定义
        var positiveButtonBackgroundResource = R.drawable.img_common_dialog_positive_button_background_resource // 默认，或者自定义
        var onClickPositiveButton: (() -> Unit)? = null
        var negativeButtonText: String? = getLitaString(R.string.cancel)
        var negativeButtonBackgroundResource = R.drawable.img_common_dialog_negative_button_background_resource // 默认，或者自定义
        var onClickNegativeButton: (() -> Unit)? = null

        fun build(): CommonDialog {
            val dialog = CommonDialog()
            dialog.onClickPositiveButton = onClickPositiveButton
            dialog.onClickNegativeButton = onClickNegativeButton
            dialog.arguments = Bundle().apply {
                // Params is positional, so this argument order must match its constructor; the
                // fourth argument is the fixed vertical flag.
                putParcelable("data", Params(
                    title,
                    content,
                    isCanceledOnTouchOutside,
                    true,
                    positiveButtonText,
                    positiveButtonBackgroundResource,
                    negativeButtonText,
                    negativeButtonBackgroundResource
                ))
            }
            // The dialog is shown before being returned, so callers get an already-shown instance.
            dialog.tryShow(fragmentManager)
            return dialog
        }
    }

    /**
     * Parcelized so the settings survive in the fragment arguments; both background ids accept
     * null, which initButton reads as keep the layout's background.
     */
    @Parcelize
    class Params(
        var title: String?,
        var content: String?,
        var isCanceledOnTouchOutside: Boolean,
        var isVerticalButtons: Boolean,
        var positiveButtonText: String?,
        var positiveButtonBackgroundResource: Int?,
        var negativeButtonText: String?,
        var negativeButtonBackgroundResource: Int?,
    ) : Parcelable

    companion object {

        /**
         * A tap on dialog's positive button, as the shared click dispatchers report it.
         */
        @JvmStatic
        fun onPositiveButtonClicked(dialog: CommonDialog, view: View) = dialog.onPositiveButtonClicked(view)

        /**
         * Static entry point that forwards to the private negative handler, matching the positive
         * one above.
         */
        @JvmStatic
        fun onNegativeButtonClicked(dialog: CommonDialog, view: View) = dialog.onNegativeButtonClicked(view)

        /**
         * @param isVerticalButtons：按钮是否垂直排列，为空时，非默认的按钮文案则垂直排列
         * @param positiveButtonText：积极，“到确定所做的的动作”的按钮的文案
         * @param negativeButtonText：消极，“到确定所做的的动作”的按钮的文案
         */
        fun show(
            fm: FragmentManager,
            title: String? = null,
            content: String? = null,
            isCanceledOnTouchOutside: Boolean? = false,
            isVerticalButtons: Boolean? = null,
            positiveButtonText: String? = getLitaString(R.string.confirm_button_text), // 默认，或者自定义
            negativeButtonText: String? = getLitaString(R.string.cancel),
            onClickPositiveButton: (() -> Unit)? = null,
            onClickNegativeButton: (() -> Unit)? = null,
        ): CommonDialog {
            return build(fm) {
                this.title = title
                this.content = content
                // A null value for the outside-touch flag is treated as false.
                this.isCanceledOnTouchOutside = isCanceledOnTouchOutside == true
                this.positiveButtonText = positiveButtonText
                this.onClickPositiveButton = onClickPositiveButton
                this.negativeButtonText = negativeButtonText
                this.onClickNegativeButton = onClickNegativeButton
                // With null, custom text on either button gives true, while both default texts
                // give false; the result is stored on the Builder but not passed on by build().
                this.isVerticalButtons = if (isVerticalButtons == null) {
                    positiveButtonText != getLitaString(R.string.confirm_button_text) || negativeButtonText != getLitaString(
                        R.string.cancel
                    ) // 非默认的按钮文案时，则允许垂直显示
                } else {
                    isVerticalButtons == true
                }
            }
        }

        fun showConfirm(
            fm: FragmentManager,
            title: String? = null,
            content: String? = null,
            onClickPositiveButton: (() -> Unit)? = null,
            onClickNegativeButton: (() -> Unit)? = null,
        ) {
            // Passes the default texts and both flags as false explicitly, and discards the
            // returned dialog.
            show(fm, title, content, false, false, getLitaString(R.string.confirm_button_text), getLitaString(R.string.cancel), onClickPositiveButton, onClickNegativeButton)
        }

        fun showSingle(
            fm: FragmentManager,
            title: String?,
            content: String?,
            buttonText: String = getLitaString(R.string.confirm_button_text),
            buttonListener: (() -> Unit)? = null,
        ): CommonDialog {
            return build(fm) {
                this.title = title
                this.content = content
                this.positiveButtonText = buttonText
                this.onClickPositiveButton = buttonListener
                // A null negative text makes initButton show only the positive button; the
                // outside-touch flag keeps its Builder default of false.
                this.negativeButtonText = null
            }
        }

        /**
         * 内容为空时，不显示
         */
        fun showTip(
            fm: FragmentManager,
            content: String?,
            buttonListener: (() -> Unit)? = null,
        ) {
            // A null or empty content returns without creating or showing any dialog.
            if (content.isNullOrEmpty()) {
                return
            }
            showSingle(fm, null, content, buttonListener = buttonListener)
        }

        /**
         * Applies the block to a fresh Builder, then builds and shows the dialog in one step.
         */
        inline fun build(
            fm: FragmentManager,
            block: Builder.() -> Unit,
        ): CommonDialog {
            val uxDialogBuilder = Builder(fm)
            uxDialogBuilder.block()
            return uxDialogBuilder.build()
        }
    }
}
