/*
 * Shows live rooms in a two-column grid whose data comes from LiveRoomListViewModel.
 * Pull-to-refresh asks for the first page. Load-more and scrolling near the end ask for more. Each
 * list emission fills the adapter, stops the spinners, clears the loading flag and records
 * lastRefreshTime. refreshIfStale uses that time when the page is resumed or unhidden, and
 * refreshes if nothing has loaded yet or the data is over five minutes old. When scrolling stops,
 * each visible room with a positive id is logged as shown if ChatRoomShowLogHelper allows it.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.LiveRoomData
import com.caldetia.android.databinding.FragmentLiveRoomListBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ChatRoomShowLogHelper
import com.caldetia.android.ui.utils.getScollYDistance
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.LiveRoomListViewModel
import com.caldetia.android.ui.voiceRoom.view.LiveRoomListItemView

/**
 * 直播间列表
 */
class LiveRoomListFragment : BaseFragment() {

  lateinit var mBinding: FragmentLiveRoomListBinding

  lateinit var viewModel: LiveRoomListViewModel
  /**
   * Set in onViewCreated; onScrolledTop checks isInitialized because it can run before that.
   */
  lateinit var adapter: SingleTypeRecyclerAdapter<LiveRoomData>
  lateinit var layoutManager: GridLayoutManager
  var page: Int = 1
  /**
   * Zero means no list has arrived yet; otherwise it is the time of the latest emission, read by
   * refreshIfStale.
   */
  var lastRefreshTime: Long = 0L
  /**
   * Set when a scroll calls loadMore and cleared by the next emission, so a burst of scroll events
   * asks for only one page.
   */
  var loading: Boolean = false

  /**
   * Wraps logVisibleRoomShows as a Runnable so it can be posted or scheduled.
   */
  class RoomRefreshTask(val fragment: LiveRoomListFragment) : Runnable {
    override fun run() {
      fragment.logVisibleRoomShows()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    mBinding = FragmentLiveRoomListBinding.inflate(layoutInflater, container, false)
    return mBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Showing a hidden fragment does not call onResume, so the same staleness check runs here as
   * well.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
      refreshIfStale()
    }
  }

  override fun onResume() {
    super.onResume()
    refreshIfStale()
  }

  override fun onScrolledTop(isTop: Boolean) {
    super.onScrolledTop(isTop)
    // With no view yet there is nothing to scroll or refresh.
    if (!this::mBinding.isInitialized) {
      return
    }
    if (this::adapter.isInitialized && adapter.datas != null) {
      if (adapter.datas.size > 0) {
        if (this::layoutManager.isInitialized) {
          // Example: first visible item 0 and scrolled 40 px gives a refresh; first visible item 3
          // gives a smooth scroll back to the top and no refresh.
          if (layoutManager.findFirstVisibleItemPosition() == 0) {
            if (layoutManager.getScollYDistance() < 100) {
              mBinding.refreshLayout.autoRefresh()
              return
            }
          }
          mBinding.recyclerView.smoothScrollToPosition(0)
          return
        }
      }
    }
    // Reached when the list is empty or not set up, so the only action is a refresh.
    mBinding.refreshLayout.autoRefresh()
    return
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel = ViewModelProvider(this).get(LiveRoomListViewModel::class.java)
    // Two columns; findFirst/LastVisibleItemPosition below count items, not rows.
    layoutManager = GridLayoutManager(requireContext(), 2)

    mBinding.recyclerView.layoutManager = layoutManager

    adapter = SingleTypeRecyclerAdapter<LiveRoomData>(
      requireContext(),
      LiveRoomListItemView::class.java
    )

    mBinding.recyclerView.adapter = adapter
    adapter.setOnItemClickListener(LiveRoomItemClickListener(this))

    mBinding.refreshLayout.setOnRefreshListener {
      viewModel.fetchFirstPage()
    }

    mBinding.refreshLayout.setOnLoadMoreListener {
      viewModel.loadMore()
    }

    viewModel.liveRoomList.observe(viewLifecycleOwner) { datas ->
      // The view model posts every room loaded so far, so a further page also replaces the list
      // and ends the load-more spinner here.
      if (page <= 1) {
        adapter.addData(datas, false)
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
      } else {
        adapter.addData(datas, true)
        mBinding.refreshLayout.finishLoadMore()
      }
      loading = false
      lastRefreshTime = System.currentTimeMillis()
    }

    mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Show logging runs once scrolling stops, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          logVisibleRoomShows()
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
        val itemCount: Int = layoutManager.itemCount

        // Example: 20 items with the last visible at 16 leaves 4, under 5, so a downward scroll
        // asks for more; scrolling up (dy <= 0) never does.
        if (itemCount - lastItemPosition < 5 && dy > 0) {
          if (!loading) {
            loading = true
            viewModel.loadMore()
          }
        }
      }
    })
  }

  fun logVisibleRoomShows() {
    if (layoutManager == null || adapter == null) return
    // Nothing is logged while the activity is finishing.
    if (ActivityUtil.isFinishing(activity)) return
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
    // The loop runs from size down to 0, so the first visible item (offset 0) is logged too;
    // e.g. first 2, last 6 logs positions 6 to 2. If no item is fully visible the result is -1 and
    // nothing is logged.
    var size = lastVisibleItemPosition - firstVisibleItemPosition
    val itemCount = adapter.datas.size
    while (size >= 0) {
      val position = firstVisibleItemPosition + size
      // Guards against positions past the data or the -1 that the layout manager returns.
      if (itemCount > position && position >= 0) {
        val data: LiveRoomData = adapter.getItemData(position)
        val roomId = data.roomId?.toLong()
        // Null, zero and negative ids are skipped, and a room is only logged when
        // ChatRoomShowLogHelper.checkLiveRoomListLog approves it.
        if (roomId != null && roomId > 0L && ChatRoomShowLogHelper.checkLiveRoomListLog(roomId)) {
          LoggerUtils.logLiveRoomShow(roomId.toString(), data.roomTitle.orEmpty(), data.anchorId.toString())
        }
      }
      size--
    }
  }

  fun refreshIfStale() {
    if (lastRefreshTime == 0L) {
      mBinding.refreshLayout.autoRefresh() // fetch new data when page create the first time
    } else if (System.currentTimeMillis() - lastRefreshTime > 300_000L) {
      mBinding.refreshLayout.autoRefresh() // fetch new data when enter page after show 5 mins
    }
  }

  companion object {
    const val INITIAL_VALUE: Int = 0
  }

}
