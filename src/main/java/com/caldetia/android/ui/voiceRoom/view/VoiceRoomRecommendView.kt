/*
 * Shows a refreshable grid of recommended voice rooms. The grid's adapter, layout manager, spacing
 * and click listener are created on the first read of adapter, which setData makes only for a
 * non-empty list; setData then adds the rooms and reports their ids through trackExposure.
 * Subclasses may change the span count, item size and exposure event.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.ViewVoiceRoomRecommendBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

open class VoiceRoomRecommendView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null
): FrameLayout(context, attributeSet) {
    companion object {
        const val DEFAULT_OFFSET = 0
    }
    val binding = ViewVoiceRoomRecommendBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Because this block runs once, the spacing decoration is added a single time however often
     * setData is called.
     */
    val adapter by lazy {
        val layoutManager = GridLayoutManager(context, getSpanCount())
        val adapter = SingleTypeRecyclerAdapter<VoiceRoomItem>(context,
            VoiceRoomRecommendItemView::class.java)
        setItemLayoutSize(adapter)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter=adapter
        adapter.setOnItemClickListener(RecommendItemClickListener(this))
        adapter
    }
    var onClickRefreshListener: (()->Unit)?=null
    var onClickInVoiceRoomListener: ((VoiceRoomItem)->Unit)?=null

    init {

        binding.voiceRoomRefresh.setOnClickListener {
            onClickRefreshListener?.invoke()
        }
    }

    open fun trackExposure(roomIds: String){
        LoggerUtils.logEvent("CHATROOM_RECO_QUALITY_TABENTRY_SHOW", "room_id", roomIds)
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val horizontalSpace = dip(4) // 横向间距
            val verticalSpace = dip(8) // 纵向间距
            // Each cell gets dip(4) on both sides, so neighbours sit twice that apart; no top
            // offset is set, only the bottom one.
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
            outRect.bottom = verticalSpace
        }
    }

    open fun getSpanCount()= 3
    fun setData(list: List<VoiceRoomItem>?) {
        // A null or empty list hides the whole view and returns before adapter is read, so no grid
        // is set up.
        if (list.isNullOrEmpty()) {
            this@VoiceRoomRecommendView.setVisible(false)
            return
        }
        this@VoiceRoomRecommendView.setVisible(true)
        adapter.addData(list)
        //在加载数据时，上报房间展现
        var roomIds = ""
        list.forEach {
            if (com.android.billingclient.api.v_2.e(roomIds)) {
                roomIds += ","
            }
            // If info is null the entry becomes the text null, since toString is called on the
            // nullable result.
            roomIds += it.info?.roomId.toString()
        }
        trackExposure(roomIds)

    }

    open fun setItemLayoutSize(adapter: SingleTypeRecyclerAdapter<VoiceRoomItem>){
        // The divisor stays 3 whatever getSpanCount returns. Example: a 1080 px screen with
        // dip(46) of 138 gives 942 / 3.0 = 314, so items are 314 px square.
        val width = ((screenWidthPx() - dip(46)) / 3.0).toInt()
        adapter.setItemLayoutSize(width, width)
    }
}
