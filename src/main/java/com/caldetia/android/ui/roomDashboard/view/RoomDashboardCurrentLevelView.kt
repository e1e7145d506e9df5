/*
 * Displays the badge for the previous cycle's level, sized from the screen width. setData hides
 * the whole view unless an icon URL is present.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.ViewRoomCurrentLevelBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible

class RoomDashboardCurrentLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    lateinit var binding: ViewRoomCurrentLevelBinding

    init {
        binding = ViewRoomCurrentLevelBinding.inflate(LayoutInflater.from(context), this, true)
        val adjustWidth = (screenWidthPx() - 30.dip()).toDouble()

        // Icon height scales with the available width
        val ratio = 0.37681159420289856
        // For a 990px available width: height = 373, left text padding = 990 * 0.07 → 69, and top
        // padding = 373 * 0.36 → 134. All values truncate toward zero.
        val maxHeight = (adjustWidth * ratio).toInt()

        binding.currentLevelIv.layoutParams.height = maxHeight
        binding.levelText.setPadding((adjustWidth * 0.07).toInt(), (maxHeight * 0.36).toInt(), 0, 0)
    }

    fun setData(data: RoomDashboard.Group?) {
        // A null group also lands here, so after this check data is known to be non-null.
        if (data?.lastCycleLevelIconUrl == null) {
            setVisible(false)
            return
        }

        setVisible(true)
        binding.currentLevelIv.loadImageWithPlaceholder(data.lastCycleLevelIconUrl, 0)
        binding.levelText.setTextColor(getLitaColor(data.lastCycleLevelColor, "#000000"))
    }
}
