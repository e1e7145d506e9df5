package com.caldetia.android.ui.view

import com.caldetia.android.R

interface PlaceholderView {
    fun hidePlaceholder()
    /**
     * Defaults give the standard empty image, empty string and a bottom padding of 18.
     */
    fun showPlaceholder(resid: Int = R.drawable.ic_empty, text: Int = R.string.string_empty, bottomPadding: Int = 18)
}
