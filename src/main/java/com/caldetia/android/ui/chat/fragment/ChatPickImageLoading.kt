/*
 * Forwards the image picker's show and hide loading calls to the chat fragment's dialog loading.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.utils.pickImage.PickImageLoading

class ChatPickImageLoading(val mFragment: ChatHomeFragment) : PickImageLoading {
    override fun hideLoading() {
        mFragment.hideDialogLoading()
    }

    override fun showLoading() {
        mFragment.showDialogLoading()
    }
}
