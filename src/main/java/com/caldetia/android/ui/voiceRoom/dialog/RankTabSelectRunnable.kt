/*
 * When run, selects the first tab of the rank dialog's tab layout, doing nothing if no such tab
 * exists.
 */
package com.caldetia.android.ui.voiceRoom.dialog

class RankTabSelectRunnable(private val rankDialog: VoiceRoomRankDialog) : Runnable {

    private val tabIndex = 0

    override fun run() {
        with(rankDialog){
            binding.rankTabLayout.getTabAt(tabIndex)?.select()
        }
    }

}
