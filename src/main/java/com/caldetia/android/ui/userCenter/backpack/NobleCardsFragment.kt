/*
 * Lists noble cards from a cursor-paged API in a three-column grid, and drives the refresh
 * layout's indicators and the empty view from each result. fetchBlindPacks checks the network,
 * requests the page after nextCursor on the IO dispatcher, and posts the response to
 * nobleCardsLiveData. The observer in onViewCreated fills the adapter, sets the load-more state
 * and stores the returned next cursor. nextCursor is the shared state: the request reads it and
 * the observer writes it, so a fetch made before the previous page is applied asks for the same
 * page again.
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
import com.caldetia.android.data.model.PackageNobleCardsList
import com.caldetia.android.data.model.PackageNobleCardsWrapper
import com.caldetia.android.databinding.FragmentBlindPacksBinding
import com.caldetia.android.ui.home.fragment.DispatchListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.userCenter.view.PackageNobleCardsView
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NobleCardsFragment : BaseFragment() {
    lateinit var mBinding: FragmentBlindPacksBinding
    /**
     * Holds a nullable list because the response data may be null, and the observer treats null
     * like an empty result.
     */
    val nobleCardsLiveData = MutableLiveData<PackageNobleCardsList?>()
    /**
     * Holds the cursor returned with the last applied page; null or empty makes the next fetch a
     * first-page request.
     */
    var nextCursor: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentBlindPacksBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        val adapter = SingleTypeRecyclerAdapter<PackageNobleCardsWrapper>(requireContext(), PackageNobleCardsView::class.java)
        mBinding.recyclerView.adapter = adapter

        mBinding.refreshLayout.setOnRefreshListener(ForwardingEventHandler(this))
        mBinding.refreshLayout.setOnLoadMoreListener(DispatchListener(this, 3))

        nobleCardsLiveData.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()

            val data = it?.dataList
            val isLoadMore = v_2.e(nextCursor)
            // When data is null or empty and isLoadMore is false, the list is cleared with
            // addData(null) and the empty state is shown; every empty result closes load-more with
            // no more data.
            if (data.isNullOrEmpty()) {
                if (isLoadMore.not()) {
                    adapter.addData(null)
                    mBinding.emptyView.showEmptyState()
                }
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(data, isLoadMore)
                // A missing next cursor marks the last page, so load-more is closed rather than
                // simply finished.
                if (it?.next.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                mBinding.refreshLayout.setEnableLoadMore(true)
                mBinding.emptyView.hideAll()
            }

            // This is written last, after isLoadMore was taken from the old cursor, so each page
            // is judged by the cursor that requested it.
            nextCursor = it?.next
        }
        mBinding.emptyView.setOnClickReloadListener {
            // A reload goes ahead only when checkNetwork(true) passes; autoRefresh then runs the
            // normal refresh path.
            val state = mBinding.emptyView.checkNetwork(true)
            if (state) {
                mBinding.emptyView.hideAll()
                mBinding.refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(mBinding.emptyView)
        mBinding.refreshLayout.autoRefresh()
    }

    // Loads the page after nextCursor; without a cursor this is the first page.
    fun fetchBlindPacks() {
        // isFirstPage sets both the argument to checkNetwork and which indicator is stopped when
        // offline.
        val isFirstPage = nextCursor.isNullOrEmpty()
        val networkState = mBinding.emptyView.checkNetwork(isFirstPage)

        if (networkState.not()) {
            if (isFirstPage) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            return
        }

        // Because the request runs on Dispatchers.IO, the result goes through postValue, which
        // hands it to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiServiceV2().fetchNobleCards(nextCursor).await()
                nobleCardsLiveData.postValue(response.data)
            } catch (e: Exception) {
                stopLoadingIndicators()
            } catch (e: Throwable) {
                stopLoadingIndicators()
            }
        }
    }

    // Stops the refresh and load-more indicators without changing the list or the cursor.
    private suspend fun stopLoadingIndicators() = withContext(Dispatchers.Main) {
        // Both indicators are finished because the failed request may have come from either a
        // refresh or a load-more.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

}
