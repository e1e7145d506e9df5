package com.caldetia.android.ui.view.tab

/**
 * One tab of a LitaTabView, told when it becomes the selected tab, stops being it, or is tapped
 * again while selected.
 */
interface ILitaTab {
    fun select()

    fun deselect()

    fun reselect()
}
