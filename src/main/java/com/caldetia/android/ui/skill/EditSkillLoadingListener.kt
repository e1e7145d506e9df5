/*
 * Forwards the start and end of image-pick loading to the edit activity's progress indicator.
 */
package com.caldetia.android.ui.skill

import com.caldetia.android.ui.utils.pickImage.PickImageLoading

class EditSkillLoadingListener(private val activity: EditSkillActivity) : PickImageLoading {
    override fun hideLoading() {
        activity.hideProgress()
    }

    override fun showLoading() {
        activity.showProgress()
    }
}
