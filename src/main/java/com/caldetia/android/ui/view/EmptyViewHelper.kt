package com.caldetia.android.ui.view

/**
 * Shows an EmptyView's standard empty state.
 */
object EmptyViewHelper {
    @JvmStatic
    fun showEmpty(view: EmptyView) = view.showEmpty()

    /**
     * The empty state with imageResId and textResId (0 for the standard ones); flags are the
     * compiled default-argument flags of the call, which keep the standard size.
     */
    @JvmStatic
    fun showEmpty(view: EmptyView, imageResId: Int, textResId: Int, flags: Int) =
        PlaceholderView.EmptyViewHelper.showPlaceholder(view, imageResId, textResId, flags)
}
