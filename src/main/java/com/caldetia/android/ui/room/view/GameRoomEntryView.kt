/*
 * Inflates the game room entry layout into itself and has no data binding or behaviour of its own.
 */
package com.caldetia.android.ui.room.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.caldetia.android.R

class GameRoomEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_game_room_entry, this)
    }

}
