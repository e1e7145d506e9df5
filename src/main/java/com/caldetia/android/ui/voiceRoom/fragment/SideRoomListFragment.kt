/*
 * Shows a vertical list of voice rooms backed by SideRoomListViewModel, keyed by roomId, which is
 * passed to every list and recommendation fetch. onViewCreated sets up the lateinit viewModel,
 * layoutManager and adapter, wires refresh, load-more and click handlers through helper listener
 * objects, and observes the first-page and recommendation LiveData; anything touching those fields
 * must run after it. Scrolling down near the end of the list asks the view model for more rooms,
 * guarded by loadingMore. When scrolling settles, reportVisibleRooms logs a show event for each
 * fully visible room that passes ChatRoomShowLogHelper. RoomJoinCallback reloads the first page
 * once a room login finishes.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomItemInfo
import com.caldetia.android.databinding.FragmentSideRoomListBinding
import com.caldetia.android.ui.categorizedSkill.ItemClickForwarder
import com.caldetia.android.ui.chat.fragment.RoomListObserver
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.SelectorCallbackObserver
import com.caldetia.android.ui.home.fragment.DispatchListener
import com.caldetia.android.ui.order.fragment.ActivityDateSelectListener
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ChatRoomShowLogHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.getScollYDistance
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.SideRoomListViewModel
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.view.SideRoomListItemView

class SideRoomListFragment : BaseFragment() {
    lateinit var mBinding: FragmentSideRoomListBinding
    var page = 1
    /**
     * Set to true when a scroll starts a load-more request; while it stays true, further near-end
     * scrolls start no new request.
     */
    var loadingMore = false
    /**
     * Room id handed to the load-more, recommendation and first-page fetches; 0 until something
     * assigns it.
     */
    var roomId: Long = 0L
    lateinit var viewModel: SideRoomListViewModel
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: SingleTypeRecyclerAdapter<VoiceRoomItem>
    /**
     * Told after a recommended room is opened from recommendView; when null, nobody is told.
     */
    var listener: RoomEnterListener? = null

    companion object {
        /**
         * onScrolledTop only acts when the adapter holds more items than this, so at least one.
         */
        const val DEFAULT_INDEX = 0
    }

    interface RoomEnterListener {
        fun onRoomEnter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSideRoomListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = ViewModelProvider(this)[SideRoomListViewModel::class.java]

        var decoration =
            SpaceItemDecoration(0, 0, DimenUtils.dip2px(15f), 0, DimenUtils.dip2px(15f), 0, 0, 1)
        mBinding.roomList.addItemDecoration(decoration)

        layoutManager = LinearLayoutManager(requireContext())
        with(layoutManager) {
            orientation = LinearLayoutManager.VERTICAL
            mBinding.roomList.setLayoutManager(this)
        }

        adapter = SingleTypeRecyclerAdapter(requireContext(), SideRoomListItemView::class.java)
        mBinding.roomList.adapter = adapter
        adapter.setOnItemClickListener(ItemClickForwarder(this@SideRoomListFragment, 1))

        mBinding.refreshLayout.setOnRefreshListener(DispatchListener(this@SideRoomListFragment, 4))
        mBinding.refreshLayout.setOnLoadMoreListener(
            ActivityDateSelectListener(this@SideRoomListFragment, 3)
        )

        // Observed with the view's lifecycle so updates stop once the view is destroyed.
        viewModel.firstPageLiveData.observe(viewLifecycleOwner, RoomListObserver(this@SideRoomListFragment, 1))

        mBinding.roomList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting waits until scrolling comes to rest, so a fling logs once at its end
                // rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleRooms()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Despite its name, visibleItemCount holds the last visible position. With 20
                // items and last position 16, 20 - 16 = 4 < 5, so a downward scroll loads more; at
                // position 15 the gap is 5 and nothing happens. dy > 0 means only downward scrolls
                // can trigger it.
                val check_item_count = 5

                val visibleItemCount: Int =
                    layoutManager.findLastVisibleItemPosition() //获取当前列表底部最后一项的位置
                val totalItemCount: Int = layoutManager.itemCount //获取列表总共条目数

                if (totalItemCount - visibleItemCount < check_item_count && dy > 0) {
                    if (!loadingMore) {
                        loadingMore = true

                        viewModel.loadMoreVoiceRoomListV2(roomId)
                    }
                }
            }
        })

        // Puts the refresh layout into its refreshing state in code, so the first page loads
        // without a pull from the user.
        mBinding.refreshLayout.autoRefresh()

        // The observer hands over an untyped list; it is cast to VoiceRoomItem items, and null is
        // passed through to setData.
        viewModel.recommendLiveData.observe(viewLifecycleOwner, SelectorCallbackObserver(4){ listData ->
            @Suppress("UNCHECKED_CAST")
            mBinding.recommendView.setData(listData as List<VoiceRoomItem>?)
        })

        // Refetches recommendations for the current roomId and logs the click with no room id.
        mBinding.recommendView.onClickRefreshListener = {
            viewModel.fetchVoiceRoomRecommendList(roomId)
            LoggerUtils.logChatroomRecoQualitySidentryClick(null)
        }

        // Opens the clicked recommendation with source tag reco_quality_sidentry. If info or its
        // roomId is null, the logged id is the text null. The listener is told after the start
        // call returns.
        mBinding.recommendView.onClickInVoiceRoomListener = {

            VoiceRoomHelper.instance
                .startVoiceRoom(
                    requireContext(),
                    viewLifecycleOwner,
                    childFragmentManager,
                    it.info?.roomId,
                    "reco_quality_sidentry",
                    null,
                    false,
                    this@SideRoomListFragment,
                    listener = SideRoomCallback(this@SideRoomListFragment)
                )
            LoggerUtils.logChatroomRecoQualitySidentryClick(it.info?.roomId.toString())
            listener?.onRoomEnter()
        }
    }

    /**
     * The isInitialized checks keep this from touching lateinit fields before onViewCreated has
     * run. If the first item is visible and getScollYDistance is under 100, the list refreshes
     * instead of scrolling; otherwise it scrolls smoothly back to position 0.
     */
    override fun onScrolledTop(scrolledTop: Boolean) {
        super.onScrolledTop(scrolledTop)
        if (::adapter.isInitialized && adapter.datas != null && adapter.datas.size > DEFAULT_INDEX && mBinding.roomList != null && ::layoutManager.isInitialized) {
            if (this.layoutManager.findFirstVisibleItemPosition() == 0) {
                val scollYDistance: Int = layoutManager.getScollYDistance()
                if (scollYDistance < 100) {
                    mBinding.refreshLayout.autoRefresh()
                    return
                } else {
                    mBinding.roomList.smoothScrollToPosition(0)
                }
            } else {
                mBinding.roomList.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Wraps reportVisibleRooms in a Runnable so it can be run later.
     */
    class ScrollCheckTask(private val fragment: SideRoomListFragment) : Runnable {
        override fun run() {
            fragment.reportVisibleRooms()
        }
    }

    fun reportVisibleRooms() {
        if (layoutManager == null || adapter == null) {
            return
        }
        // Nothing is logged while the activity is finishing.
        if (ActivityUtil.isFinishing(activity)) {
            return
        }

        // Positions first through the last completely visible one are visited. With first
        // = 3 and last = 7, visibleCount is 4 and positions 7, 6, 5, 4, 3 are checked.
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        val visibleCount: Int = lastVisibleItemPosition - firstVisibleItemPosition
        val listSize = adapter.datas.size
        // When no item is completely visible, visibleCount is negative and nothing is
        // logged.
        if (visibleCount >= 0) {
            for (x in visibleCount downTo 0) {
                val position: Int = firstVisibleItemPosition + x
                // Skips positions outside the adapter's current data, such as a layout position
                // past the end while the list is changing.
                if (listSize <= position || position < 0) {
                    continue
                }

                val selectorData: VoiceRoomItem = adapter.getItemData(position)
                // Items with no info are skipped.
                val roomInfo: VoiceRoomItemInfo = selectorData.info ?: continue
                val roomId = roomInfo.roomId
                // A room is logged only if it has a positive id and
                // ChatRoomShowLogHelper.checkRoomListLog returns true for it.
                if (roomId == null || roomId <= 0 || !ChatRoomShowLogHelper.checkRoomListLog(roomId)) {
                    continue
                }

                // Missing names and types are sent as empty strings, and every event is tagged
                // chat_room_sidebar.
                LoggerUtils.logChatRoomShow(
                    false,
                    roomId.toString(),
                    roomInfo.roomName ?: "",
                    roomInfo.roomType ?: "",
                    "chat_room_sidebar"
                )
            }
        }
    }

    /**
     * Ignores login success; once the login finishes, it reloads the first page for the fragment's
     * roomId, which needs the fragment's viewModel to be initialized.
     */
    class RoomJoinCallback(private val fragment: SideRoomListFragment) : VoiceRoomHelper.LoginListener {
        override fun onLoginSuccess(roomData: LoginVoiceRoomData) {

        }

        override fun onLoginFinished() {
            fragment.roomId = fragment.roomId
            fragment.viewModel.fetchVoiceRoomFirstPageListV2(fragment.roomId)
        }
    }

}
