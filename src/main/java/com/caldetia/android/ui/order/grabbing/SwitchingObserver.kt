/*
 * Routes a LiveData value by the type chosen at construction. Type 0 fills the dispatch order
 * list, type 1 does nothing, and every other type applies privilege switches to a voice room rank
 * dialog. The branches cast first and second back to the binding and owner they expect, so a wrong
 * pairing fails with a ClassCastException on the first change.
 */
package com.caldetia.android.ui.order.grabbing

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.DispatchOrder
import com.caldetia.android.data.model.RoomRole
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.remote.PrivilegeSwitches
import com.caldetia.android.databinding.DialogVoiceRoomRankListBinding
import com.caldetia.android.databinding.FragmentDispatchOrderBinding
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.EmptyView
import com.caldetia.android.ui.view.PlaceholderView
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomRankDialog

// type selects which observed value this instance handles; first and second are its captured objects
class SwitchingObserver(private val type: Int, private val first: Any, private val second: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                val viewBinding = first as FragmentDispatchOrderBinding
                val fragment = second as DispatchOrderFragment
                val assistants = value as List<DispatchOrder>?
                viewBinding.refreshLayout.finishRefresh()
                val emptyView: EmptyView = viewBinding.dispatchOrderEmptyView
                if (assistants != null && !assistants.isEmpty()) {
                    fragment.adapter?.addData(assistants, false)
                    emptyView.hideEmpty()
                } else {
                    // Null and empty lists both clear the adapter; the placeholder here uses the
                    // helper's default image and text.
                    fragment.adapter?.addData(null, false)
                    PlaceholderView.EmptyViewHelper.showPlaceholder(emptyView)
                }
            }

            1 -> {
                // Removed: PlayerInfoDialog has no updateRoomInfo and nothing builds this observer with type 1.
            }

            else -> {
                val viewBinding = first as DialogVoiceRoomRankListBinding
                val dialog = second as VoiceRoomRankDialog
                val switches = value as PrivilegeSwitches?
                if (switches == null) {
                    viewBinding.imageView3.isSelected = false
                    dialog.updateRankStealthStatus(false)
                } else {
                    val rankStealth = switches.rankStealth
                    // A missing rankStealth reads as show false and enable false.
                    val show = rankStealth?.show ?: false
                    val enable = switches.rankStealth?.enable ?: false
                    val globalConfigs = GlobalConfigsHelper.getInstance().globalConfigs
                    // Stealth is shown only when global configs are loaded, the noble feature is
                    // open and the server sends show. For example, show true with enable false
                    // gives a visible but unselected icon.
                    if (globalConfigs != null && globalConfigs.isNobleGlobalOpen && show) {
                        dialog.updateRankStealthStatus(true)
                        viewBinding.imageView3.isSelected = enable
                    } else {
                        // This path leaves the selected state of imageView3 as it was.
                        dialog.updateRankStealthStatus(false)
                    }
                }
            }
        }
    }
}
