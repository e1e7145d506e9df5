package com.caldetia.android.ui.view

/**
 * Shows an EmptyView's standard empty state.
 */
object EmptyViewHelper {
    @JvmStatic
    fun showEmpty(view: EmptyView) = view.showEmpty()
}
