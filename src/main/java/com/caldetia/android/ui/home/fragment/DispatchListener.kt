/*
 * Acts as the pull-to-refresh and load-more listener for several list screens, casting target
 * inside each callback to the screen the kind selects. One kind can pick different screens in the
 * two callbacks: kind 0 loads more into a NobleCardsFragment but refreshes a
 * RecommendPlayerFragment, and kind 1 loads nothing but refreshes a SideRoomListFragment. A
 * listener attached for both callbacks therefore needs a target that passes both casts. It also
 * declares EditInterestAdapter.Host and Deferred.DeferredHandler, and its handle method does
 * nothing.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.preference.EditInterestAdapter
import com.caldetia.android.ui.userCenter.backpack.NobleCardsFragment
import com.caldetia.android.ui.voiceRoom.fragment.SideRoomListFragment
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class DispatchListener(val target: Any, private val kind: Int) :
    OnLoadMoreListener,
    OnRefreshListener,
    EditInterestAdapter.Host,
    Deferred.DeferredHandler<Any?> {

    override fun onLoadMore(pullRefreshLayout: RefreshLayout) {
        when (kind) {
            1 -> {
                // ChatListFragment has no loadConversationList and nothing constructs this kind.
            }

            else -> {
                val fragment = target as NobleCardsFragment
                // Any kind other than 1 reaches this branch, including 0.
                fragment.fetchBlindPacks()
            }
        }
    }

    override fun onRefresh(pullLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                (target as RecommendPlayerFragment).refreshRecommendList(true)
            }

            else -> {
                val fragment = target as SideRoomListFragment
                // roomId is read from the fragment on each pull, so the reload uses the value the
                // fragment holds at that moment.
                fragment.viewModel.fetchVoiceRoomFirstPageListV2(fragment.roomId)
            }
        }
    }

    override fun handle(event: Provider<Any?>) {
        // AnalyticsDeferredProxy's handler is a firebase internal (not served) and no DispatchListener is handed out as a DeferredHandler.
    }
}
