/*
 * Shows and hides the MiniChatHomeFragment's dialog loading indicator while an image is picked.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.utils.pickImage.PickImageLoading

class PickImageLoadingAdapter(private val fragment: MiniChatHomeFragment) :
    PickImageLoading {
    override fun showLoading() {
        fragment.showDialogLoading()
    }

    override fun hideLoading() {
        fragment.hideDialogLoading()
    }
}
