/*
 * Lists FlashOrderMatchPlayer items in a RecyclerView, picking one of three avatar holder types
 * from each player's pickType. setLiveData replaces the list, while setListener and
 * setGrabPlayerLimit store values that every bind passes to the holder together with the player
 * and its position. Changing the listener or limit does not trigger a refresh on its own; it takes
 * effect on the next bind.
 */
package com.caldetia.android.ui.flashOrder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.FlashOrderMatchPlayer

class PickAvatarPlayersAdapter : RecyclerView.Adapter<BasePickAvatarViewHolder>() {
    var data: MutableList<FlashOrderMatchPlayer> = mutableListOf()
    private var PLAYER_VIEW = 0
    private var RADAR_VIEW = 1
    private var SWIPE_VIEW = 2
    private var grabPlayerLimit: Int? = null
    var mListener: OnPicAvatarItemClickListener? = null

    /**
     * Clears and refills the list; when isNotifyDataSetChanged is false the caller must notify the
     * adapter, or the view keeps showing stale rows.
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
        // A null pickType falls back to the plain player holder; for example pickType 2 gives
        // SWIPE_VIEW and so a SwipePickAvatarViewHolder.
        val pickType = player.pickType ?: return PLAYER_VIEW
        return when (pickType) {
            1 -> RADAR_VIEW
            2 -> SWIPE_VIEW
            else -> PLAYER_VIEW
        }
    }

    fun setGrabPlayerLimit(grabPlayer: Int?) {
        grabPlayerLimit = grabPlayer
    }

    fun setListener(listener: OnPicAvatarItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePickAvatarViewHolder {
        if (viewType == RADAR_VIEW) {
            return RadarPickAvatarViewHolder.from(parent)
        }

        if (viewType == SWIPE_VIEW) {
            return SwipePickAvatarViewHolder.from(parent)
        }

        return CustomPickAvatarViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BasePickAvatarViewHolder, position: Int) {
        holder.bind(data[position], mListener, position, grabPlayerLimit, null)
    }

    override fun onBindViewHolder(holder: BasePickAvatarViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation forwards to the two-argument onBindViewHolder, so the holder is
        // first bound with null payloads and then bound again with the actual payloads.
        super.onBindViewHolder(holder, position, payloads)
        holder.bind(data[position], mListener, position, grabPlayerLimit, payloads)
    }
}
