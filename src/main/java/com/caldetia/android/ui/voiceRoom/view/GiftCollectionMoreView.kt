/*
 * Inflates view_gift_collection_more into itself on construction and holds no other state or
 * behavior.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caldetia.android.R

class GiftCollectionMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_gift_collection_more, this)
    }

}
