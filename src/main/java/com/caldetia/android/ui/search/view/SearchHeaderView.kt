/*
 * Header for the search screen that holds a recent-history block. It inflates its layout into this
 * frame and exposes the binding, and callers attach a clear action to the icon and show or hide
 * the recent-history layout.
 */
package com.caldetia.android.ui.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewSearchHeaderBinding
import com.caldetia.android.ui.utils.setVisible

class SearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var binding: ViewSearchHeaderBinding

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_search_header, this, false)
        addView(inflate)
        
        binding = ViewSearchHeaderBinding.bind(inflate)
    }

    fun setOnClickRecentHistoryClear(onClick: () -> Unit) {
        // Each call replaces the icon's earlier listener, so only the last action given runs.
        binding.iconImage.setOnClickListener { onClick() }
    }
    fun setRecentHistoryLayoutVisible(visible: Boolean) {
        binding.recentHistoryLayout.setVisible(visible)
    }

    companion object {
        const val defaultFlag = 0
    }

}
