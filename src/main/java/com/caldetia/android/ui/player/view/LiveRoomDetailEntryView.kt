/*
 * Shows an entry to an anchor's live room only when the anchor has a positive room id, puts the
 * room name in its title and logs a show event. Otherwise the view is hidden.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.databinding.ViewLiveRoomDetailEntryBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.setVisible

class LiveRoomDetailEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var binding: ViewLiveRoomDetailEntryBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_live_room_detail_entry, this, false)
        addView(view)
        binding = ViewLiveRoomDetailEntryBinding.bind(view)
    }

    fun setAnchorLiveInfo(anchorLiveInfo: AnchorLiveInfo?) {
        // A null info, or a null, zero or negative roomId, falls to 0L and hides the entry.
        if ((anchorLiveInfo?.roomId ?: 0L) > 0L) {
            setVisible(true)
            binding.titleText.text = anchorLiveInfo?.roomName

            LoggerUtils.run {
                logLiveRoomIconShow("personal_info")
            }
        } else {
            setVisible(false)
        }
    }
}
