/*
 * Shows a text block clipped to a given number of lines, with an expand link, arrow and divider
 * that reveal the full text when tapped. bindContent sets the text, then waits for the next
 * pre-draw pass, when the line count is known, to decide whether to clamp maxLines and show those
 * three controls. onClick is shared by the three controls; it lifts the line cap and hides them
 * again. The style methods only set colors, typeface, size and backgrounds, so they can be called
 * before or after bindContent.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.caldetia.android.databinding.ViewFoldTextBinding
import tracking.ClickTracker

/**
 * description : 富文本折叠展开
 */
open class FolderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    val binding: ViewFoldTextBinding =
        ViewFoldTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.expandText.setOnClickListener(this)
        binding.foldArrow.setOnClickListener(this)
        binding.foldDivider.setOnClickListener(this)
    }

    /**
     * 绑定内容并在布局后计算是否需要显示展开按钮
     */
    fun bindContent(
        foldLineNum: Int,
        spannableString: String?,
    ) {
        binding.foldContentTv.text = spannableString
        // The line count is only reliable after layout, so the fold check is deferred to a
        // pre-draw listener.
        binding.foldContentTv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so it runs once per bind. Each call to
                // bindContent adds a new listener.
                binding.foldContentTv.viewTreeObserver.removeOnPreDrawListener(this)
                // For example, with foldLineNum 3, text that wraps to 5 lines clamps to 3 lines
                // and shows the controls. Text of 3 lines or fewer hides the controls and leaves
                // maxLines unchanged.
                val needFold = binding.foldContentTv.lineCount > foldLineNum
                if (needFold) {
                    binding.foldContentTv.maxLines = foldLineNum
                }
                binding.expandText.isVisible = needFold
                binding.foldArrow.isVisible = needFold
                binding.foldDivider.isVisible = needFold
                // Returning true lets this frame draw with the new line cap.
                return true
            }
        })
    }

    /**
     * 应用文本基础样式（颜色/字体/字号）
     */
    fun applyTextStyle(textColor: Int, typeface: Typeface?) {
        binding.foldContentTv.apply {
            setTextColor(textColor)
            typeface?.let { setTypeface(it) }
            setTextSize(12f)
        }
        // The expand link uses the same 12sp size as the body text.
        binding.expandText.textSize = 12f
    }

    /**
     * 应用展开样式（颜色/背景/箭头）
     */
    fun applyExpandStyle(expandTextColor: Int, expandBgColor: Int, arrowRes: Int) {
        binding.expandText.apply {
            setTextColor(expandTextColor)
            // Assigning flags replaces every existing paint flag with underline alone, so
            // anti-aliasing must be turned back on afterwards.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setBackgroundColor(expandBgColor)
        }
        binding.foldArrow.setBackgroundResource(arrowRes)
    }

    fun getContentText(): TextView = binding.foldContentTv

    override fun onClick(v: View?) {
        ClickTracker.clickTrack(v)
        // 点击展开文字、下箭头或“展开”button时展开全部内容
        binding.foldContentTv.maxLines = 1000
        binding.expandText.isVisible = false
        binding.foldArrow.isVisible = false
        binding.foldDivider.isVisible = false
    }

    /**
     * Fixes the fold at three lines.
     */
    fun setContent(titleContent: String?) {

        bindContent(
            foldLineNum = 3,
            spannableString = titleContent,
        )
    }

}
