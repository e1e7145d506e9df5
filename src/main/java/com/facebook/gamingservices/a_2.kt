package com.facebook.gamingservices

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment

/**
 * The landscape video room's keyboard listener (an R8 lambda placed in this Facebook package; no
 * part of the Facebook SDK): when the keyboard closes, the input row hides unless the emoji
 * keyboard took its place.
 */
class a_2(@JvmField val target: Any) : KeyboardUtils.OnSoftInputChangedListener {

    override fun onSoftInputChanged(height: Int) {
        val view = (target as VideoRoomHorizontalFragment).view ?: return
        val emojiKeyboard = view.findViewById<View>(R.id.emojiKeyBoardView)
        if (height <= 0 && emojiKeyboard?.visibility != View.VISIBLE) {
            view.findViewById<View>(R.id.relativeLayout2)?.visibility = View.GONE
        }
    }
}
