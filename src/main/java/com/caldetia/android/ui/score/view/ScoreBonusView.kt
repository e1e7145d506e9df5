/*
 * Shows a bonus amount from a UserScoreWrapper inside a localized label, with the amount in bold,
 * and hides itself when the wrapper says no bonus is shown. The binding is attached to this view
 * on creation and exposed as a plain Java field.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.ViewScoreBonusBinding
import com.caldetia.android.ui.chat.adapter.ChatItemClickListener3
import com.caldetia.android.ui.utils.setVisible

/**
 * 展示奖励金额的View
 */
class ScoreBonusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding = ViewScoreBonusBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A null wrapper returns early and leaves the visibility, text and click listener from the
     * last call in place.
     */
    fun setUserScoreWrapper(userScoreWrapper: UserScoreWrapper?) {
        userScoreWrapper ?: return
        if (userScoreWrapper.isShowBonus) {
            setVisible(true)
            val bonusAmount = userScoreWrapper.bonusAmountText ?: ""
            val contentText = context.getString(R.string.bonus_amount_label, bonusAmount)
            // indexOf takes the first match, so label "Bonus: 5" with amount "5" gives start 7 and
            // end 8. If the label's own words contain the amount earlier, that earlier match is
            // bolded instead.
            val startIndex = contentText.indexOf(bonusAmount)
            val endIndex = startIndex + bonusAmount.length
            val spannableString = SpannableString(contentText)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.bonusText.text = spannableString
            // Each visible bind replaces the click listener with one that carries the current
            // wrapper.
            setOnClickListener(ChatItemClickListener3(4, this, userScoreWrapper))
        } else {
            // Hiding leaves the previous click listener attached.
            setVisible(false)
        }
    }
}
