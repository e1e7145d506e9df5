/*
 * Handles the keyboard send action for the bottom chat input. The trimmed text from the fragment's
 * binding is rejected with a toast when empty or when the room is muted. Otherwise the fragment's
 * isSending flag is set and the text goes to the view model with a SendMessageCallback. While
 * isSending is true, later send actions are ignored, and nothing in this listener clears the flag.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast

class BottomChatEditorActionListener(val fragment: VideoRoomBottomFragment) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_SEND is acted on, and only when no earlier send is still pending.
        if (!fragment.isSending && actionId == EditorInfo.IME_ACTION_SEND) {
            // The text is read from the binding field h, not from the view v passed in.
            val text = fragment.viewBinding.h.text.toString().trim()
            when {
                TextUtils.isEmpty(text) -> {
                    AppToast.showOnAnyThread(fragment.getString(R.string.input_empty))
                }
                (fragment.roomData?.isShutuping == true) -> {
                    AppToast.showOnAnyThread(
                        ResourceUtil.getString(
                            R.string.you_banned_from_sdk,
                            fragment.roomData?.shutUpTime
                        )
                    )
                }
                // If checkSendMessageLimit() is false nothing happens and no message is shown.
                fragment.viewModel.checkSendMessageLimit() -> {
                    fragment.isSending = true
                    fragment.viewModel
                        .sendTextMessage(text, VideoRoomBottomFragment.SendMessageCallback(fragment))
                }
            }
        }
        // True is returned for every action, including ignored and rejected ones, so the event
        // always counts as consumed.
        return true
    }
}
