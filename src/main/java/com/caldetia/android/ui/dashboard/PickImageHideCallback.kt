/*
 * Callback that hides the activity's loading dialog and ignores its Boolean result.
 */
package com.caldetia.android.ui.dashboard

class PickImageHideCallback(activity: EditFastMessageActivity) : Function1<Boolean, Unit> {
    private val activity = activity

    override fun invoke(result: Boolean) {
        activity.hideDialogLoading()
    }
}
