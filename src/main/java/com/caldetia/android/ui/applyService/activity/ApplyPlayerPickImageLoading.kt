/*
 * Routes the image picker's loading callbacks to ApplyPlayerServiceActivity, so that showing and
 * hiding loading shows and hides the activity's progress indicator.
 */
package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.ui.utils.pickImage.PickImageLoading

class ApplyPlayerPickImageLoading(val activity: ApplyPlayerServiceActivity) : PickImageLoading {
    override fun showLoading() = activity.showProgress()
    override fun hideLoading() = activity.hideProgress()
}
