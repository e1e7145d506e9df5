/*
 * Container view that inflates the gift collection layout into itself. It exposes the binding and
 * an optional adapter for callers to assign, and has no logic of its own.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.ReceivedGift
import com.caldetia.android.databinding.ViewGiftCollectionBinding
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class GiftCollectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Null until a caller assigns it; nothing in this class attaches it to the binding's views.
     */
    var adapter: SingleTypeRecyclerAdapter<ReceivedGift>? = null

    val binding: ViewGiftCollectionBinding =
        ViewGiftCollectionBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val defaultFlag = 0
    }

}
