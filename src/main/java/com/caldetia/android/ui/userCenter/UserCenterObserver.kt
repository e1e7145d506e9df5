/*
 * A LiveData Observer that casts target by kind. Kind 0 handles the online-switch result in
 * UserCenterFragment. Kind 1 shows or hides the empty tip in FunVoiceRoomActivity. Any other kind
 * closes a PlayerInfoDialog. The value must match its kind, since the casts throw on any other
 * type.
 */
package com.caldetia.android.ui.userCenter

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog

class UserCenterObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val t = target as UserCenterFragment
                // True means the switch change was accepted: it is logged and the online indicator
                // follows the switch. False sends the opposite of the switch's state, so a switch
                // showing on sets the online state off.
                val isChange = it as Boolean
                // The switch is enabled again on both results.
                t.binding.switchView.isEnabled = true
                if (isChange) {
                    LoggerUtils.reportInstantReplySwitch(t.binding.switchView.isChecked)
                    t.binding.online.setVisible(t.binding.switchView.isChecked)
                    t.setOnlineState(t.binding.switchView.isChecked)
                } else {
                    t.setOnlineState(!t.binding.switchView.isChecked)
                }
            }
            1 -> {
                target as FunVoiceRoomActivity
                (it as List<*>?)?.let {
                    // The tip is shown only when the list is empty and hidden when it has items or
                    // is null.
                    target.binding.emptyTip.visibility = if (it.isEmpty()) View.VISIBLE
                    else View.GONE
                } ?: run { (target as FunVoiceRoomActivity).binding.emptyTip.visibility = View.GONE }
            }
            else -> {
                // Hides the progress indicator, reports "user_card" as the source, then dismisses
                // the dialog, whatever the value.
                val t = target as PlayerInfoDialog
                t.hideProgress()
                LoggerUtils.reportSource("user_card")
                t.dismiss()
            }
        }
    }
}
