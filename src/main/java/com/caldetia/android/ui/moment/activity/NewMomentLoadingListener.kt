/*
 * Routes image-picking loading callbacks to the new-moment activity's progress indicator.
 */
package com.caldetia.android.ui.moment.activity

import com.caldetia.android.ui.utils.pickImage.PickImageLoading

class NewMomentLoadingListener(
    val activity: NewMomentActivity,
) : PickImageLoading {
    override fun showLoading() {
        activity.showProgress()
    }

    override fun hideLoading() {
        activity.hideProgress()
    }
}
