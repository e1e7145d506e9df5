package com.caldetia.android.ui.utils.pickImage

/**
 * Shows the screen's loading indicator while a picked picture is read, cropped or compressed.
 */
interface PickImageLoading {
    fun showLoading()

    fun hideLoading()
}
