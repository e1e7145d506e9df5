/*
 * Receives the room push check result and hides the loading dialog first, even for a null result.
 * It runs the returned action only when allowPush is true and the activity is not finishing; a
 * null allowPush counts as not allowed.
 */
package com.caldetia.android

import com.caldetia.android.data.model.RoomPushCheck
import com.vallavan.action.ActionUtils

class DirectPushCheckCallback(private val activity: MainActivity) : Function1<RoomPushCheck?, Unit> {
    override fun invoke(value: RoomPushCheck?) {
        activity.hideDialogLoading()
        value?.let {
            if (it.allowPush == true && !activity.isFinishing) {
                ActionUtils.doAction(activity, it.action)
            }
        }
    }
}
