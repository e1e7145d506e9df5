/*
 * Two-tab switcher between public and private rooms. Each tab's click handler records the click
 * and calls updateTabSelection, which marks exactly one tab selected and then notifies the
 * listener. The public tab starts selected. That happens in the constructor, before any listener
 * can be assigned, so no callback fires for the initial state.
 */
package com.caldetia.android.ui.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.ui.room.RoomType
import android.widget.TextView
import utils.framework.aop.track.ClickTrackingAspect

class GameRoomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tabPublicTv get() = findViewById<TextView>(R.id.tabPublicTv)
    private val tabPrivateTv get() = findViewById<TextView>(R.id.tabPrivateTv)


    fun interface OnTabSelectedListener {
        fun onTabSelected(roomType: RoomType)
    }

    /**
     * Set directly or through setOnTabSelectedListener, which both write this same field.
     */
    var listener: OnTabSelectedListener? = null

    init {
        inflate(context, R.layout.view_game_room_tab, this)

        tabPublicTv.setOnClickListener(TabClickListener(0, this))
        tabPrivateTv.setOnClickListener(TabClickListener(1, this))
        updateTabSelection(RoomType.PUBLIC_ROOM, true)
    }

    /**
     * Pass isCallListener as false to change the highlight from code without echoing it back to
     * the listener. A click always notifies, even when the tab was already selected.
     */
    fun updateTabSelection(roomType: RoomType, isCallListener: Boolean = true) {
        when (roomType) {
            RoomType.PUBLIC_ROOM -> {
                tabPublicTv.isSelected = true
                tabPrivateTv.isSelected = false
            }
            RoomType.PRIVATE_ROOM -> {
                tabPublicTv.isSelected = false
                tabPrivateTv.isSelected = true
            }
        }
        if (isCallListener) listener?.onTabSelected(roomType)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    /**
     * Index 0 is the public tab and 1 the private tab, matching the registrations in init.
     */
    private class TabClickListener(private val index: Int, private val tabView: GameRoomTabView) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    ClickTrackingAspect.trackClick(v)
                    tabView.updateTabSelection(RoomType.PUBLIC_ROOM)
                }
                1 -> {
                    ClickTrackingAspect.trackClick(v)
                    tabView.updateTabSelection(RoomType.PRIVATE_ROOM)
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }
}
