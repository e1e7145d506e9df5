/*
 * Shows a sheet at the bottom of the screen with up to two optional text actions and a cancel row
 * whose listener is always set. The companion show keeps the two callbacks in fields and puts the
 * texts and colour ints into the arguments Bundle, then calls tryShow. onViewCreated hides any
 * action whose text is empty and binds the others. Each action runs its callback and then calls
 * tryHide, while cancel calls only tryHide.
 */
package com.caldetia.android.ui.utils

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogCommon3Binding
import com.caldetia.android.ui.view.BaseDialogFragment
import tracking.ClickTracker

class CommonDialog3 : BaseDialogFragment() {

    /**
     * Assigned in getRootView, which must run before onViewCreated reads it.
     */
    private lateinit var binding: DialogCommon3Binding

    private var onClickFirst: (() -> Unit)? = null
    private var onClickSecond: (() -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return DialogCommon3Binding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * The height wraps its content, and the window is anchored to the bottom with the
     * bottom_pop_anim window animation.
     */
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWindowAnimations(): Int = R.style.bottom_pop_anim

    /**
     * Unlike CommonDialog2, a tap outside this sheet cancels it.
     */
    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the method returns before setting any listener, and
        // updateDialogAttributes is not called either.
        val args = arguments ?: return
        val firstText = args.getString(PARAM_FIRST_TEXT)
        val secondText = args.getString(PARAM_SECOND_TEXT)
        // The colours are colour ints, and a missing key gives 0. show always writes both.
        val firstTextColor = args.getInt(PARAM_FIRST_COLOR)
        val secondTextColor = args.getInt(PARAM_SECOND_COLOR)

        // Either empty text hides the shared divider. For example, first "Edit" with a null second
        // text leaves tvFirst and cancel visible and hides both tvSecond and the divider.
        if (TextUtils.isEmpty(firstText)) {
            binding.tvFirst.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.tvFirst.visibility = View.VISIBLE
            binding.tvFirst.text = firstText
            binding.tvFirst.setTextColor(firstTextColor)
            binding.tvFirst.setOnClickListener { v: View ->
                ClickTracker.trackClick(v)
                onClickFirst?.invoke()
                tryHide()
            }
        }

        if (TextUtils.isEmpty(secondText)) {
            binding.tvSecond.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.tvSecond.visibility = View.VISIBLE
            binding.tvSecond.text = secondText
            binding.tvSecond.setTextColor(secondTextColor)
            binding.tvSecond.setOnClickListener { v: View ->
                ClickTracker.trackClick(v)
                onClickSecond?.invoke()
                tryHide()
            }
        }

        // The cancel row's listener is set whatever the two texts are.
        binding.tvCancel.setOnClickListener { v: View ->
            ClickTracker.trackClick(v)
            tryHide()
        }

        // Called last, after every view's visibility and text have been set.
        updateDialogAttributes()
    }

    companion object {

        private const val PARAM_FIRST_TEXT = "param_first_text"
        private const val PARAM_FIRST_COLOR = "param_first_color"

        private const val PARAM_SECOND_TEXT = "param_second_text"
        private const val PARAM_SECOND_COLOR = "param_second_color"

        /**
         * Returns Unit, so unlike CommonDialog2.show the caller gets no handle to the dialog.
         */
        fun show(
            fm: FragmentManager,
            firstBtnText: String? = null,
            firstBtnTextColor: Int = Color.parseColor("#242633"),
            secondBtnText: String? = null,
            secondBtnTextColor: Int = Color.parseColor("#242633"),
            onClickFirst: (() -> Unit)? = null,
            onClickSecond: (() -> Unit)? = null
        ) {
            val dialog = CommonDialog3().apply {
                this.onClickFirst = onClickFirst
                this.onClickSecond = onClickSecond
            }
            val args = Bundle().apply {
                putString(PARAM_FIRST_TEXT, firstBtnText)
                putString(PARAM_SECOND_TEXT, secondBtnText)
                putInt(PARAM_FIRST_COLOR, firstBtnTextColor)
                putInt(PARAM_SECOND_COLOR, secondBtnTextColor)
            }
            // Arguments are assigned before tryShow, so onViewCreated can read them.
            dialog.arguments = args
            dialog.tryShow(fm)
        }

    }
}
