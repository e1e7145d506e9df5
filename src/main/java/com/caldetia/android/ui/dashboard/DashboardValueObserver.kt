/*
 * Handles two LiveData values by kind. Kind 0 syncs the dashboard switch and greeting title with
 * the logged-in user. Kind 1 finishes a gift dialog once a request returns. Other kinds do
 * nothing.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.R
import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.billing.ActionClickListener
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.RoomValuableGiftInfo
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.userCenter.GreetStateBindingAdapter
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity

class DashboardValueObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val user: LoginUser? = it as LoginUser?
                (target as MyDashboardActivity).apply {
                    viewBinding.switchView.isEnabled = true
                    // A null user or a null isActive turns the switch off.
                    setSwitchOn(user?.isActive ?: false)
                    GreetStateBindingAdapter.applyGreetState(viewBinding.titleText, user?.autoGreetEnabled)
                }
            }
            1 -> {
                val showing : Boolean? = (it as Boolean?)
                (target as BaseHorizontalGiftDialog).apply {
                    // A dialog that is already finishing is only dismissed, which skips the
                    // progress and toast handling.
                    if (isFinishingDialog()) {
                        dismiss()
                        return
                    }
                    hideProgress()
                    // Null and false both close only the backpack fragment; only true shows the
                    // toast and closes the whole dialog.
                    if (showing != true) {
                        dismissBackpackFragment()
                    } else {
                        AppToast.show(R.string.chatroom_theme14)
                        dismiss()
                    }
                }
            }
            else -> {
                // VoiceRoomActivity has no voiceRoomBinding and nothing constructs this kind.
            }
        }
    }
}
