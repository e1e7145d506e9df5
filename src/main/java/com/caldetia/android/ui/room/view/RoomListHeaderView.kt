/*
 * Header above the room list that shows a column of quick-match cards, one per SkillRoom.
 * setSkillRooms reuses child cards by position and creates new ones only when the list grows.
 * Surplus cards are hidden, not removed, while a null or empty list hides the whole section and
 * drops every card. Clicks are read from each card's tag, so onClickSkillRoomListener can be set
 * or replaced at any time.
 */
package com.caldetia.android.ui.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillRoom
import com.caldetia.android.ui.utils.setVisible
import android.view.View
import utils.common.ui.ext.dpToPx
import utils.framework.aop.track.ClickTrackingAspect

class RoomListHeaderView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val quickMatchLayout get() = findViewById<View>(R.id.quickMatchLayout)
    private val quickMatchContainerLayout get() = findViewById<LinearLayout>(R.id.quickMatchContainerLayout)


    /**
     * One instance is shared by every card added to the container: full width, content height and
     * a 12dp top margin.
     */
    var layoutParams: LinearLayout.LayoutParams
    var onClickSkillRoomListener: ((SkillRoom) -> Unit)? = null

    init {

        inflate(context, R.layout.view_room_list_header, this)
        orientation = VERTICAL

        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = this.context.dpToPx(12)

    }

    fun setSkillRooms(rooms: List<SkillRoom>?) {

        // Dropping the cards here means the next non-empty list builds fresh cards with fresh
        // click handlers.
        if (rooms.isNullOrEmpty()) {
            quickMatchLayout.setVisible(false)
            (quickMatchContainerLayout).removeAllViews()
            return
        } else {
            quickMatchLayout.setVisible(true)
        }

        rooms.forEachIndexed { index, skillRoom ->

            var itemView: QuickMatchItemView
            if (index < quickMatchContainerLayout.childCount) {
                // Every child this method adds is a QuickMatchItemView, which this cast relies on.
                itemView = quickMatchContainerLayout.getChildAt(index) as QuickMatchItemView
                itemView.setVisible(true)
            } else {
                itemView = QuickMatchItemView(context)
                quickMatchContainerLayout.addView(itemView, layoutParams)
                itemView.setOnClickListener {
                    ClickTrackingAspect.trackClick(it)
                    // The tag holds the room the card shows now, set on every call below, so a
                    // reused card reports the room of the latest list.
                    onClickSkillRoomListener?.invoke(it.tag as SkillRoom)
                }
            }

            itemView.tag = skillRoom
            itemView.setSkillRoom(skillRoom)
        }

        // Example: with 3 cards present and 2 rooms, cards 0 and 1 are rebound and card 2 is
        // hidden. A later list of 4 shows card 2 again and adds card 3.
        for (index in rooms.size until quickMatchContainerLayout.childCount) {
            val childView = quickMatchContainerLayout.getChildAt(index)
            childView.setVisible(false)
        }

    }
}
