/*
 * Forwards the image-picker's loading callbacks to the owning MomentFragment's showProgress and
 * hideProgress.
 */
package com.caldetia.android.ui.moment.fragment

import com.caldetia.android.ui.utils.pickImage.PickImageLoading

class MomentPickImageLoader(private val fragment: MomentFragment) : PickImageLoading {

    override fun showLoading() {
        fragment.showProgress()
    }

    override fun hideLoading() {
        fragment.hideProgress()
    }

}
