package com.caldetia.android.ui.view

import com.caldetia.android.R

interface PlaceholderView {
    fun hidePlaceholder()
    /**
     * Defaults give the standard empty image, empty string and a bottom padding of 18.
     */
    fun showPlaceholder(resid: Int = R.drawable.ic_empty, text: Int = R.string.string_empty, bottomPadding: Int = 18)

    /**
     * Shows view's placeholder; a resource given as 0 (or none) means the standard one, and a
     * bottom padding of 7 or less (the default-argument flags of compiled calls) the standard 18.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun showPlaceholder(view: PlaceholderView, resid: Int = 0, text: Int = 0) =
            EmptyViewHelper.showPlaceholder(view, resid, text)
    }

    object EmptyViewHelper {
        @JvmStatic
        @JvmOverloads
        fun showPlaceholder(view: PlaceholderView, resid: Int = 0, text: Int = 0, bottomPadding: Int = 0) {
            view.showPlaceholder(
                if (resid != 0) resid else R.drawable.ic_empty,
                if (text != 0) text else R.string.string_empty,
                if (bottomPadding > 7) bottomPadding else 18
            )
        }
    }
}
