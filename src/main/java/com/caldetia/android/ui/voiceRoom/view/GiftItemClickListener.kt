/*
 * Adapts a typed recycler adapter's item click into a callback that receives the gifts object
 * captured at construction, ignoring the tapped view, position and item.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

internal class GiftItemClickListener(
    private val receivedGifts: ReceivedGifts,
    private val clickListener: (ReceivedGifts) -> Unit
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, any: Any) {
        clickListener.invoke(receivedGifts)
    }
}
