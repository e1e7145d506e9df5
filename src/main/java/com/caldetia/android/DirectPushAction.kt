/*
 * Shows the loading dialog, then asks the DirectPushHelper singleton for a room push check;
 * DirectPushCheckCallback hides the dialog when the result arrives.
 */
package com.caldetia.android

import com.caldetia.android.utils.DirectPushHelper

class DirectPushAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.showDialogLoading()
        val directPushHelper: DirectPushHelper = DirectPushHelper.instance
        directPushHelper.fetchRoomPushCheck(DirectPushCheckCallback(activity))
    }
}
