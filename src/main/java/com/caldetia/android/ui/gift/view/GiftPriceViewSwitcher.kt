/*
 * Stacks two full-width `GiftPriceView` children in a `FrameLayout` with only the first visible,
 * so the second overlays it once shown.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caldetia.android.ui.utils.setVisible

class GiftPriceViewSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        val firstView = GiftPriceView(context)
        addView(firstView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val secondView = GiftPriceView(context)
        addView(secondView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        secondView.setVisible(false)
    }

}
