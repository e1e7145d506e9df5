/*
 * Shows one day's dashboard figures: the date, the room coins and the self-hosting value.
 * `setData` fills them from a daily item.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.caldetia.android.R
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.ViewRoomDailyDataBinding
import com.caldetia.android.ui.utils.getLitaString

class RoomDailyDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    lateinit var binding: ViewRoomDailyDataBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_room_daily_data, this, false).also {
            addView(it)
            binding = ViewRoomDailyDataBinding.bind(it)
            // The scroll view's own padding is cleared after the content is added.
            setPadding(0, 0, 0, 0)
        }
    }

    fun setData(data: RoomDashboard.DailyItem?) {
        // A null item leaves whatever text the view already shows.
        data?.let {
            binding.dateTv.text = getLitaString(R.string.dashboard_room_daily_data_time, it.timeShow)
            // A null or empty value is shown as "0", so the field is never blank.
            binding.roomCoinsTv.text = if (it.roomCoins.isNullOrEmpty()) "0" else it.roomCoins
            binding.selfHostingTv.text = if (it.selfHostingShow.isNullOrEmpty()) "0" else it.selfHostingShow

        }
    }
}
