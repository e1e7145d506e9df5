/*
 * Room income records are listed in a RecyclerView, one row per entry in items. Each row shows the
 * coin value, a hosted-hours label and the time text, under a fixed caption.
 */
package com.caldetia.android.ui.roomDashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.RoomInComeDetail
import com.caldetia.android.databinding.ItemRoomIncomeBinding
import com.caldetia.android.ui.utils.getLitaString
import java.text.SimpleDateFormat
import androidx.recyclerview.widget.RecyclerView

class RoomInComeDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * A null list gives zero rows. Assigning this field does not notify the adapter, so the caller
     * must trigger a refresh itself.
     */
    var items: List<RoomInComeDetail>? = null

    class ViewHolder(val binding: ItemRoomIncomeBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemRoomIncomeBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The caption is the same for every row, so it is set once at inflation instead of
                // on every bind.
                captionView.setText(R.string.room_income_caption)
            }
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips binding when the position is beyond the current list, which leaves the
        // row's previous text in place.
        items?.getOrNull(position)?.run {
            // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
            with((holder as ViewHolder).binding) {
                valueView.text = v_2.g(roomCoins, "0")
                // The label joins the localized string and selfHostingShow with a colon. If the
                // string is "Hosted hours" and selfHostingShow is 5, the row shows "Hosted
                // hours:5".
                labelView.text = "${getLitaString(R.string.labelHostedHours)}:$selfHostingShow"
                changeView.text = timeShow
            }
        }
    }
}
