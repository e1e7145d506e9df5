/*
 * Renders a closed voice room as a list row, filling the title with the room name and the subtitle
 * with an opening-hours range. Both generic update overloads lead into the typed update at the end
 * of the class. The row width is set once, at construction.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomEntryItem
import com.caldetia.android.databinding.ItemVoiceRoomClosedBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater
import density.DensityUtils
import java.text.SimpleDateFormat
import java.util.Date

class VoiceRoomClosedItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Any?, Any?> {
    private val binding = ItemVoiceRoomClosedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The row is 30 dp narrower than the screen. The layoutParams exist here because inflate
        // attached the root to this view.
        binding.root.layoutParams.width = screenWidthPx() - DensityUtils.dp2px(context, 30)
    }

    private fun dateFormat(data: Long): String {
        val date = Date(data)
        // A new SimpleDateFormat is built on each call, using the default locale and time zone, so
        // hours show in device-local time.
        return SimpleDateFormat("HH:mm").format(date)
    }

    override fun update(item: Any?, position: Int, additional: Any?, payloads: MutableList<Any?>) {
        RecyclerViewItemUpdater.updateItem(this, item, position, additional, payloads)
    }

    override fun update(item: Any?, position: Int, additional: Any?) {
        // This is an unchecked cast. A null item, or one of any other type, throws
        // ClassCastException.
        update(item as VoiceRoomEntryItem, position, additional)
    }

    /**
     * 时间按本地时间展示，将时间戳转化为时分
     */
    fun update(data: VoiceRoomEntryItem, position: Int, additional: Any?) {
        binding.titleText.text = data.roomName

        // A range is shown only when both times are non-null and non-zero, for example
        // "09:00-18:30". If either one is null or 0, the full-day text "00:00-24:00" is used
        // instead.
        val openingTimeDesc = when {
            (data.startTime ?: 0L) != 0L && (data.endTime ?: 0L) != 0L -> "${dateFormat(data.startTime ?: 0L)}-${
                dateFormat(
                    data.endTime ?: 0L
                )
            }"

            else -> "00:00-24:00"
        }
        binding.subtitleText.text = ResourceUtil.getString(R.string.voice_room_opening_time, openingTimeDesc)
    }
}
