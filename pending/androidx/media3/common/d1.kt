/*
 * Adapts a target and a kind code to player, image-picker and pull-to-refresh callbacks.
 * Iteration-finished player events go to a SimpleBasePlayer helper with the listener and flags. A
 * finished image or video pick opens the new-moment screen from a user intro fragment. Load-more
 * chooses the fragment type by kind, and refresh reloads a guild room list.
 */
package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.userCenter.GuildRoomFragment
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.voiceRoom.fragment.LiveRoomListFragment
import com.caldetia.android.ui.wallet.fragment.TransactionsInComeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.util.ArrayList

class d1(@JvmField val target: Any?, @JvmField val kind: Int) : ListenerSet.IterationFinishedEvent<Any>, PickImage.OnUpdateImageListener, OnRefreshListener, OnLoadMoreListener {
    override fun invoke(p0: Any, p1: FlagSet) {
        SimpleBasePlayer.a0(target as SimpleBasePlayer, p0 as Player.Listener, p1)
    }

    override fun onUpload(list: ArrayList<*>?, video: PickedVideo?) {
        val fragment = target as UserIntroFragment
        // Keeps requireContext from throwing when the fragment is no longer attached, for example
        // if the pick returns after it was removed.
        if (fragment.isAdded()) {
            @Suppress("UNCHECKED_CAST")
            NewMomentActivity.IntentLauncher.start(fragment.requireContext(), list as ArrayList<String>?, video, "info")
        }
    }

    override fun onLoadMore(event: RefreshLayout) {
        // Only kind 3 means a live room list. Every other kind is cast to
        // TransactionsInComeFragment.
        when (kind) {
            3 -> (target as LiveRoomListFragment).viewModel.loadMore()
            else -> (target as TransactionsInComeFragment).loadMoreTransactions()
        }
    }

    override fun onRefresh(smartRefreshLayout: RefreshLayout?) {
        // The refresh layout is passed along exactly as received, which may be null.
        GuildRoomFragment.refreshRoomList(target as GuildRoomFragment,smartRefreshLayout)
    }

}
