/*
 * Handles the reactivation result: it always hides the progress, and only for true clears the
 * stored deletion info, finishes the activity and posts ResumeAccountEvent when a user is set.
 */
package com.caldetia.android.ui.deleteAccount

import com.caldetia.android.event.ResumeAccountEvent
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.greenrobot.eventbus.EventBus

internal class ResumeAccountResultHandler(
        val activity: ResumeAccountActivity
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        activity.hideProgress()
        if (result == true) {
            CurrentUserHelper.updateDeleteAccountInfo(null)
            activity.finish()
            activity.loginUser?.let {
                EventBus.getDefault().post(ResumeAccountEvent(it))
            }
        }
    }

}
