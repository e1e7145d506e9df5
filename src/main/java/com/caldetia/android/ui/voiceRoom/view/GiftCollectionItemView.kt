/*
 * Recycler cell for one received gift: update loads the gift icon, with a default avatar drawable
 * as placeholder, and writes the gift name and total count into two text views.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.ReceivedGift
import com.caldetia.android.databinding.ViewGiftCollectionItemBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class GiftCollectionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RecyclerViewItem<ReceivedGift, Any?> {
    private val binding: ViewGiftCollectionItemBinding =
        ViewGiftCollectionItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(data: ReceivedGift, position: Int, additional: Any?) {
        binding.apply {
            giftIv.loadImage(
                data.giftIco,
                R.drawable.avatar_default_1,
                4
            )
            countText.text = data.giftName

            // The count gets an "x " prefix, so a totalCount of 3 shows as "x 3".
            nameText.text = "x ${data.totalCount}"
        }

    }
}
