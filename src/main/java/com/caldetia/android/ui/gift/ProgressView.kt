/*
 * Contract for showing and hiding a progress indicator.
 */
package com.caldetia.android.ui.gift

interface ProgressView {
    fun showProgress()
    fun hideProgress()
}
