/*
 * Shows room theme cards in a three-column grid with pull-to-refresh and load-more, paging by
 * cursor. loadRoomThemeCards fetches one page on the IO dispatcher and posts it to
 * cardListLiveData. An observer on the view lifecycle then fills the adapter, toggles the empty
 * view and stores the next cursor. A null or empty cursor means the next request is for the first
 * page, and a cursor with text means it is a follow-up page.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.analytics.f0_2
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.data.model.PackageRoomThemeCardList
import com.caldetia.android.data.model.PackageRoomThemeCardWrapper
import com.caldetia.android.databinding.FragmentBlindPacksBinding
import com.caldetia.android.ui.applyService.activity.RefreshLayoutListener
import com.caldetia.android.ui.login.fragment.LiveDataObserver
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.userCenter.view.PackageRoomThemeCardView
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import util.hasText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomThemeCardFragment : BaseFragment() {
    companion object {
    }

    lateinit var mBinding: FragmentBlindPacksBinding
    /**
     * Set from each response's next value, including null after a failed request.
     */
    var nextCursor: String? = null
    /**
     * A null value stands for a failed request, and the observer treats it like an empty page.
     */
    val cardListLiveData = MutableLiveData<PackageRoomThemeCardList>()

    fun loadRoomThemeCards() {
        val isRefresh = nextCursor.isNullOrEmpty()
        // Without a network, the spinner for the matching load kind is stopped so the layout does
        // not stay in its loading state.
        if (!mBinding.emptyView.checkNetwork(isRefresh)) {
            if (isRefresh) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            return
        }

        // The request runs on the IO dispatcher, so results go through postValue and the observer
        // gets them on the main thread.
        lifecycleScope.launch(context = Dispatchers.IO) {
            runCatching {
                ApiClient.apiService.fetchRoomThemeCards(nextCursor).await().data
            }.onSuccess {
                cardListLiveData.postValue(it)
            }.onFailure {
                cardListLiveData.postValue(null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBlindPacksBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        val adapter =
            SingleTypeRecyclerAdapter<PackageRoomThemeCardWrapper>(
                requireContext(),
                PackageRoomThemeCardView::class.java
            )
        mBinding.recyclerView.adapter = adapter

        // listeners of the refresh layout
        mBinding.refreshLayout.setOnRefreshListener(f0_2(this, 4))
        mBinding.refreshLayout.setOnLoadMoreListener(RefreshLayoutListener(this, 3))

        cardListLiveData.observe(viewLifecycleOwner, LiveDataObserver(1, function = { wrapper: PackageRoomThemeCardList? ->
            mBinding.refreshLayout.finishRefresh()

            wrapper?.dataList.let { list ->
                val cancelLoadMore = nextCursor.hasText()
                // An empty first page gives the adapter null and shows the empty state, while an
                // empty later page keeps the existing items; in both cases no more data is
                // signalled.
                if (list.isNullOrEmpty()) {
                    if (!cancelLoadMore) {
                        adapter.addData(null)
                        mBinding.emptyView.showEmptyState()
                    }

                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(list, cancelLoadMore)
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setEnableLoadMore(true)

                    mBinding.emptyView.hideAll()
                }

                // A failure on a later page sets this to null, so the next load is treated as a
                // first-page refresh.
                nextCursor = wrapper?.next
            }
        }))

        mBinding.emptyView.apply {
            setOnClickReloadListener {
                // The retry goes ahead only when the network check passes, and then autoRefresh
                // fires the refresh listener.
                if (mBinding.emptyView.checkNetwork(true)) {
                    mBinding.emptyView.hideAll()
                    mBinding.refreshLayout.autoRefresh()
                }
            }

            setEmptyBehavior(mBinding.emptyView)
        }

        // The first page is loaded through autoRefresh, so it follows the same refresh listener
        // path as a pull-to-refresh.
        mBinding.refreshLayout.autoRefresh()
    }
}
