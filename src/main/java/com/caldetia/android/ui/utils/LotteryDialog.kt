package com.caldetia.android.ui.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * The lottery's message: an optional prize icon, a title, a line of content and one button that
 * runs onConfirm and closes. cancelable lets a tap outside or the back key close it too.
 */
class LotteryDialog : BaseDialogFragment() {

    companion object {
        private const val ICON = "icon"
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val CANCELABLE = "cancelable"

        @JvmStatic
        fun show(
            fm: FragmentManager,
            iconRes: Int,
            title: String?,
            content: String?,
            cancelable: Boolean,
            onConfirm: (() -> Unit)? = null
        ): LotteryDialog = LotteryDialog().apply {
            arguments = Bundle().apply {
                putInt(ICON, iconRes)
                putString(TITLE, title)
                putString(CONTENT, content)
                putBoolean(CANCELABLE, cancelable)
            }
            this.onConfirm = onConfirm
            tryShow(fm)
        }

        @JvmStatic
        fun show(fm: FragmentManager, title: String?, content: String?, onConfirm: (() -> Unit)? = null): LotteryDialog =
            show(fm, 0, title, content, true, onConfirm)

        /**
         * The button was tapped: onConfirm runs and the dialog closes.
         */
        @JvmStatic
        fun onConfirmClick(dialog: LotteryDialog, view: View?) {
            dialog.onConfirm?.invoke()
            dialog.tryHide()
        }

        @JvmStatic
        fun handleClick(dialog: LotteryDialog, view: View?) = onConfirmClick(dialog, view)
    }

    var onConfirm: (() -> Unit)? = null

    override fun isCanceledOnTouchOutside(): Boolean = arguments?.getBoolean(CANCELABLE, true) ?: true

    override fun isDisableBackPress(): Boolean = !isCanceledOnTouchOutside()

    override fun getDialogWidth(): Int = (screenWidthPx() * 0.8f).toInt()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = inflater.context
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val args = arguments
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 12 * density
            }
            val iconRes = args?.getInt(ICON) ?: 0
            if (iconRes != 0) {
                addView(ImageView(context).apply { setImageResource(iconRes) },
                    LinearLayout.LayoutParams((80 * density).toInt(), (80 * density).toInt()))
            }
            args?.getString(TITLE)?.takeIf { it.isNotEmpty() }?.let { title ->
                addView(TextView(context).apply {
                    text = title
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#242633"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    setPadding(0, padding / 2, 0, 0)
                })
            }
            args?.getString(CONTENT)?.takeIf { it.isNotEmpty() }?.let { content ->
                addView(TextView(context).apply {
                    text = content
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#8A8C99"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setPadding(0, padding / 2, 0, 0)
                })
            }
            addView(TextView(context).apply {
                text = getLitaString(R.string.ensure)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                background = GradientDrawable().apply {
                    setColor(Color.parseColor("#6B39FF"))
                    cornerRadius = 22 * density
                }
                setOnClickListener { onConfirmClick(this@LotteryDialog, it) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (44 * density).toInt()).apply {
                topMargin = padding
            })
        }
    }
}
