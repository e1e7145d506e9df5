/*
 * Runs the share action for a tapped channel in the room share dialog, reading the room id, share
 * text and link from the room config. Moment opens the new-moment screen and copy link puts the
 * link on the clipboard. Facebook, WhatsApp, SMS and other hand the link or the text to external
 * share targets. Those four and copy link are logged by channel name, and every channel item tap
 * ends by dismissing the dialog.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class ShareChannelClickListener(
    private val shareDialog: VoiceRoomShareDialog
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View?, pos: Int, data: Any?): Unit = with(shareDialog) {
        // Data that is not a channel returns here, before dismiss, leaving the dialog open.
        val shareChannel = data as? VoiceRoomShareChannel ?: return
        // Falls back to the literal text "null" when there is no config or room id.
        val roomId = roomConfig?.roomId?.toString() ?: "null"
        val linkContent = roomConfig?.linkContent
        val link = roomConfig?.link

        when (shareChannel.type) {
            VoiceRoomShareType.MOMENT -> {
                val context = requireContext()
                val intent = Intent(context, NewMomentActivity::class.java)
                // Room shares pass the room id. Celebration shares pass the module instead and,
                // unlike the room path, log a moment share click.
                if (celebrationModule == null) {
                    intent.putExtra("param_room_id", roomId)
                    intent.putExtra("source", "voiceRoom")
                    context.startActivity(intent)
                } else {
                    celebrationModule?.let {
                        intent.putExtra("CELEBRATION_MODULE", it)
                    }
                    intent.putExtra("source", "voiceRoom")
                    context.startActivity(intent)
                    LoggerUtils.logChatroomEventShareClick("moment", null)
                }
            }
            VoiceRoomShareType.COPY_LINK -> {
                CommonUtils.setClipData(link, R.string.toast_copy_success)
                logShareClick("copy_link", null)
            }
            VoiceRoomShareType.FACEBOOK -> {
                try {
                    val shareLinkContent = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(link))
                        .build()
                    // Any exception from building or showing the Facebook share is swallowed, and
                    // the click is still logged below.
                    ShareDialog.show(this, shareLinkContent);
                } catch (e: Exception) {

                }
                logShareClick("facebook", null)
            }
            VoiceRoomShareType.WHATSAPP -> {
                ActivityUtil.startWhatsAppShare(requireActivity(), linkContent)
                logShareClick("whatsapp", null)
            }
            VoiceRoomShareType.SMS -> {
                ActivityUtil.startSmsShare(requireActivity(), linkContent)
                logShareClick("sms", null)
            }
            VoiceRoomShareType.OTHER -> {
                ActivityUtil.startSystemShare(requireActivity(), linkContent)
                logShareClick("other", null)
            }
            else -> Unit
        }
        dismiss()
    }

}
