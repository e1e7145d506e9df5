/*
 * Handles a tap on a share-channel item in the gift wall share dialog. Only the moment channel
 * does work: it opens the new-moment screen with a share card built from the dialog's gift wall,
 * with the source marked as the voice room. Every channel item tap, handled or not, then dismisses
 * the dialog.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.content.Intent
import android.view.View
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class GiftWallShareChannelClickListener(
    private val shareDialog: VoiceRoomGiftWallShareDialog
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View?, pos: Int, data: Any?): Unit = with(shareDialog) {
        // Data that is not a channel returns here, before dismiss, so the dialog stays open.
        val shareChannel = data as? VoiceRoomShareChannel ?: return

        when (shareChannel.type) {
            VoiceRoomShareType.MOMENT -> {
                shareRoomGiftWall?.let {
                    it.updateWebActionSource("moment")
                    with(requireContext()) {
                        val intent = Intent(this, NewMomentActivity::class.java)
                        val shareCard = it.convertToMomentShareCard()
                        intent.putExtra("param_gift_wall", shareCard)
                        intent.putExtra("source", "voiceRoom")
                        startActivity(intent)
                    } }
            }
            else -> Unit
        }
        dismiss()
    }

}
