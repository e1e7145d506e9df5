package com.caldetia.android.ui.view.pickerview.listener

/**
 * Told by the picker's wheels that one of them moved, so the shown date is to be read again.
 */
fun interface ISelectTimeCallback {
    fun onTimeSelectChanged()
}
