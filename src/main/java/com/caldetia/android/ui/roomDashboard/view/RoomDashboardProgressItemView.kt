/*
 * A vertical container for one progress item layout. It has no setter of its own, so callers fill
 * it through binding.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldetia.android.databinding.ViewRoomDashboardProgressItemBinding

class RoomDashboardProgressItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    lateinit var binding: ViewRoomDashboardProgressItemBinding

    init {
        binding = ViewRoomDashboardProgressItemBinding.inflate(
            LayoutInflater.from(context), this
        )
        // Set after inflation because LinearLayout defaults to horizontal orientation.
        orientation = VERTICAL
    }
}
