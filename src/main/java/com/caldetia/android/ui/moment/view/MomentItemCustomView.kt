package com.caldetia.android.ui.moment.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.caldetia.android.R

class MomentItemCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MomentItemView(context, attrs) {

    /**
     * Sets the description's two colours and the more icon, replacing the base
     * item's style.
     */
    override fun setDescriptionStyle() {
        binding.descriptionTextView.applyExpandStyle(
            Color.parseColor("#7733FF"),
            Color.parseColor("#F5F7F8"),
            R.drawable.ic_moment_more
        )
    }
}
