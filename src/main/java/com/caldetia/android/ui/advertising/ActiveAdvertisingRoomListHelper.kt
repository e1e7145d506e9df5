/*
 * Room-list variant of the campaign popup helper that overrides only sourceType, setting it to
 * VOICE_ROOM_LIST; its companion show creates a helper for the activity and calls
 * showActiveAdvertisingDialog.
 */
package com.caldetia.android.ui.advertising

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.ActiveAdvertisingSourceType

class ActiveAdvertisingRoomListHelper(fragmentActivity: FragmentActivity) : ActiveAdvertisingBaseHelper(fragmentActivity) {
    override val sourceType: ActiveAdvertisingSourceType
        get() = ActiveAdvertisingSourceType.VOICE_ROOM_LIST

    companion object {
        fun show(fragmentActivity: FragmentActivity) {
            ActiveAdvertisingRoomListHelper(fragmentActivity).showActiveAdvertisingDialog()
        }
    }
}
