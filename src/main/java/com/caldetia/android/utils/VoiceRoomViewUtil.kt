package com.caldetia.android.utils

import android.view.View

/**
 * The voice room's seat views.
 */
object VoiceRoomViewUtil {

    /**
     * Sizes a seat's mic-box holder (the view around the avatar that carries the box) to
     * width x height and shows it while the seat has a box (url); without one it is hidden. A
     * size of 0 or less keeps the holder's own size.
     */
    @JvmStatic
    fun loadMicBox(view: View?, url: String?, width: Int, height: Int) {
        if (view == null) {
            return
        }
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        val params = view.layoutParams
        if (params != null && width > 0 && height > 0 && (params.width != width || params.height != height)) {
            params.width = width
            params.height = height
            view.layoutParams = params
        }
        view.visibility = View.VISIBLE
    }
}

/**
 * Avatar decorations of the voice room seats.
 */
object AvatarUtil {

    /**
     * A seat's mic box changed (a box message): its holder is sized and shown as when the seat
     * was drawn, see VoiceRoomViewUtil.loadMicBox.
     */
    @JvmStatic
    fun applyMicBox(view: View?, url: String?, width: Int, height: Int) =
        VoiceRoomViewUtil.loadMicBox(view, url, width, height)
}

/**
 * The chat bubble the signed-in user shows in voice rooms.
 */
class ChatBubbleHolder private constructor() {

    /**
     * The room bubble (the "voiceroom" bubble that ChatBubbleManager fetched) as the JSON that
     * room text messages carry; "" when the user has none.
     */
    fun currentBubbleId(): String = ChatBubbleManager.getInstance().getRecvBubbleJson()

    companion object {
        private val holder by lazy { ChatBubbleHolder() }

        @JvmStatic
        fun getInstance(): ChatBubbleHolder = holder
    }
}
