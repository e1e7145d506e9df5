/*
 * A recycler row for one round in the dashboard filter. update shows the round's date label, in
 * purple when the round is selected and dark grey otherwise.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.ItemRoomDashboardFilterBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class RoomDashboardFilterItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RecyclerViewItem<RoomDashboard.RoundItem, Any?> {

    /**
     * The two-argument inflate attaches the layout directly to this LinearLayout.
     */
    var binding: ItemRoomDashboardFilterBinding =
        ItemRoomDashboardFilterBinding.inflate(LayoutInflater.from(context), this)

    override fun update(data: RoomDashboard.RoundItem?, position: Int, additional: Any?) = with(binding) {
        val fromTime = data?.startTime ?: 0L
        val toTime = data?.endTime ?: 0L
        // Both times must be positive. When either is missing, the label is left untouched and a
        // reused row keeps its earlier text and color.
        if (fromTime > 0L && toTime > 0L) {
            labelView.text = data?.fullRoundDateShow
            labelView.setTextColor(
                Color.parseColor(
                    if (data?.selected == true) {
                        "#7733FF"
                    } else {
                        "#242633"
                    }
                )
            )
        }
    }
}
