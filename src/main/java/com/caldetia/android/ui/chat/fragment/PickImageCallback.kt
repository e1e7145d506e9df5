/*
 * An image-pick callback that only hides the fragment's loading dialog, whatever flag arrives.
 */
package com.caldetia.android.ui.chat.fragment

class PickImageCallback(private val fragment: ChatHomeFragment) : (Boolean?) -> Unit {
    override fun invoke(t: Boolean?) {
        fragment.hideDialogLoading()
    }
}
