/*
 * Wraps any header view as a home-list row, forcing it to full width and content height.
 */
package com.caldetia.android.ui.home.adapter

import android.view.View
import android.view.ViewGroup

class HeaderViewHolder(headerView: View) : HomeListHolder(headerView) {
    init {
        headerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
