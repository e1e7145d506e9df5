/*
 * Shows a paged three-column grid of room top cards or theme cards, chosen by the type string in
 * the fragment's arguments. fetchRoomEquip loads one page on the IO dispatcher using
 * nextPageCursor and posts the result, or null on failure, to cardListLiveData. Its observer fills
 * the adapter, settles the refresh, load-more and empty views, and only then stores the page's
 * next cursor for the following request.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.EquipType
import com.caldetia.android.data.model.PackageRoomThemeCardList
import com.caldetia.android.data.model.PackageRoomThemeCardWrapper
import com.caldetia.android.databinding.FragmentBlindPacksBinding
import com.caldetia.android.ui.greeting.GreetingEventHandler
import com.caldetia.android.ui.login.DelegatingCallback
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.userCenter.view.PackageRoomThemeCardView
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomEquipFragment : BaseFragment() {
    lateinit var mBinding: FragmentBlindPacksBinding
    /**
     * Cursor sent with the next request; null or empty means the next load is the first page.
     */
    var nextPageCursor: String? = null
    val cardListLiveData = MutableLiveData<PackageRoomThemeCardList?>()
    lateinit var equipType: EquipType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBlindPacksBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top-card type string selects top cards; any other value, or no arguments at
        // all, falls back to theme cards.
        val type = arguments?.getString("data")
        equipType = if (type == EquipType.ROOM_TOP_CARD.type) {
            EquipType.ROOM_TOP_CARD
        } else {
            EquipType.ROOM_THEME_CARD
        }
        val LAYOUT_SPAN_COUNT = 3
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), LAYOUT_SPAN_COUNT)

        val adapter = SingleTypeRecyclerAdapter<PackageRoomThemeCardWrapper>(
            requireContext(),
            PackageRoomThemeCardView::class.java
        )
        mBinding.recyclerView.adapter = adapter

        mBinding.refreshLayout.setOnRefreshListener(GreetingEventHandler(this))
        mBinding.refreshLayout.setOnLoadMoreListener(DelegatingCallback(this))

        cardListLiveData.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()

            val dataList = it?.dataList
            //处理上拉加载更多，下拉刷新
            if (dataList.isNullOrEmpty()) {
                // An empty page and the null posted after a failure both land here; the adapter
                // gets null and the empty state is shown only when v_2.e returns false for the
                // cursor this page was requested with.
                if (!v_2.e(nextPageCursor)) {
                    adapter.addData(null)
                    mBinding.emptyView.showEmptyState()
                }
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The second argument uses the cursor this page was requested with, because
                // nextPageCursor is replaced only after this call.
                adapter.addData(dataList, v_2.e(nextPageCursor))
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.setEnableLoadMore(true)
                mBinding.emptyView.hideAll()
            }

            // A null value, as posted after a failure, sets the cursor back to null, so the next
            // fetch starts again from the first page.
            nextPageCursor = it?.next
        }

        mBinding.emptyView.setOnClickReloadListener {
            if (mBinding.emptyView.checkNetwork(true)) {
                mBinding.emptyView.hideAll()
                mBinding.refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(mBinding.emptyView)
        mBinding.refreshLayout.autoRefresh()
    }

    fun fetchRoomEquip() {
        val isFirstPage = nextPageCursor.isNullOrEmpty()
        // When checkNetwork fails, the indicator that started this call is stopped, refresh for
        // the first page and load-more otherwise, and no request is sent.
        if (!mBinding.emptyView.checkNetwork(isFirstPage)) {
            if (isFirstPage) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            return
        }
        // postValue is used rather than setValue because the result arrives on the IO dispatcher,
        // not the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val serviceApi = if (equipType == EquipType.ROOM_TOP_CARD) {
                    ApiClient.apiServiceV2.fetchRoomTopCards(nextPageCursor).await()
                } else {
                    ApiClient.apiServiceV2.fetchRoomThemeCards(nextPageCursor).await()
                }
                cardListLiveData.postValue(serviceApi.data)
            } catch (e: Throwable) {
                // Any failure, including one thrown by await, reaches the observer as null and
                // takes the empty branch.
                cardListLiveData.postValue(null)
            }
        }
    }

    companion object {
        /** A page of the room equipment of [type] (EquipType.type), which onViewCreated reads back. */
        fun newInstance(type: String): RoomEquipFragment = RoomEquipFragment().apply {
            arguments = Bundle().apply { putString("data", type) }
        }
    }
}
