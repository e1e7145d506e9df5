package com.caldetia.android.ui.home.fragment

import android.content.Context
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.common.LoggerUtils

/**
 * The random voice match entries: a tap is counted under the entry's source, and the match is
 * started through onStart, unless the user is already in a voice call.
 */
object RandomMatchHelper {
    /** The match entry of the home friend list. */
    const val FROM_FRIEND_LIST = "friend_list"

    fun onRandomClickEvent(context: Context, from: String, onStart: () -> Unit) {
        LoggerUtils.logRandomVoiceCallMatchEntry(from)
        if (VoiceChatFlags.isCalling) return
        onStart()
    }
}
