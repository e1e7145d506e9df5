/*
 * Sends the user into the player application flow and then finishes the calling activity. When
 * PlayerApplyState selects the new UI, a finished avatar leads to ApplyPlayerActivity and an
 * unfinished one to avatar authentication. The old UI leads to ChooseServiceActivity.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationActivity
import com.caldetia.android.ui.userCenter.apply.PlayerApplyState

internal object SkillApplyAction : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        if (PlayerApplyState.getInstance().shouldShowNewApplyUi()) {
            if (PlayerApplyState.getInstance().playerStatus?.isFinishAvatar == true) {
                 ApplyPlayerActivity.Launcher.start(activity, false)
            } else {
                 AvatarAuthenticationActivity.start(
                     activity,
                     PlayerApplyState.getInstance().playerStatus.let { status -> if (status == null) "" else status.avatarId },
                     false,
                     null
                 )
            }
        } else {
            ChooseServiceActivity.Starter.start(activity)
        }

        // This runs after every branch, so the caller closes once the next screen has been
        // started.
        activity.finish()
    }
}
