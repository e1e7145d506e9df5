package com.caldetia.android.ui.moment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import autoplay.PlayerViewAdministrator
import com.caldetia.android.data.model.RecomEnterItem
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.FragmentHotMomentListBinding
import com.caldetia.android.event.LikeMomentEvent
import com.caldetia.android.event.NewMomentCommentEvent
import com.caldetia.android.ui.kolLottery.OrderAndMomentObserver
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.moment.viewmodel.HotMomentListViewModel
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The hot moments page of the moment tab (MomentFragment's first page while hot moments are on):
 * pages of hot moments with pull to refresh and load more, the recommendation banner above them,
 * and video playback that follows the page's visibility.
 */
class HotMomentListFragment : Hilt_HotMomentListFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var binding: FragmentHotMomentListBinding
    lateinit var momentListViewModel: HotMomentListViewModel
    lateinit var adapter: SingleTypeRecyclerAdapter<MomentItem>
    var playerViewAdministrator: PlayerViewAdministrator? = null

    /** Set by MomentFragment when this page is the shown one. */
    var isUserVisible = false
    val isTabVisible: Boolean get() = isUserVisible && !isHidden
    var hasLoggedShow = false
    private var batchNo: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHotMomentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentListViewModel = ViewModelProvider(this)[HotMomentListViewModel::class.java]
        val administrator = PlayerViewAdministrator()
        playerViewAdministrator = administrator
        adapter = SingleTypeRecyclerAdapter(requireContext(), MomentItemView::class.java)
        val handler = MomentActionHandler(requireActivity(), "hot_moment", sessionManager, childFragmentManager,
            viewLifecycleOwner, object : MomentActionHandler.MomentActionListener {
                override fun showLoading() = showDialogLoading()
                override fun hideLoading() = hideDialogLoading()
                override fun canOperate() = !isFinishing()
                override fun onRefresh() = refresh()
            })
        adapter.setAdditionalData(MomentActionBundle(handler, administrator))
        adapter.setOnViewRecycledListener { holder -> (holder.itemView as? MomentItemView)?.stopPlay() }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.setOnLoadMoreListener {
            momentListViewModel.fetchMomentList(adapter.getDatas().lastOrNull()?.momentId, batchNo)
        }
        momentListViewModel.momentData.observe(viewLifecycleOwner, OrderAndMomentObserver(1, binding, this))
        EventBus.getDefault().register(this)
        refresh()
    }

    /** A like (here or on another screen) shows on the moment's row. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeMomentEvent(event: LikeMomentEvent) {
        val position = adapter.getDatas().indexOfFirst { it.momentId == event.momentId }
        if (position < 0) return
        adapter.getDatas()[position].praiseState = event.isPraised == true
        adapter.getDatas()[position].praiseCount = event.praiseCount
        adapter.notifyItemChanged(position + adapter.headersCount)
    }

    /** A comment added to a moment (from its detail) shows in the row's comment count. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newMomentCommentEvent(event: NewMomentCommentEvent) {
        val position = adapter.getDatas().indexOfFirst { it.momentId == event.momentId }
        if (position < 0) return
        adapter.getDatas()[position].commentCount += 1
        adapter.notifyItemChanged(position + adapter.headersCount)
    }

    private fun refresh() {
        momentListViewModel.fetchMomentList("0", batchNo)
    }

    fun onFirstPageLoaded() {
        hasLoggedShow = false
        updatePlayState()
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        binding.refreshLayout.setEnableAutoLoadMore(enabled)
    }

    fun scrollToPosition(position: Int) {
        binding.list.scrollToPosition(position)
    }

    /** The moment tab shows this page (state 0) or leaves it; playback follows. */
    fun updateVisibleState(state: Int) {
        isUserVisible = state == 0
        updatePlayState()
    }

    fun updatePlayState() {
        val administrator = playerViewAdministrator ?: return
        if (isTabVisible) administrator.resume() else administrator.pause()
    }

    /** Closing the recommendation banner drops it from the list's header. */
    fun recomCloseClickHandle(item: RecomEnterItem) {
        momentListViewModel.bannerData.value = null
        adapter.cleanAllHeaderView(true)
    }

    /** A partial update of one row, e.g. "online_state" when its author's online state changed. */
    fun updateItem(position: Int, payload: String) {
        adapter.notifyItemChanged(position + adapter.headersCount, payload)
    }

    override fun onScrolledTop(isRefresh: Boolean) {
        binding.list.scrollToPosition(0)
        if (isRefresh) binding.refreshLayout.autoRefresh()
    }

    override fun onPause() {
        super.onPause()
        playerViewAdministrator?.pause()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        playerViewAdministrator?.releaseAll()
        super.onDestroyView()
    }
}
