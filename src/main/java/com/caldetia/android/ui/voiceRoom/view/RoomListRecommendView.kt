/*
 * Shows recommended voice rooms in a three-column vertical grid inside a ConstraintLayout, with a
 * refresh icon above them. Callers supply rows through the public adapter. A tap on the refresh
 * icon goes to onClickRefreshRecommendListener. Item taps are passed to the adapter through
 * setOnClickItemListener.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.LayoutRecommendRoomPlayerBinding

class RoomListRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: LayoutRecommendRoomPlayerBinding
    val adapter: RoomListRecommendAdapter
    var onClickRefreshRecommendListener: (() -> Unit)? = null
    private val levelIconIds = mutableListOf(
        R.drawable.pic_event_the_rich_1_2x,
        R.drawable.pic_event_the_rich_2_2x,
        R.drawable.pic_event_the_rich_3_2x
    )

    init {
        inflate(context, R.layout.layout_recommend_room_player, this)
        binding = LayoutRecommendRoomPlayerBinding.bind(this)
        adapter = RoomListRecommendAdapter()
        // Forces full parent width and content height, whatever attributes the view was declared
        // with.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.ivRefresh.setOnClickListener {
            // The listener is read at tap time, so one assigned after construction still fires,
            // and a null one makes the tap do nothing.
            onClickRefreshRecommendListener?.invoke()
        }
        // The three spans give three rooms per row, filled left to right and then downward.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    fun setOnClickItemListener(onItemClickListener: ((VoiceRoomItem) -> Unit)?) {
        // Passing null clears the item listener on the adapter.
        adapter.onItemClickListener = onItemClickListener
    }
}
