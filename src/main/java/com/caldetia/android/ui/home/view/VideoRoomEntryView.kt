/*
 * A RelativeLayout that fills itself with the video room entry layout and exposes a binding to its
 * children.
 */
package com.caldetia.android.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.caldetia.android.R
import com.caldetia.android.databinding.ViewVideoRoomEntryBinding

class VideoRoomEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val binding: ViewVideoRoomEntryBinding


    init {
        // With a root and the default attach, the layout's views become children of this view, so
        // the binding is made on this view itself.
        LayoutInflater.from(context).inflate(R.layout.view_video_room_entry, this)
        binding = ViewVideoRoomEntryBinding.bind(this)

    }
}
