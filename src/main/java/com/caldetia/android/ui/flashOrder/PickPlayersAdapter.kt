/*
 * RecyclerView adapter for FlashOrderMatchPlayer rows that chooses a radar, swipe or plain holder
 * from pickType. Each bind hands the holder the player, the OnItemClickListener, the position, the
 * grab player limit and any payloads. The list is replaced only through setLiveData, and the limit
 * and listener are read at bind time, so changing them refreshes nothing until rows are bound
 * again.
 */
package com.caldetia.android.ui.flashOrder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.FlashOrderMatchPlayer

class PickPlayersAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    var data: MutableList<FlashOrderMatchPlayer> = mutableListOf()
    private var PLAYER_VIEW = 0
    private var RADAR_VIEW = 1
    private var SWIPE_VIEW = 2
    private var grabPlayerLimit: Int? = null
    var mListener: OnItemClickListener? = null

    /**
     * Replaces the whole list; with isNotifyDataSetChanged false the caller is responsible for
     * notifying the adapter.
     */
    fun setLiveData(listData: List<FlashOrderMatchPlayer>?, isNotifyDataSetChanged: Boolean = true) {
        data.clear()
        if (listData != null) {
            data.addAll(listData)
        }
        if (isNotifyDataSetChanged) {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for any position outside 0 until itemCount instead of throwing.
     */
    fun getItem(position: Int): FlashOrderMatchPlayer? {
        return if (position in 0 until itemCount)
            data[position]
        else
            null
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val player = data[position] ?: return PLAYER_VIEW
        // pickType 1 gives RADAR_VIEW and 2 gives SWIPE_VIEW; null or any other value uses the
        // plain player holder.
        val pickType = player.pickType ?: return PLAYER_VIEW
        return when (pickType) {
            1 -> RADAR_VIEW
            2 -> SWIPE_VIEW
            else -> PLAYER_VIEW
        }
    }

    fun setGrabPlayerLimit(grabPlayer: Int?){
        grabPlayerLimit = grabPlayer
    }

    fun setListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == RADAR_VIEW) {
            return RadarViewHolder.from(parent)
        }

        if (viewType == SWIPE_VIEW) {
            return SwipeViewHolder.from(parent)
        }

        return CustomViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(data[position], mListener, position, grabPlayerLimit, null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base call forwards to the two-argument onBindViewHolder, so each payload update
        // binds once with null payloads and then again with the given ones.
        super.onBindViewHolder(holder, position, payloads)
        holder.bind(data[position], mListener, position, grabPlayerLimit, payloads)
    }
}
