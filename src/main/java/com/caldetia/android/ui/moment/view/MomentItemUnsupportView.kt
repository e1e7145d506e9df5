/*
 * Placeholder for moments this screen can't show: it inflates its layout, adds it as its only
 * child and attaches a StoreMarketClickListener to the unsupported flag.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewMomentUnsupportBinding

class MomentItemUnsupportView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr) {
    private val binding: ViewMomentUnsupportBinding

    init {
        // The layout is inflated without attaching and then added, so bind receives the inflated
        // view.
        LayoutInflater.from(context).inflate(R.layout.view_moment_unsupport, this, false).also {
            addView(it)
            binding = ViewMomentUnsupportBinding.bind(it)
        }
        binding.unsupportedFlag.setOnClickListener(StoreMarketClickListener())
    }

    companion object {
        const val classInitMarker = 0
    }
}
