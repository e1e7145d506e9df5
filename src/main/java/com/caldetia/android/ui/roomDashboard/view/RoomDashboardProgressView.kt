/*
 * Draws a horizontal level track, one item view per configured level, and fills a highlight bar up
 * to the current coin amount. setRoomDashboard rebuilds the row only when the level count changes,
 * then colours each dot, sums segment lengths into greenLineLength and sizes the bar and divider
 * from it. The width and spacing fields are shared between builds, so a later call without a
 * rebuild reuses the previous layout. If the filled part reaches past the visible width, the root
 * is scrolled to the end.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.ViewRoomDashboardProgressBinding
import com.caldetia.android.ui.binding.formatNumber
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx

/**
 * 房间主播数据 里面有进度条
 */
class RoomDashboardProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    var binding: ViewRoomDashboardProgressBinding

    /**
     * Holds the item views in level order, so index i of the config list maps to itemViews[i].
     */
    private val itemViews = ArrayList<RoomDashboardProgressItemView>()

    init {
        binding = ViewRoomDashboardProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The starting value of 5 only feeds the initial itemSpacing; setRoomDashboard replaces it
     * with the config list size.
     */
    private var levelCount = 5
    private val itemWidth = dip(48)
    private val sidePadding = dip(30)
    private var itemSpacing: Int
    private var totalWidth = (screenWidthPx().toFloat() - sidePadding).toInt()
    private val markerSize = dip(16)
    private val endMargin = dip(6)
    /**
     * Half of endMargin, truncated to an int; it is subtracted from the bar length to size the
     * divider.
     */
    private val singleLeftMargin = (endMargin / 2.0).toInt()

    init {
        itemSpacing = ((totalWidth - itemWidth * levelCount) / (levelCount - 1).toFloat()).toInt()
    }

    fun setRoomDashboard(newConfig: RoomDashboard.Group) {
        // Existing item views are reused while the level count stays the same, so repeated updates
        // only restyle them.
        if (itemViews.isEmpty() || levelCount != newConfig.levelSettingConfigList?.size) {
            itemViews.clear()
            binding.progressAllLayout.removeAllViews()
            levelCount = newConfig.levelSettingConfigList?.size ?: 0
            // Uses the screen-based width rather than totalWidth from the previous build.
            itemSpacing = (((screenWidthPx().toFloat() - sidePadding).toInt() - itemWidth * levelCount) / (levelCount - 1).toFloat()).toInt()

            for (i in 0 until levelCount) {
                if (i > 0) {
                    val div = View(context)
                    // Adds a 1-pixel-high spacer itemSpacing wide between neighbouring items, so
                    // the row reads item, spacer, item and so on.
                    binding.progressAllLayout.addView(div, itemSpacing, 1)
                }
                val levelItemView = RoomDashboardProgressItemView(context)
                binding.progressAllLayout.addView(levelItemView)
                itemViews.add(levelItemView)
            }

            // For example, with itemWidth 144, five levels and spacing 70, this gives 720 + 280 =
            // 1000.
            totalWidth = ((itemWidth * levelCount) + (itemSpacing * (levelCount - 1)))
        }

        binding.levelProgressFl.layoutParams.width = totalWidth

        // A missing amount counts as 0, so no threshold is passed and the bar stays at its
        // minimum.
        val value = newConfig.roomLevelAmountData?.roomCoins ?: 0.0

        binding.countTv.text = formatNumber(value)

        // 第一个红色点排除
        var firstRedDotState = false

        var dotMargin = levelCount
        var greenLineLength = 0
        newConfig.levelSettingConfigList?.let {
            it.forEachIndexed { index, config ->
                val drawableRes = when {
                    index == 0 && newConfig.roomLevelAmountData?.preconditions == false -> R.drawable.ic_room_depress_red_dot
                    value < (config.roomCoins ?: 0.0) -> {
                        // 第一个红色点排除
                        if (!firstRedDotState) {
                            firstRedDotState = true
                            R.drawable.ic_room_depress_gray_dot_2
                        }else{
                            R.drawable.ic_room_depress_gray_dot_1
                        }
                    }
                    else -> R.drawable.ic_room_depress_green_dot
                }
                val levelItemView = itemViews[index]
                levelItemView.binding.levelTv.text = config.commissionDesc
                levelItemView.binding.dotIv.setImageResource(drawableRes)
                levelItemView.binding.levelIv.loadImageWithPlaceholder(config.levelIconUrl, 0)

                val maxCoins = config.roomCoins ?: 0.0
                // 目标刻度值
                val cantarget = if (index == 0) ((itemWidth - markerSize) / 2.0).toInt() else (itemSpacing + itemWidth)

                // Passing the last threshold adds an extra half item plus half a marker, so the
                // bar runs past the final dot.
                if (index == levelCount - 1 && value > maxCoins) {
                    val baseLength = (itemWidth / 2.0).toInt()
                    val halfLength = (markerSize / 2.0).toInt()
                    greenLineLength += (baseLength + cantarget + halfLength)
                } else if (value > maxCoins) {
                    greenLineLength += cantarget
                } else {
                    // dotMargin acts as a once-only flag: only the first unreached level adds a
                    // partial length, and later levels add nothing.
                    if (value > 0 && dotMargin > 0) {
                        dotMargin = 0
                        greenLineLength += if (value == maxCoins) {
                            val halfLength = (markerSize / 2.0).toInt()
                            cantarget + halfLength
                        } else {
                            if (index == 0) {
                                (value / maxCoins * cantarget).toInt()
                            } else {
                                // 上一个刻度的值
                                val maxCoinPre = newConfig.levelSettingConfigList!![index - 1].roomCoins ?: 0.0
                                val limit = cantarget - markerSize
                                // Interpolates between the previous and current thresholds; for
                                // example, previous 100, current 300 and value 200 give 0.5, so
                                // with cantarget 214 and markerSize 48 this adds 83 + 48 = 131.
                                val percent = (value - maxCoinPre) / (maxCoins - maxCoinPre)
                                (limit * percent).toInt() + markerSize
                            }
                        }
                    }
                }
            }
        }
        // Keeps the bar at least endMargin wide, even when nothing is filled.
        greenLineLength = greenLineLength.coerceAtLeast(endMargin)
        binding.roomPkRankSelectIv.layoutParams.width = greenLineLength
        // The divider is shorter by singleLeftMargin and capped so it stops endMargin before the
        // track's end.
        val dividerWidth = (greenLineLength - singleLeftMargin).coerceAtMost(totalWidth - endMargin)
        binding.divider.layoutParams.width = dividerWidth
        // Sets the same width again once the progress layout's queued work runs.
        binding.progressLayout.post {
            binding.roomPkRankSelectIv.layoutParams.width = greenLineLength
        }
        // Treats the screen width, minus the padding and one spacing, as the visible span that the
        // divider is measured against.
        val showEnd = screenWidthPx() - sidePadding - itemSpacing
        if (dividerWidth > showEnd) {
            binding.root.post {
                binding.root.smoothScrollTo(totalWidth, 0)
            }

        }
    }

}
