/*
 * Runnable that makes the list fragment log its visible room items.
 */
package com.caldetia.android.ui.voiceRoom.fragment

class VoiceRoomListRefreshTask(private val fragment: VoiceRoomListDFragment): Runnable {
    override fun run() {
        fragment.logVisibleRoomItems()
    }
}
