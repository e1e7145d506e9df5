/*
 * Reacts to LiveData values on behalf of a fragment, with kind choosing how the fragment is cast
 * and what happens. Kind 0 handles a gift dialog's count, kind 1 the VIP service entry, and any
 * other kind a report result. A fragment that does not match its kind throws at the cast.
 */
package com.caldetia.android.ui.gift

import com.caldetia.android.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.VipServiceEnter
import com.caldetia.android.ui.gift.fragment.BackpackGroupFragment
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomOnlineDialog

class FragmentDispatchingObserver(@JvmField val fragment: Fragment, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val dialog = fragment as BaseHorizontalGiftDialog
                // The cast is to a non-null Int, so a null value throws here. A count of zero or
                // less hides the combo view, and the backpack page is refreshed whatever the
                // count.
                val count = t as Int
                if (count <= 0) {
                    dialog.binding.comboView.setComboVisible(false)
                }
                val page = dialog.currentFragment
                if (page is BackpackGroupFragment) {
                    page.refreshGiftList()
                }
            }
            1 -> {
                val userCenter = fragment as UserCenterFragment
                val enter = t as VipServiceEnter?
                if (enter != null) {
                    // A null show counts as hidden, and a null entry leaves the layout's
                    // visibility unchanged.
                    userCenter.binding.vipServiceLayout.isVisible = enter.show == true
                }
            }
            else -> {
                val dialog = fragment as VoiceRoomOnlineDialog
                val state = t as Boolean?
                // (dialog.binding.playerInfoLoadingView removed: DialogVoiceRoomOnlineBinding has no loading view, and nothing builds this observer)
                if (state == true) {
                    AppToast.show(dialog.getString(R.string.report_success))
                }
            }
        }
    }
}
