package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.ui.view.BaseDialogFragment

class EventDialogListener(val fragment: VideoRoomEventFragment) :
    BaseDialogFragment.DialogDismissListener {

    override fun onShow() {

    }

    /**
     * Only dismissal clears isDialogShown; onShow leaves it as is.
     */
    override fun onDismiss() {
        fragment.isDialogShown = false
    }
}
