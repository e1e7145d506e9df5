/*
 * Click listener that records the click with ClickTracker, then starts SearchVoiceRoomActivity
 * from the clicked view's context.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.content.Intent
import android.view.View
import com.caldetia.android.ui.voiceRoom.activity.SearchVoiceRoomActivity
import tracking.ClickTracker

class SearchEntryClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        val context = v.context
        context.startActivity(Intent(context, SearchVoiceRoomActivity::class.java))
    }
}
