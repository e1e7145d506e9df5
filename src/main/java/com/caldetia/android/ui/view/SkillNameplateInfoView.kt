package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldetia.android.data.model.SkillNameplateInfo
import com.caldetia.android.ui.binding.loadIconImage
import com.caldetia.android.ui.utils.setVisible

/**
 * A player's skill nameplate: its icons and its letter on a gradient from bgColor1 to bgColor2.
 */
class SkillNameplateInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val iconSize = (16 * density).toInt()

    private val iconStart = ImageView(context)
    private val letterText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        maxLines = 1
    }
    private val iconEnd = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (4 * density).toInt()
        setPadding(padding, 0, padding, 0)
        addView(iconStart, LayoutParams(iconSize, iconSize))
        addView(letterText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = padding / 2
            marginEnd = padding / 2
        })
        addView(iconEnd, LayoutParams(iconSize, iconSize))
    }

    /**
     * Shows info; null hides the nameplate.
     */
    fun setSkillNameplateInfo(info: SkillNameplateInfo?) {
        if (info == null) {
            setVisible(false)
            return
        }
        setVisible(true)
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(info.myBgColor1, info.myBgColor2)
        ).apply { cornerRadius = 4 * density }
        letterText.text = info.letter
        letterText.setTextColor(info.myLetterColor)
        letterText.setVisible(!info.letter.isNullOrEmpty())
        iconStart.setVisible(!info.icon1.isNullOrEmpty())
        iconStart.loadIconImage(info.icon1)
        iconEnd.setVisible(!info.icon2.isNullOrEmpty())
        iconEnd.loadIconImage(info.icon2)
    }
}
