/*
 * Shows a paginated list of player cards for one skill and filter, fetched from the API eight at a
 * time, with pull-to-refresh, load-more, a skeleton placeholder and an empty view. onCreate reads
 * the skill and filter arguments, builds an ExoPlayer shared with the adapter and registers the
 * discount and online-state listeners. onViewCreated wires the list and refresh layout, then
 * starts the first load through refreshList. Each request runs in a main-thread coroutine and
 * reports back through a local callback that updates the adapter, the refresh layout and the page
 * counter. onPause stops playback, and onDestroy releases the player and unregisters the
 * listeners.
 */
package com.caldetia.android.ui.categorizedSkill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerBySkill
import com.caldetia.android.data.remote.PlayersBySkillResponse
import com.caldetia.android.ui.actively.ActivelyHelper
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.player.PlayerServiceActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.ClickThrottle
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import com.caldetia.android.ui.view.EmptyView
import utils.common.ui.ext.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.Dispatchers

class CategorizedSkillFragment : Hilt_CategorizedSkillFragment() {
    // The layout's views, found by id in the fragment's view.
    private val categorizedListRecyclerView: RecyclerView
        get() = requireView().findViewById(R.id.categorizedListRecyclerView)
    /**
     * Like the other view getters, this runs findViewById again on every access, and requireView
     * throws IllegalStateException when the fragment has no view.
     */
    private val categorizedListRefreshLayout: SmartRefreshLayout
        get() = requireView().findViewById(R.id.categorizedListRefreshLayout)
    private val categorizedListEmptyView: EmptyView
        get() = requireView().findViewById(R.id.categorizedListEmptyView)


    /**
     * Hilt sets this field before onCreate; postPlayerCardList hands it to ApiClient.create on
     * every request.
     */
    @Inject lateinit var sessionManager: SessionManager
    /**
     * Created in onCreate only when arguments exist, and released in onDestroy.
     */
    private var player: ExoPlayer? = null
    private lateinit var adapter: CategorizedSkillAdapter
    private lateinit var skeleton: com.faltenreich.skeletonlayout.Skeleton
    private var skillId: Int? = null
    private var filterId: Int? = null
    /**
     * The 1-based page the next request asks for: a refresh resets it to 1, and onResult sets it
     * to one past the page just answered.
     */
    private var page = 1
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Adapter position of the card that last started playback, or -1 until one has; onPause uses
     * it to reset that row's views.
     */
    private var playingPosition: Int = -1
    private var playbackListener: PlaybackListener? = null
    /**
     * One ClickThrottle is shared by every card tap, so all taps go through the same gate before
     * PlayerServiceActivity.start.
     */
    private val gate = ClickThrottle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are a precondition: the player, the adapter and both listener registrations
        // are created only inside this block, and onViewCreated reads adapter.
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so skillId and filterId hold a number
            // after this block.
            it.getInt(skillIdKey).also { skillId = it }
            it.getInt(filterIdKey).also { filterId = it }

            player = SimpleExoPlayer.Builder(MyApplication.context!!).build()
            // When a card starts playback, its position is recorded and the old PlaybackListener
            // is removed before the new one is added, so the player holds at most one listener.
            adapter = CategorizedSkillAdapter(skillId!!, player as SimpleExoPlayer, { position: Int ->
                playingPosition = position
                playbackListener?.let { player!!.removeListener(it) }
                playbackListener = PlaybackListener(this, position).also { player!!.addListener(it) }
            }, -1, false, { player: PlayerBySkill ->
                gate.throttle {
                    PlayerServiceActivity.start(requireContext(), player.id, skillId!!, "Popular")
                }
            })
            // These registrations last until onDestroy, beyond the view's lifetime, which is why
            // both listeners check for a view before touching it.
            DiscountHelper.getInstance().listeners.add(discountListener)
            ActivelyHelper.getInstance().listeners.add(activelyListener)
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_categorized_skill, container, false)
    }

    override fun onDestroy() {
        DiscountHelper.getInstance().listeners.remove(discountListener)
        ActivelyHelper.getInstance().listeners.remove(activelyListener)
        player?.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        player!!.stop()

        // This lookup returns null when playingPosition is -1 or that row is not laid out; then
        // only the adapter flag below is set.
        categorizedListRecyclerView.findViewHolderForAdapterPosition(playingPosition)?.let { holder ->
            holder.itemView.apply {
                findViewById<LottieAnimationView>(R.id.audioPlayButton).a()
                findViewById<ImageView>(R.id.voice_icon_iv).isSelected = false
            }
        }
        adapter.playbackStopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categorizedListRecyclerView.adapter = adapter
        categorizedListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        categorizedListRecyclerView.addItemDecoration(
                SpaceItemDecoration(itemHorizontal = requireContext().dpToPx(24), orientation = 1)
        )

        // A refresh restarts from page 1 and re-enables load-more, which an empty answer may have
        // switched off through finishLoadMoreWithNoMoreData.
        categorizedListRefreshLayout.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                page = 1
                requestPlayerCards()
                categorizedListRefreshLayout.setNoMoreData(false)
            }
        })
        categorizedListRefreshLayout.setOnLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                requestPlayerCards()
            }
        })

        // Eight placeholder rows of the card layout cover the list until the first page arrives;
        // onResult swaps them back with showOriginal.
        skeleton = categorizedListRecyclerView.applySkeleton(R.layout.row_player_card, 8)
        skeleton.setShimmerDurationInMillis(1000)

        // A reload is only attempted when the network is reported available; otherwise the empty
        // view stays as it is.
        categorizedListEmptyView.setOnClickReloadListener {
            if (categorizedListEmptyView.isNetworkAvailable()) {
                categorizedListEmptyView.setVisible(false)
                refreshList()
            }
        }

        emptyView = categorizedListEmptyView
        refreshList()
    }

    /**
     * With nothing loaded yet (page 1, no items), it shows the skeleton and requests directly;
     * otherwise it calls autoRefresh, which reaches onRefresh above and resets page to 1 there.
     */
    fun refreshList() {
        if (page == 1 && adapter.items.size == 0) {
            skeleton.showSkeleton()
            page = 1
            requestPlayerCards()
            categorizedListRefreshLayout.setNoMoreData(false)
        } else {
            categorizedListRefreshLayout.autoRefresh()
        }
    }

    fun requestPlayerCards() {
        fun onResult(list: List<PlayerBySkill>?, requestPage: Int) {
            // Returns early when isFinishing() reports true, so no views are touched after that.
            if (isFinishing()) return
            if (requestPage == 1 && adapter.items.size == 0) skeleton.showOriginal()
            categorizedListRefreshLayout.finishRefresh()
            // A null list comes from a failed call or a nonzero status, as well as from an empty
            // page. On page 1 the list is cleared and the empty view is shown; on a later page
            // only load-more is marked finished.
            if (list.isNullOrEmpty()) {
                if (requestPage == 1) {
                    adapter.setData(null, false)
                    categorizedListEmptyView.showEmpty()
                }
                categorizedListRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Page 1 replaces the items and later pages append, e.g. a page 2 answer with 8
                // players makes 16 items and then page = 3.
                adapter.setData(list, requestPage > 1)
                categorizedListRefreshLayout.finishLoadMore()
                categorizedListRefreshLayout.setEnableLoadMore(true)
                categorizedListEmptyView.hide()
            }
            // The page advances on every answer, null ones included.
            page = requestPage + 1
        }

        // The request page is captured so the callback reports the page actually asked for, even
        // if page changes while the call is in flight.
        val nextPage = page

        // When offline, no request is sent and page stays unchanged; only the matching spinner is
        // stopped.
        if (!categorizedListEmptyView.isNetworkAvailable()) {
            if (nextPage == 1) {
                categorizedListRefreshLayout.finishRefresh()
            } else {
                categorizedListRefreshLayout.finishLoadMore()
            }
        } else {
            scope.launch {
                postPlayerCardList(nextPage) { list ->
                    onResult(list, nextPage)
                }
            }
        }
    }

    /**
     * Passes players to result when the status is 0, and null for a nonzero status or for anything
     * thrown.
     */
    private suspend fun postPlayerCardList(
            page: Int,
            result: (List<PlayerBySkill>?) -> Unit
    ) {
        try {
            // filter 3 is requested as filter 0 with the flag set
            val fid = if (filterId == 3) 0 else filterId
            // Asks for eight players per page; the boolean argument is true only for filter 3.
            val response: PlayersBySkillResponse = ApiClient.create(sessionManager).getPlayerBySkill(skillId!!, fid, filterId == 3, page, 8).x()
            if (response.status != 0) {
                result(null)
            } else {
                result(response.players)
            }
        } catch (ex: Exception) {
            result(null)
        } catch (e: Throwable) {
            result(null)
        }
    }

    /**
     * Redraws every card on a discount change, and does nothing when the refresh layout cannot be
     * found, such as when the view is gone.
     */
    private val discountListener = object : DiscountHelper.OnDiscountChangeListener {
        override fun onDiscountChanged(state: Boolean) {
            view?.findViewById<SmartRefreshLayout>(R.id.categorizedListRefreshLayout) ?: return
            adapter.notifyDataSetChanged()
        }
    }

    private val activelyListener = object : ActivelyHelper.OnActiveChangeListener {
        // Updates only the first card whose id matches and notifies just that index; when no card
        // matches, nothing changes.
        override fun onActiveChanged(playerId: Long, isOnline: Boolean) {
            view?.findViewById<SmartRefreshLayout>(R.id.categorizedListRefreshLayout) ?: return
            adapter.items.forEachIndexed { index, playerCardModel ->
                if (playerCardModel.id == playerId) {
                    playerCardModel.active = isOnline
                    val recyclerView: RecyclerView = requireView().findViewById<RecyclerView>(R.id.categorizedListRecyclerView)
                    if (recyclerView.adapter != null) {
                        recyclerView.getAdapter()!!.notifyItemChanged(index)
                    }
                    return
                }
            }
            return
        }
    }

    /**
     * Argument keys read in onCreate; the values are expected to be stored as Ints under these
     * keys.
     */
    companion object {
        var skillIdKey = "param_skill_id"
        var filterIdKey = "param_filter_id"
    }
}
