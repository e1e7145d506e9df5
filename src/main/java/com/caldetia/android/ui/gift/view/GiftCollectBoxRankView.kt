/*
 * Wraps the view_gift_collect_box_rank layout as this FrameLayout's only child and exposes its
 * binding for callers to fill, with no logic of its own.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.databinding.ViewGiftCollectBoxRankBinding

class GiftCollectBoxRankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding: ViewGiftCollectBoxRankBinding

    init {
        // Inflated without attaching, then added by hand so the binding can be bound to that same
        // root.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_gift_collect_box_rank, this, false)
        addView(rootView)
        binding = ViewGiftCollectBoxRankBinding.bind(rootView)
    }
}
