/*
 * Adapts EditFastMessageActivity's loading dialog to the PickImageLoading interface, forwarding
 * show and hide calls unchanged.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.ui.utils.pickImage.PickImageLoading

class ActivityLoadingIndicator(private val activity: EditFastMessageActivity) : PickImageLoading {

    override fun hideLoading() {
        activity.hideDialogLoading()
    }

    override fun showLoading() {
        activity.showDialogLoading()
    }
}
