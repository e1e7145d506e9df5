package com.caldetia.android.ui.view.pickerview.listener

import java.util.Date

/**
 * Told each time the date shown by a picker changes, before it is confirmed.
 */
fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date?)
}
