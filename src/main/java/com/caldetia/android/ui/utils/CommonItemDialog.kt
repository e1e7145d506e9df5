/*
 * Shows a bottom-sheet dialog with up to two text buttons. show creates the instance, stores the
 * click callbacks in fields and the texts and colors in the fragment arguments, then calls
 * tryShow. When the view is created, initData reads those arguments, hides each button whose text
 * is empty, and gives each visible one its text, color and a listener that runs its callback and
 * then closes the dialog. The companion's onFirstClick and onSecondClick run the same callbacks
 * for callers that dispatch clicks from outside.
 */
package com.caldetia.android.ui.utils

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogItemCommonBinding
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * 通用双选item Dialog
 *
 * 构造起参数顺序(firstText, firstTextColor, secondText, secondTextColor)
 */
class CommonItemDialog : BaseDialogFragment() {

    /**
     * Assigned in getRootView, so it must not be read before the view is created.
     */
    private lateinit var binding: DialogItemCommonBinding

    override fun getWindowAnimations(): Int = R.style.DialogSlideAnim

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogItemCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // Without arguments the method returns before any text, listener or dialog attribute is
        // set.
        val args = arguments ?: return
        val firstBtnText = args.getString(PARAM_FIRST_TEXT)
        val secondBtnText = args.getString(PARAM_SECOND_TEXT)
        // A color key is missing when show got a null color; the same default color is then used.
        val btnFirstTextColor = args.getInt(PARAM_FIRST_COLOR, Color.parseColor("#242633"))
        val btnSecondTextColor = args.getInt(PARAM_SECOND_COLOR, Color.parseColor("#242633"))

        if (TextUtils.isEmpty(firstBtnText)) {
            binding.contentText.visibility = View.GONE
            // The divider is hidden if either button is hidden, so it only shows between two
            // visible buttons.
            binding.dividerView.visibility = View.GONE
        } else {
            binding.contentText.visibility = View.VISIBLE
            binding.contentText.text = firstBtnText
            binding.contentText.setTextColor(btnFirstTextColor)
            binding.contentText.setOnClickListener {
                onClickFirst?.invoke()
                tryHide()
            }
        }
        if (TextUtils.isEmpty(secondBtnText)) {
            binding.actionText.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        } else {
            binding.actionText.visibility = View.VISIBLE
            binding.actionText.text = secondBtnText
            binding.actionText.setTextColor(btnSecondTextColor)
            binding.actionText.setOnClickListener {
                onClickSecond?.invoke()
                tryHide()
            }
        }
        // The title acts as a close target and runs no callback.
        binding.titleText.setOnClickListener {
            tryHide()
        }
        updateDialogAttributes()
    }

    /**
     * The callbacks live only in these fields, not in the arguments, so an instance rebuilt by the
     * framework has none, and its buttons then only close the dialog.
     */
    private var onClickFirst: (() -> Unit)? = null

    private var onClickSecond: (() -> Unit)? = null

    companion object {

        /**
         * A tap on dialog's first or second button, as the shared click dispatchers report it:
         * its callback runs and the dialog closes.
         */
        @JvmStatic
        fun onFirstClick(dialog: CommonItemDialog, view: View?) {
            dialog.onClickFirst?.invoke()
            dialog.tryHide()
        }

        @JvmStatic
        fun onSecondClick(dialog: CommonItemDialog, view: View?) {
            dialog.onClickSecond?.invoke()
            dialog.tryHide()
        }

        private const val PARAM_FIRST_TEXT = "param_first_text"
        private const val PARAM_SECOND_TEXT = "param_second_text"
        private const val PARAM_FIRST_COLOR = "param_first_color"
        private const val PARAM_SECOND_COLOR = "param_second_color"

        /**
         * Either text may be null or empty to hide that button; passing neither hides both buttons
         * and the divider.
         */
        fun show(
            fm: FragmentManager,
            firstBtnText: String? = null,
            firstBtnTextColor: Int? = Color.parseColor("#242633"),
            secondBtnText: String? = null,
            secondBtnTextColor: Int? = Color.parseColor("#242633"),
            onClickFirst: (() -> Unit)? = null,
            onClickSecond: (() -> Unit)? = null
        ) {
            CommonItemDialog().apply {
                this.onClickFirst = onClickFirst
                this.onClickSecond = onClickSecond
                // The arguments are set before tryShow so initData can read them when the view is
                // created.
                arguments = Bundle().apply {
                    putString(PARAM_FIRST_TEXT, firstBtnText)
                    putString(PARAM_SECOND_TEXT, secondBtnText)
                    if (firstBtnTextColor != null) {
                        putInt(PARAM_FIRST_COLOR, firstBtnTextColor)
                    }
                    if (secondBtnTextColor != null) {
                        putInt(PARAM_SECOND_COLOR, secondBtnTextColor)
                    }
                }
            }.tryShow(fm)
        }
    }
}
