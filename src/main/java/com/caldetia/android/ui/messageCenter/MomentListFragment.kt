/*
 * Shows a paged, pull-to-refresh feed of moments in a RecyclerView and autoplays the video of the
 * first completely visible row. loadMoments asks MomentListViewModel.fetchMomentList for a page,
 * and the moments observer hands each response to the adapter, toggles the empty view and ends the
 * refresh or load-more indicator. A PlayerViewAdministrator, rebuilt in onViewCreated and handed
 * to every row through the adapter's additional data, is driven by scroll settling, tab
 * visibility, lifecycle callbacks and switchPlayerTo. EventBus events either patch rows in place
 * or set needsRefresh, which onResume acts on together with a ten-minute staleness check.
 */
package com.caldetia.android.ui.messageCenter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.event.DeleteMomentCommentEvent
import com.caldetia.android.event.DeleteMomentEvent
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.LikeMomentEvent
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.NewMomentCommentEvent
import com.caldetia.android.event.NewMomentEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.moment.MomentActionBundle
import autoplay.PlayerViewAdministrator
import app.core.base.ui.moment.player.ScrollPositionListener
import app.media.cleanup.ResourceCleaner
import utils.framework.aop.track.ClickTrackingAspect
import com.caldetia.android.R
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.utils.pickImage.PickImageBehavior
import com.caldetia.android.ui.utils.pickImage.PickImageLoading
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.utils.isFinishing
import android.widget.ImageView
import com.caldetia.android.ui.view.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.caldetia.android.ui.view.LinearLayoutManagerWithSmoothScroller
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdpater
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdpater
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MomentListFragment : Hilt_MomentListFragment() {
    // The layout's views, found by id in the fragment's view.
    private val momentListRecyclerView: RecyclerView
        get() = requireView().findViewById(R.id.momentListRecyclerView)
    private val momentListRefreshLayout: SmartRefreshLayout
        get() = requireView().findViewById(R.id.momentListRefreshLayout)
    private val momentListEmptyView: EmptyView
        get() = requireView().findViewById(R.id.momentListEmptyView)
    private val newMomentIv: ImageView
        get() = requireView().findViewById(R.id.newMomentIv)

    companion object {
        // Cursor of the first page; loadMoments compares against it to decide whether a failed
        // request ends the refresh or the load-more indicator.
        private const val START_INDEX = "0"

        // A negative position, meaning no row is completely visible, pauses and clears the current
        // player; a position inside the data plays that row's moment by momentId. A position at or
        // past the end is ignored, e.g. position 3 with 2 items does nothing.
        fun switchPlayerTo(listFragment: MomentListFragment, position: Int) {
            if (position < 0) {
                listFragment.playerViewAdministrator.currentPlayer?.let { playerView ->
                    playerView.onVideoPause()
                    listFragment.playerViewAdministrator.currentPlayer = null
                }
            } else {
                if (position < listFragment.adapter.getDatas().size) {
                    listFragment.playerViewAdministrator.play(listFragment.adapter.getDatas()[position].momentId)
                }
            }
        }
    }

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var momentListViewModel: MomentListViewModel

    private lateinit var pickImage: PickImageBehavior
    lateinit var adapter: SingleTypeRecyclerAdpater<MomentItem>
    /**
     * Set by follow, unfollow and login events and cleared only once onResume has refreshed for a
     * logged-in user.
     */
    private var needsRefresh = false
    /**
     * Zero means no refresh has been recorded, which turns the ten-minute check in onResume off.
     */
    private var lastRefreshTime: Long = 0L

    lateinit var playerViewAdministrator: PlayerViewAdministrator
    private lateinit var linearLayoutManager: LinearLayoutManagerWithSmoothScroller
    /**
     * Set through setUserVisible; gates autoplay, saving the newest moment and the page-view log.
     */
    var isFeedVisible: Boolean = false
    /**
     * Stays -1 until the first onScrolled call captures it, so it is captured only once per
     * fragment instance.
     */
    private var firstVisiblePosition = -1
    /**
     * Keeps playVisibleVideo to a single autoplay for the fragment's lifetime.
     */
    private var hasAutoPlayed = false
    /**
     * Set when autoplay is requested while the fragment is not resumed; onResume consumes it
     * instead of resuming the old player.
     */
    private var pendingAutoPlay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, not just its view's, so handlers that touch
        // views first check view for null.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_moment_list, container, false);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pickImage.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentListViewModel = ViewModelProvider(this).get(MomentListViewModel::class.java)
        // The fragment can outlive its view, so a new view releases the previous administrator's
        // players before a fresh one replaces it.
        if (::playerViewAdministrator.isInitialized) {
            playerViewAdministrator.releaseAll()
        }
        playerViewAdministrator = PlayerViewAdministrator()
        linearLayoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        val decoration = SpaceItemDecoration(
            DimenUtils.dip2px(20f)
        )
        momentListRecyclerView.addItemDecoration(decoration)
        // Change animations are turned off just below, so the notifyItemChanged calls from like
        // and comment updates rebind a row in place instead of cross-fading it.
        momentListRecyclerView.layoutManager = linearLayoutManager
        (momentListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Each settled position is routed to switchPlayerTo, which plays or pauses accordingly.
        val scrollPositionListener = ScrollPositionListener { position ->
            switchPlayerTo(this, position)
        }
        momentListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A negative tracked position means no row to play, so nothing is switched.
                if (scrollPositionListener.position < 0) return
                // Switching only when scrolling goes idle keeps players from being swapped
                // mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPositionListener.onPositionSettled(scrollPositionListener.position)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also calls onScrolled after a layout, so the first call captures
                // the starting row and tries the one-time autoplay before any user scroll.
                if (firstVisiblePosition == -1) {
                    firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    playVisibleVideo()
                }
                scrollPositionListener.updatePosition(recyclerView)
            }
        })

        adapter =
            SingleTypeRecyclerAdpater(requireContext(), MomentItemView::class.java)
        adapter.setOnViewRecycledListener(object :
            BaseTypeRecyclerAdpater.OnViewRecycledListener {
            // Players are stored by momentId, so a recycled row must release and drop its player.
            // Without this, off-screen players would keep their resources. A position outside
            // the data means the row no longer maps to an item and is skipped.
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                // 界面回收的时候要remove掉播放器
                val position = holder.adapterPosition
                if (position >= 0 && position < adapter.getDatas().size) {
                    val item = adapter.getDatas()[position]
                    val videoPlayer = playerViewAdministrator.players[item.momentId]
                    videoPlayer?.release()
                    playerViewAdministrator.players.remove(item.momentId)
                }
            }
        })
        // Actions raised from a row use the "feed" source; the listener lets the handler reload
        // this list and show the fragment's loading dialog, and stops actions once the host is
        // finishing.
        val momentActionHandler = MomentActionHandler(
            requireActivity(),
            "feed",
            sessionManager,
            childFragmentManager,
            viewLifecycleOwner,
            object : MomentActionHandler.MomentActionListener {
                override fun canOperate() = !isFinishing()

                override fun onRefresh() {
                    refreshMoments()
                }

                override fun showLoading() {
                    this@MomentListFragment.showDialogLoading()
                }

                override fun hideLoading() {
                    this@MomentListFragment.hideDialogLoading()
                }
            }
        )

        // Every row receives this bundle, so rows reach the same handler and the same
        // administrator whose players map the recycle listener cleans up.
        adapter.setAdditionalData(
            MomentActionBundle(
                momentActionHandler,
                playerViewAdministrator
            )
        )

        momentListRecyclerView.adapter = adapter
        // Photos or a video picked here open NewMomentActivity with the "feed" source; results
        // reach the picker through onActivityResult.
        pickImage = PickImage(requireActivity(), object : PickImage.OnUpdateImageListener {
            override fun onUpload(lists: ArrayList<AlbumPhoto>?, video: PickedVideo?) {
                NewMomentActivity.IntentLauncher.start(requireActivity(), lists, video, "feed")
            }
        }, object : PickImageLoading {
            override fun showLoading() {
                this@MomentListFragment.showDialogLoading()
            }

            override fun hideLoading() {
                this@MomentListFragment.hideDialogLoading()
            }
        })
        newMomentIv.setOnClickListener {
            ClickTrackingAspect.trackViewClick(it)
            pickImage.showDefaultPickDialog(childFragmentManager)
        }

        // refresh listener
        momentListRefreshLayout.setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            refreshMoments()
        })

        // load-more listener
        momentListRefreshLayout.setOnLoadMoreListener {
            // Load-more continues from the nextMomentId of the latest response, falling back to
            // the first-page cursor when there is none.
            loadMoments(momentListViewModel.moments.value?.nextMomentId ?: START_INDEX)
        }

        momentListViewModel.moments.observe(
            viewLifecycleOwner,
            Observer { response ->
                momentListRefreshLayout.finishRefresh()
                // The refresh indicator is finished just above for every response, so a null
                // response still stops the spinner.
                response?.let {
                    if (it.datas.isNullOrEmpty().not()) {
                        adapter.addData(
                            it.datas,
                            !momentListViewModel.isFirstPage
                        )
                        momentListRefreshLayout.finishLoadMore()
                        // Load-more is re-enabled here because showEmptyView(true) disables it and
                        // showEmptyView(false) does not turn it back on.
                        momentListRefreshLayout.setEnableLoadMore(true)
                        showEmptyView(false)

                        // Only a first page autoplays, saves its newest moment while the feed is
                        // shown, and logs the load as successful.
                        if (momentListViewModel.isFirstPage) {
                            playFirstVisibleItem()

                            // remember first data
                            if (isFeedVisible) {
                                MomentRemindHelper.getInstance()
                                    .saveNewestMoment(it.datas!![0])
                            }

                            LoggerUtils.logFeedLoaded(true)
                        }
                    } else {
                        // An empty first page clears the list and shows the placeholder; an empty
                        // later page only marks the end of the list.
                        if (momentListViewModel.isFirstPage) {
                            adapter.addData(null, false)
                            showEmptyView(true)
                            momentListRefreshLayout.finishLoadMore()
                            LoggerUtils.logFeedLoaded(false)
                        } else {
                            momentListRefreshLayout.finishLoadMoreWithNoMoreData() // 没有更多数据的情况
                        }
                    }
                }
            }
        )

        // Triggers the refresh listener, which starts the first load through refreshMoments.
        momentListRefreshLayout.autoRefresh()

        momentListEmptyView.setOnClickReloadListener {
            // Reloads only when checkNetwork returns true; otherwise the empty view stays as it
            // is.
            if (momentListEmptyView.checkNetwork()) {
                momentListEmptyView.setVisible(false)
                momentListRefreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(momentListEmptyView)
    }

    override fun onDestroy() {
        // Players and ResourceCleaner are released when the fragment itself is destroyed, not when
        // its view is.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        playerViewAdministrator.releaseAll()
        ResourceCleaner.release()
    }

    /**
     * Loads the first page and clears the no-more-data flag, so load-more works again after an
     * earlier end of list.
     */
    private fun refreshMoments() {
        // 记录刷新时间，供onResume判断是否超过10分钟
        lastRefreshTime = System.currentTimeMillis()
        loadMoments(START_INDEX)
        momentListRefreshLayout.setNoMoreData(false)
    }

    private fun loadMoments(nextMomentId: String) {
        // The argument is true only on the first page before any response has arrived; when the
        // check fails, the indicator matching the cursor is finished so it does not spin forever.
        if (momentListEmptyView.checkNetwork(
                momentListViewModel.isFirstPage && momentListViewModel.moments.value == null
            ).not()
        ) {
            if (nextMomentId == START_INDEX) {
                momentListRefreshLayout.finishRefresh()
            } else {
                momentListRefreshLayout.finishLoadMore()
            }
            return
        }
        momentListViewModel.fetchMomentList(sessionManager, nextMomentId)
    }

    /**
     * Hidden feeds do nothing; a feed that is shown but not resumed defers through
     * pendingAutoPlay; otherwise the position is read after posting.
     */
    private fun playFirstVisibleItem(){
        if (!isFeedVisible) return
        if (!isResumed) {
            pendingAutoPlay = true
            return
        }
        pendingAutoPlay = false
        // Posting lets the pending layout finish, so findFirstCompletelyVisibleItemPosition sees
        // the new rows; a -1 result pauses through switchPlayerTo.
        momentListRecyclerView?.post {
            val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            switchPlayerTo(this, firstVisibleItemPosition)
        }
    }

    /**
     * Plays the row captured in firstVisiblePosition once, only on the first page, while the feed
     * is shown and the position lies inside the data.
     */
    fun playVisibleVideo() {
        if (!hasAutoPlayed && isFeedVisible) {
            if (momentListViewModel.isFirstPage && firstVisiblePosition < adapter.getDatas().size && firstVisiblePosition >= 0) {
                playerViewAdministrator.play(adapter.getDatas()[firstVisiblePosition].momentId)
                hasAutoPlayed = true
            }
        }
    }

    /**
     * The moments tab shows or hides this page: a shown feed plays its first visible video, a
     * hidden one pauses its player.
     */
    fun setUserVisible(visible: Boolean) {
        isFeedVisible = visible
        if (visible) {
            playFirstVisibleItem()
        } else if (::playerViewAdministrator.isInitialized) {
            playerViewAdministrator.pause()
        }
    }

    override fun onPause() {
        super.onPause()
        playerViewAdministrator.pause()
    }

    /**
     * Decides between reloading and resuming playback. Example: with lastRefreshTime set 601,000
     * ms ago, 601,000 > 600,000 marks a refresh, which runs only for a logged-in user.
     */
    override fun onResume() {
        super.onResume()
        var check10MIntervalNeedRefresh = false
        // 判断是否在10分钟前加载过动态
        MomentRemindHelper.getInstance().newestMoment?.let {
            check10MIntervalNeedRefresh = true
            MomentRemindHelper.getInstance().newestMoment = null
        } ?: apply {
            if (lastRefreshTime != 0L && System.currentTimeMillis() - lastRefreshTime > 10 * 60 * 1000L) {
                // 超过10分钟，则刷新
                check10MIntervalNeedRefresh = true
            }
        }
        var refreshed = false
        if (needsRefresh || check10MIntervalNeedRefresh) {
            // When logged out, needsRefresh is kept, so a later resume can still refresh.
            if (sessionManager.isLoggedIn()) {
                refreshMoments()
                refreshed = true
                needsRefresh = false
            }
        }
        // Without a refresh, a deferred autoplay takes precedence over resuming the player that
        // was paused in onPause.
        if (!refreshed){
            if (pendingAutoPlay){
                playFirstVisibleItem()
            } else {
                playerViewAdministrator.resume()
            }
        }

        if (isFeedVisible) {
            LoggerUtils.logPageView("moment_feed")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(followedPlayerEvent: FollowedPlayerEvent) {
        needsRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(unfollowedPlayerEvent: UnfollowedPlayerEvent) {
        needsRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMomentCommentEvent(deleteMomentCommentEvent: DeleteMomentCommentEvent) {
        // Both comment events find the moment by id and change its count by one.
        updateCommentCount(false, deleteMomentCommentEvent.momentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newMomentCommentEvent(event: NewMomentCommentEvent) {
        updateCommentCount(true, event.momentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMomentEvent(newMomentEvent: NewMomentEvent) {
        if (view == null) return
        val newMoment = newMomentEvent.momentItem
        // An empty list goes through addData and hides the placeholder; otherwise the moment is
        // inserted at the head with a single-item notification.
        if (adapter.getListCount() == 0) {
            showEmptyView(false)
            momentListRefreshLayout.setNoMoreData(false)
            adapter.addData(listOf(newMoment))
        } else {
            adapter.getDatas().add(0, newMoment)
            adapter.notifyItemInserted(0)
        }
        // Scrolls to the new top row and autoplays whatever is completely visible once that has
        // run.
        momentListRecyclerView.smoothScrollToPosition(0)
        playFirstVisibleItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMomentEvent(deleteMomentEvent: DeleteMomentEvent) {
        if (view == null) return
        val momentId = deleteMomentEvent.momentItem.momentId

        if (adapter.getListCount() == 0) {
            return
        }

        // Only the first row with a matching momentId is removed, and the loop stops there.
        var position = 0

        for (item in adapter.getDatas()) {
            if (item.momentId == momentId) {
                adapter.getDatas().removeAt(position)
                adapter.notifyDataSetChanged()
                playFirstVisibleItem()
                break
            }
            position++
        }

        // Removing the last moment brings the placeholder back and disables load-more.
        if (adapter.getListCount() == 0) {
            showEmptyView(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        needsRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeMomentEvent(likeMomentEvent: LikeMomentEvent) {
        // Updates the first row whose momentId matches and redraws only that position.
        if (adapter.getDatas().isNullOrEmpty()) return

        var position = 0

        for (item in adapter.getDatas()) {
            if (likeMomentEvent.momentId != item.momentId) {
                position++
                continue
            }

            // A null isPraised counts as not praised.
            item.praiseState = likeMomentEvent.isPraised == true
            item.praiseCount = likeMomentEvent.praiseCount
            adapter.notifyItemChanged(position)
            break
        }
    }

    /**
     * Adjusts the matching row's count by one, e.g. 4 becomes 5 on a new comment or 3 on a
     * deletion, and redraws only that row; an unknown momentId changes nothing.
     */
    private fun updateCommentCount(isIncreased: Boolean, momentId: String) {
        if (adapter.getDatas().isNullOrEmpty()) return

        var position = 0

        for (item in adapter.getDatas()) {
            if (momentId != item.momentId) {
                position++
                continue
            }

            if (isIncreased) {
                item.commentCount += 1
            } else {
                item.commentCount -= 1
            }
            adapter.notifyItemChanged(position)
            break
        }
    }

    /**
     * Showing the placeholder also disables load-more; hiding it leaves load-more as it is.
     */
    private fun showEmptyView(isShow: Boolean) {
        if (isShow) {
            momentListEmptyView.showPlaceholder(
                R.drawable.icon_no_moment, R.string.moment_empty
            )
            momentListRefreshLayout.setEnableLoadMore(false)
        } else {
            momentListEmptyView.hideEmpty()
        }
    }
}
