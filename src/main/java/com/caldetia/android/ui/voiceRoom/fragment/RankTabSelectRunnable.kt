/*
 * Selects the first rank tab when run, doing nothing if the tab layout has no tab at that index;
 * the fragment's binding must already be set.
 */
package com.caldetia.android.ui.voiceRoom.fragment

class RankTabSelectRunnable constructor(private val voiceRoomRankFragment: FragmentFunVoiceRoomRank) :
    Runnable {

    
    private val tabIndex = 0


    override fun run() {
        voiceRoomRankFragment.binding.rankTabs.getTabAt(tabIndex)?.select()
    }


}
