/*
 * Handles the keyboard send action in the horizontal room fragment. Trimmed text from the editor
 * view that fired the event is checked for emptiness and for a mute. It is then sent through the
 * view model with a TextMessageCallback. Here the fragment's isChatShown flag is the in-flight
 * guard: it is checked on entry and set just before sending.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast

class HorizontalChatEditorActionListener(val fragment: VideoRoomHorizontalFragment) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // While isChatShown is true, every send action is swallowed, because the method still
        // returns true below.
        if (!fragment.isChatShown && actionId == EditorInfo.IME_ACTION_SEND) {
            val text = v.text.toString().trim()
            when {
                TextUtils.isEmpty(text) -> {
                    AppToast.showOnAnyThread(fragment.getString(R.string.input_empty))
                }
                (fragment.liveInRoomData?.isShutuping == true) -> {
                    AppToast.showOnAnyThread(
                        ResourceUtil.getString(
                            R.string.you_banned_from_sdk,
                            fragment.liveInRoomData?.shutUpTime
                        )
                    )
                }
                // When checkSendMessageLimit() is false the text is dropped without notice.
                fragment.viewModel.checkSendMessageLimit() -> {
                    fragment.isChatShown = true
                    fragment.viewModel
                        .sendTextMessage(text, TextMessageCallback(fragment))
                }
            }
        }
        // True is returned in every case, so the action is always reported as consumed.
        return true
    }
}
