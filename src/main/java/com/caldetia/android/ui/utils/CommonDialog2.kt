/*
 * Shows a centred dialog with an optional title, body text, close icon and up to two buttons. The
 * companion show keeps the two click callbacks in fields on the new instance and puts every
 * display value into the arguments Bundle, then calls tryShow. onViewCreated reads that Bundle
 * back, hides each view whose text is empty and binds the rest. Each button tap runs its callback
 * before calling tryHide. The keys written in show must match the keys read in onViewCreated.
 */
package com.caldetia.android.ui.utils

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogCommon2Binding
import com.caldetia.android.ui.view.BaseDialogFragment
import tracking.ClickTracker

class CommonDialog2 : BaseDialogFragment() {

    /**
     * Set only in getRootView, so onViewCreated depends on getRootView having run first.
     */
    private lateinit var binding: DialogCommon2Binding

    /**
     * These callbacks live only on this instance and are not in the Bundle; when one is null, its
     * button just calls tryHide.
     */
    private var onClickPositive: (() -> Unit)? = null
    private var onClickNegative: (() -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return DialogCommon2Binding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * The width is 80% of the screen width, truncated, so a screen 1080 px wide gives 864.
     */
    override fun getDialogWidth(): Int = (0.8F * screenWidthPx()).toInt()
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * A tap outside the dialog does not cancel it; it closes through the buttons or the close
     * icon.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the method returns early, so the inflated layout keeps its defaults
        // and no click listeners are set.
        val args = arguments ?: return
        val title = args.getString(PARAM_TITLE)
        val content = args.getString(PARAM_CONTENT)
        // The same flag also sets the title's gravity further down.
        val isContentAlignCenter = args.getBoolean(PARAM_CONTENT_CENTER)
        val positiveText = args.getString(PARAM_POSITIVE_TEXT)
        val negativeText = args.getString(PARAM_NEGATIVE_TEXT)
        // getInt returns 0 for a missing key, but show always writes both keys.
        val positiveBackgroundResource = args.getInt(PARAM_POSITIVE_BACKGROUND_RESOURCE)
        val negativeBackgroundResource = args.getInt(PARAM_NEGATIVE_BACKGROUND_RESOURCE)
        val isShowCloseBtn = args.getBoolean(PARAM_ISSHOW_CLOSE_BTN)

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the view.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
            binding.tvTitle.gravity = if (isContentAlignCenter) Gravity.CENTER else (Gravity.START)
        }

        if (TextUtils.isEmpty(content)) {
            binding.tvContent.visibility = View.GONE
            //没有内容的话，标题的上、下间距要再拉开些
            binding.tvTitle.setPadding(0, 10.dip(), 0, 30.dip())
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
            binding.tvContent.gravity = if (isContentAlignCenter) Gravity.CENTER else (Gravity.START)
        }

        // The close icon calls no callback; it only tracks the click and calls tryHide.
        if (isShowCloseBtn) {
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener { v: View ->
                ClickTracker.trackClick(v)
                tryHide()
            }
        } else binding.ivClose.visibility = View.GONE

        // Kept in a variable because the negative branch below uses it to decide the spacer.
        val hasPositiveBtn = !TextUtils.isEmpty(positiveText)
        if (hasPositiveBtn) {
            binding.tvPositive.visibility = View.VISIBLE
            binding.tvPositive.setBackgroundResource(positiveBackgroundResource)
            binding.tvPositive.text = positiveText
            binding.tvPositive.setOnClickListener { v: View ->
                ClickTracker.trackClick(v)
                onClickPositive?.invoke()
                tryHide()
            }
        } else binding.tvPositive.visibility = View.GONE

        if (TextUtils.isEmpty(negativeText)) {
            binding.space.visibility = View.GONE
            binding.tvNegative.visibility = View.GONE
        } else {
            // The spacer shows only when both buttons are present. For example, positive "OK" with
            // negative "Cancel" shows it, while negative text with no positive text hides it.
            binding.space.setVisible(hasPositiveBtn)
            binding.tvNegative.visibility = View.VISIBLE
            binding.tvNegative.setBackgroundResource(negativeBackgroundResource)
            binding.tvNegative.text = negativeText
            binding.tvNegative.setOnClickListener { v: View ->
                ClickTracker.trackClick(v)
                onClickNegative?.invoke()
                tryHide()
            }
        }
    }

    companion object {

        private const val PARAM_TITLE = "param_title"
        private const val PARAM_CONTENT = "param_content"
        private const val PARAM_CONTENT_CENTER = "PARAM_CONTENT_CENTER"
        private const val PARAM_POSITIVE_TEXT = "param_positive_text"
        private const val PARAM_NEGATIVE_TEXT = "param_negative_text"
        private const val PARAM_POSITIVE_BACKGROUND_RESOURCE = "param_positive_background_resource"
        private const val PARAM_NEGATIVE_BACKGROUND_RESOURCE = "param_negative_background_resource"
        private const val PARAM_ISSHOW_CLOSE_BTN = "param_isshow_close_btn"

        /**
         * With the defaults, the positive text comes from an app string resource. If appContext is
         * null, positiveText is null and the positive button is hidden. Returns the shown
         * instance.
         */
        fun show(
            fm: FragmentManager,
            title: String? = null,
            content: String? = null,
            isCenterContent: Boolean = true,
            positiveText: String? = MyApplication.appContext?.getString(R.string.str_gotit),
            positiveBackgroundResource: Int = R.drawable.shape_purple_btn_bg_corner_10,
            negativeText: String? = null,
            negativeBackgroundResource: Int = R.drawable.shape_white_btn_bg_corner_10,
            isShowCloseBtn: Boolean = true,
            onClickPositive: (() -> Unit)? = null,
            onClickNegative: (() -> Unit)? = null
        ): CommonDialog2 {
            val dialog = CommonDialog2().apply {
                this.onClickPositive = onClickPositive
                this.onClickNegative = onClickNegative
            }
            val args = Bundle().apply {
                putString(PARAM_TITLE, title)
                putString(PARAM_CONTENT, content)
                putBoolean(PARAM_CONTENT_CENTER, isCenterContent)
                putString(PARAM_POSITIVE_TEXT, positiveText)
                putString(PARAM_NEGATIVE_TEXT, negativeText)
                putInt(PARAM_POSITIVE_BACKGROUND_RESOURCE, positiveBackgroundResource)
                putInt(PARAM_NEGATIVE_BACKGROUND_RESOURCE, negativeBackgroundResource)
                putBoolean(PARAM_ISSHOW_CLOSE_BTN, isShowCloseBtn)
            }
            // Arguments are assigned before tryShow, so they are there when onViewCreated runs.
            dialog.arguments = args
            dialog.tryShow(fm)
            return dialog
        }

    }

}
