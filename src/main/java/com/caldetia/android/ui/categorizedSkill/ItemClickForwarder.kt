/*
 * Adapts BaseTypeRecyclerAdapter item clicks into one of two actions picked by actionType. Type 0
 * reports a newly chosen filter item from a single-choice dialog and closes it; any other type
 * enters the clicked voice room from the side room list.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import androidx.fragment.app.Fragment
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.fragment.SideRoomListFragment

class ItemClickForwarder(
    private val fragment: Fragment,
    private val actionType: Int
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        when (actionType) {
            0 -> {
                val dialogFragment = fragment as SkillFilterSingleChoiceDialog
                // Clicking the current selection or a non-SkillFilterItem skips the callback but
                // still dismisses; with selected id "a", clicking "a" only closes the dialog.
                if (item is SkillFilterItem && dialogFragment.selectedItem?.id != item.id) {
                    dialogFragment.onItemSelected?.invoke(item)
                }
                dialogFragment.dismiss()
            }

            else -> {
                // The cast smart-casts fragment for the calls below and throws if it is another
                // Fragment.
                fragment as SideRoomListFragment
                if (item !is VoiceRoomItem) return
                // A null info or roomId returns without entering any room.
                val groupId = item.info?.roomId?.toLong() ?: return
                VoiceRoomHelper.getInstance().startVoiceRoom(
                    fragment.requireContext(),
                    fragment.viewLifecycleOwner,
                    fragment.childFragmentManager,
                    groupId,
                    "more_rooms",
                    isShowLotteryDialog = false,
                    loadingListener = fragment,
                    listener = SideRoomListFragment.RoomJoinCallback(fragment)
                )
                // listener may be null, in which case no one else is told.
                fragment.listener?.onRoomEnter()
            }
        }
    }
}
