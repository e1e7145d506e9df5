/*
 * A no-argument callback that turns off open coin for the activity's room through
 * FunRoomPresenter, shows a success toast from any thread, and unselects the open-coin switch in
 * the more dialog when one exists; it returns null.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast

class MoreDialogResetAction(val activity: FunVoiceRoomActivity) : Function0<Any?> {

    override fun invoke(): Any? {
        val roomId = activity.roomId
        FunRoomPresenter.closeOpenCoin(roomId)
        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.modify_success))
        activity.moreDialog?.let { dialog ->
            try {
                dialog.binding.openCoinSwitch.isSelected = false
            } catch (e: Exception) {
            }
        }
        return null
    }
}
