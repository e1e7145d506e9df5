package com.caldetia.android.ui.videoRoom.dialog

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.ui.videoRoom.adapter.ShareChannelData

/**
 * Tool grid clicks: hands the tapped entry's type code (not its position) to the dialog's
 * onItemSelected, then closes the dialog.
 */
class ShareChannelItemClickListener(
    private val dialog: VideoRoomToolDialog,
    private val list: List<ShareChannelData>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val channel = list.getOrNull(position) ?: return
        dialog.onItemSelected?.invoke(channel.channelType)
        dialog.tryHide()
    }
}
