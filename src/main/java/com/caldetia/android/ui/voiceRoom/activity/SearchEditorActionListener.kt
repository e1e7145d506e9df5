/*
 * Starts a room search with the search box's text when the keyboard's search action fires.
 */
package com.caldetia.android.ui.voiceRoom.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class SearchEditorActionListener(
    val activity: SearchVoiceRoomActivity,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = activity.mViewBinding.searchInput.text?.toString()
            activity.search(query, false)
        }
        // Returns true for every action, so the event counts as handled even when it is not a
        // search.
        return true
    }
}
