/*
 * Shows a lock banner over the visitor list, but only when the signed-in user's VIP level is below
 * the level the visitor data requires. setVisitors is the single entry point: it decides
 * visibility, loads a blurred avatar of the first visitor, and fills the title and message. The
 * title and message come from setHint and setMsg, each of which bolds the inserted value inside a
 * localized string.
 */
package com.caldetia.android.ui.visitors

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.data.model.Visitors
import com.caldetia.android.databinding.ViewVisitorLockBinding
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.bumptech.glide.request.RequestOptions
import imagetransform.BlurTransformation

class VisitorLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Bound to the inflated child, not to this FrameLayout, so every view lookup goes through that
     * added child.
     */
    private val binding: ViewVisitorLockBinding
    init {
        // Inflating with attachToRoot false returns the layout's own root, which is what bind()
        // expects; the view is then added by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.view_visitor_lock, this, false)
        addView(view)
        binding = ViewVisitorLockBinding.bind(view)
    }


    private fun setHint(size: String) {
        val hint = context.getString(R.string._number_of_visitors_in_the_past_month, size)
        // The span covers the first occurrence of the count text in the formatted string; for a
        // count of 12, the characters "12" are colored dark grey and bolded.
        val start = hint.indexOf(size)
        val end = start + size.length
        val spannableString = SpannableString(hint)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.lockTitle.text = spannableString
    }

    private fun setMsg(neewVipLevel: Int) {
        // The required level is looked up in VipLevelHelper, and its name is embedded in the
        // unlock message and then bolded.
        val neewVipName = VipLevelHelper.getInstance().getLevel(neewVipLevel)?.vipName ?: ""
        val hint = context.getString(R.string.unlock_visitor_records, neewVipName)
        val start = hint.indexOf(neewVipName)
        val end = start + neewVipName.length
        val spannableString = SpannableString(hint)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.lockMessage.text = spannableString
    }


    fun setVisitors(visitors: Visitors) {
        val visitorises = visitors.datas
        val neewVipLevel = visitors.needVipLevel
        // The lock appears only when there is at least one visitor and a required level. A missing
        // user counts as level 0, so with a required level of 3, a user at level 2 sees the lock
        // and a user at level 3 or higher does not.
        if (!visitorises.isNullOrEmpty() && neewVipLevel != null) {
            val vipLevel = CurrentUserHelper.getCurrentUser()?.vipLevel ?: 0
            if (vipLevel < neewVipLevel) {
                setVisible(true)
                val avatar = visitorises[0].avatarUrl
                Glide.with(this)
                    .load(avatar)
                    .apply(RequestOptions().transform(BlurTransformation(16)))
                    .placeholder(R.drawable.d_public_h)
                    .error(R.drawable.d_public_h)
                    .into(binding.avatar)
                // The server's recordCount is preferred over the list size, so a page of 3 items
                // with a null count shows 3.
                val count = visitors.count?.recordCount ?: visitorises.size
                setHint(count.toString())
                setMsg(neewVipLevel)
                binding.unlockButton.setOnClickListener {
                }
                // Returning here skips the setVisible(false) call below, which runs in every other
                // case.
                return
            }

        }
        setVisible(false)
    }

}
