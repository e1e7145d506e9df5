/*
 * Shows a vertical list of voice rooms inside a pull-to-refresh layout and enters a room when a
 * row is tapped. Every load goes through the refresh layout: autoRefresh fires its listener, which
 * calls loadRoomList, which records lastFetchTime and asks VoiceRoomListViewModel to fetch. The
 * view model's LiveData then stops the spinner and either fills the adapter or shows the empty
 * view. A VoiceRoomConfig event, the empty view's reload click, coming back to a stale screen and
 * scrollToTopOrRefresh all re-enter that same path. Views are looked up by id on each use, so they
 * belong to the current view.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomConfig
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.getScollYDistance
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.EmptyView
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdpater
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomListViewModel
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomListItemView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceRoomListFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key for the SourceType; onViewCreated reads it with getSerializable and casts it,
         * so callers must store a SourceType under it.
         */
        var sourceTypeKey = "param_source_type"
    }

    /**
     * Where the list is hosted: only BOTTOM_TAB shows the title text view, and each value logs its
     * own source label.
     */
    enum class SourceType {
        HOME_TAB,
        BOTTOM_TAB
    }

    /**
     * These three are assigned in onViewCreated only after the arguments check;
     * scrollToTopOrRefresh tests isInitialized before it touches adapter or layoutManager.
     */
    lateinit var viewModel: VoiceRoomListViewModel
    lateinit var adapter: SingleTypeRecyclerAdpater<VoiceRoomItem>
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Time in milliseconds at which loadRoomList last sent a request; 0 means none yet, and
     * refreshIfStale then does nothing.
     */
    private var lastFetchTime: Long = 0L

    /**
     * Does nothing while the list is empty. If the first visible row is not 0, or
     * getScollYDistance reports 100 or more, it scrolls smoothly to the top; only when already at
     * the top does it refresh. For example, first position 0 and distance 40 refreshes, while
     * first position 3 scrolls. The refresh argument is not read.
     */
    override fun scrollToTopOrRefresh(refresh: Boolean) {
        if (!::adapter.isInitialized) return
        adapter.datas?.let { list ->
            if (list.size > 0) {
                view?.findViewById<RecyclerView>(R.id.roomListRecyclerView)
                    ?.let { _ ->
                        if (!::layoutManager.isInitialized) return
                        val firstPosition = layoutManager.findFirstVisibleItemPosition()
                        if (firstPosition != 0 || layoutManager.getScollYDistance() >= 100) {
                            requireView().findViewById<RecyclerView>(R.id.roomListRecyclerView)
                                .smoothScrollToPosition(0)
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout)
                                .autoRefresh()
                        }
                    }
            }
        }
    }

    // Refreshes again once the last fetch is older than five minutes.
    private fun refreshIfStale() {
        if (lastFetchTime == 0L) return
        // For example, lastFetchTime 1,000,000 and now 1,300,001 gives 300,001, which is over
        // 300,000, so a refresh starts; a gap of exactly 300,000 does not.
        if (System.currentTimeMillis() - lastFetchTime > 300_000) {
            requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).autoRefresh()
        }
    }

    fun loadRoomList() {
        // canLoad is told whether the adapter holds no rows. When it refuses, the spinner that
        // autoRefresh started is finished here, because no LiveData update will arrive to finish
        // it.
        if (!requireView().findViewById<EmptyView>(R.id.roomListEmptyView)
                .canLoad(adapter.listCount <= 0)
        ) {
            requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).finishRefresh()
            return
        }
        // Stamped when the request goes out, not when the reply arrives, so the stale window
        // counts from the request.
        lastFetchTime = System.currentTimeMillis()
        viewModel.fetchVoiceRoomList()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.voice_room_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects a second registration of the same subscriber, and onCreate has already
        // registered on first creation, so this checks first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Without arguments, setup stops here and viewModel, adapter and layoutManager stay
        // unassigned.
        val arguments = arguments ?: return
        // The top spacer is given the status bar height so the content starts below it.
        requireView().findViewById<View>(R.id.topSpaceView).layoutParams.height =
            ImmersionBar.getStatusBarHeight(this)
        val sourceType = arguments.getSerializable(sourceTypeKey) as SourceType
        requireView().findViewById<TextView>(R.id.roomListTitleTv)
            .setVisible(sourceType == SourceType.BOTTOM_TAB)
        if (sourceType == SourceType.BOTTOM_TAB) {
            LoggerUtils.logVoiceRoomListSource("bottom_tab")
        } else {
            LoggerUtils.logVoiceRoomListSource("top_tab")
        }
        viewModel = ViewModelProvider(this).get(VoiceRoomListViewModel::class.java)
        val space = SpaceItemDecoration(0, 0, DimenUtils.dip2px(15f), 0, DimenUtils.dip2px(15f))
        requireView().findViewById<RecyclerView>(R.id.roomListRecyclerView)
            .addItemDecoration(space)
        layoutManager = LinearLayoutManager(requireContext())

        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.roomListRecyclerView)
            .layoutManager = layoutManager
        adapter = SingleTypeRecyclerAdpater(requireContext(), VoiceRoomListItemView::class.java)
        requireView().findViewById<RecyclerView>(R.id.roomListRecyclerView)
            .adapter = adapter
        // A row enters a room only if info and roomId are non-null; roomId goes through toLong,
        // and a null anywhere in the chain ignores the tap.
        adapter.setOnItemClickListener { _, _, data ->
            if (data is VoiceRoomItem) {
                data.info?.roomId?.toLong()?.let { _roomId ->
                    VoiceRoomHelper.instance.enterRoom(
                        requireContext(),
                        this,
                        childFragmentManager,
                        _roomId,
                        "tab",
                        null,
                        this
                    )
                }
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout)
            .apply {
                // Every refresh, whether pulled or started by autoRefresh, ends up in
                // loadRoomList.
                setOnRefreshListener {
                    loadRoomList()
                }
            }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each emission
        // finishes the spinner first. A null or empty list calls addData with null and false and
        // shows the empty view; otherwise the list goes to addData and the empty view is hidden.
        viewModel.voiceRoomList.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).finishRefresh()
            if (it == null || it.isEmpty()) {
                adapter.addData(null, false)
                requireView().findViewById<EmptyView>(R.id.roomListEmptyView)
                    .showEmpty()
            } else {
                adapter.addData(it)
                requireView().findViewById<EmptyView>(R.id.roomListEmptyView).hide()
            }
        })
        // Starts the first load through the refresh listener instead of calling loadRoomList
        // directly, so the header animates while the first request runs.
        requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).autoRefresh()
        requireView().findViewById<EmptyView>(R.id.roomListEmptyView)
            .setOnClickReloadListener {
                // The reload click acts only when canReload is true; it hides the empty view and
                // then refreshes.
                if (requireView().findViewById<EmptyView>(R.id.roomListEmptyView).canReload()) {
                    requireView().findViewById<EmptyView>(R.id.roomListEmptyView).setVisible(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).autoRefresh()
                }
            }
        // Hands the empty view to the emptyView property inherited from BaseFragment.
        emptyView = requireView().findViewById<EmptyView>(R.id.roomListEmptyView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment registers in onCreate and unregisters in onDestroyView. Once the view is
        // recreated, onViewCreated registers it again, so config events keep arriving.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so loadRoomList can touch views here; the event's contents are
     * not read, and any VoiceRoomConfig reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomConfig(voiceRoomConfig: VoiceRoomConfig) {
        loadRoomList()
    }

    /**
     * Covers show and hide switches, where onResume is not called.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshIfStale()
    }

    override fun onResume() {
        super.onResume()
        refreshIfStale()
    }

}
