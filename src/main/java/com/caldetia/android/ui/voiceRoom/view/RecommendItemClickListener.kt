/*
 * Forwards a recommendation list tap to the recommend view's room callback, only when the item is
 * a voice room item and a callback is set.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class RecommendItemClickListener(
    private val recommendView: VoiceRoomRecommendView
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, any: Any) {
        if (any is VoiceRoomItem) {
            recommendView.onClickInVoiceRoomListener?.invoke(any)
        }
    }
}
