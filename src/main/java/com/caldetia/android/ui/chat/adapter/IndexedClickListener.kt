package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import tracking.ClickTracker

/**
 * Click listener of the voice room's gift panel; index 2 is the special-package badge on the
 * panel: the panel closes and the room shows its special-package offer.
 */
class IndexedClickListener(val index: Int, val target: Any, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            2 -> {
                val activity = target as PersonVoiceRoomActivity
                val giftDialog = extra as VoiceRoomGiftDialog?
                ClickTracker.trackClick(v)
                giftDialog?.dismissAllowingStateLoss()
                activity.showPaketSpesialDialog("gift")
            }
        }
    }
}
