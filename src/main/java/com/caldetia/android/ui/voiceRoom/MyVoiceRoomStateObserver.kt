/*
 * Observes the result of opening or closing one of the user's voice rooms, and always hides the
 * progress indicator first. On a true result it shows a toast for an open or posts a
 * VoiceRoomCloseEvent for a close. It then stores the new state on the item, redraws the adapter
 * and refreshes the list.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.MyVoiceRoomItem
import com.caldetia.android.event.VoiceRoomCloseEvent
import com.caldetia.android.ui.view.AppToast

class MyVoiceRoomStateObserver(activity: MyVoiceRoomsActivity, open: Boolean, item: MyVoiceRoomItem) :
    Observer<Boolean?> {
    private val activity: MyVoiceRoomsActivity = activity
    private val item: MyVoiceRoomItem
    private val open: Boolean

    init {
        this.open = open
        this.item = item
    }

    override fun onChanged(systemMessage: Boolean?) {
        activity.hideProgress()
        // A false or null result only hides the progress; the item keeps its old state.
        if (systemMessage == true) {
            if (open) {
                AppToast.showResource(R.string.open_room_state_successfully)
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(VoiceRoomCloseEvent(""))
            }
            item.setOpenState(open)
            activity.adapter?.notifyDataSetChanged()
            activity.mViewBinding.refreshLayout.autoRefresh()
        }
    }
}
