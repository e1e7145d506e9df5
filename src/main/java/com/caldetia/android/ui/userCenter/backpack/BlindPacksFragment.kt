/*
 * Lists blind packs in a three-column grid and loads them page by page with a server cursor.
 * loadBlindPacks sends the current cursor from an IO coroutine and posts the response into
 * blindPacksData. The observer then appends rows on the main thread, settles the refresh and
 * load-more indicators, shows the empty state and stores the next cursor. cursor is the state
 * shared by the request and the observer, and a null or empty value means the next request is
 * treated as the first page.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.z
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.PackageBlindPacksList
import com.caldetia.android.data.model.PackageBlindPacksWrapper
import com.caldetia.android.databinding.FragmentBlindPacksBinding
import com.caldetia.android.ui.chat.fragment.FunctionObserver2
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.userCenter.view.PackageBlindPacksView
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlindPacksFragment : BaseFragment() {

    lateinit var mBinding: FragmentBlindPacksBinding

    var cursor: String? = null
    /**
     * Holds the latest page. A null value is handled like an empty page.
     */
    private val blindPacksData = MutableLiveData<PackageBlindPacksList?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentBlindPacksBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

        val adapter = SingleTypeRecyclerAdapter<PackageBlindPacksWrapper>(requireContext(), PackageBlindPacksView::class.java)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener(ForwardingListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(z(this))
        blindPacksData.observe(viewLifecycleOwner, FunctionObserver2(2) {
            mBinding.refreshLayout.finishRefresh()
            // evaluated against the cursor of the request that produced this page
            val hasNext: Boolean = v_2.e(cursor)
            // For an empty or null page: if there is no further data, the adapter gets null and
            // the empty state is shown. In either case, loading more is closed.
            if (it?.dataList.isNullOrEmpty()) {
                if (!hasNext) {
                    adapter.addData(null)
                    mBinding.emptyView.showEmptyState()
                }
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The it!! cannot fail here, because isNullOrEmpty returned false, so it is not
                // null.
                adapter.addData(it!!.dataList, hasNext)
                // A null or empty next cursor means this was the last page, so loading more is
                // shut off. Otherwise the load-more spinner is simply stopped.
                if (it.next.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                mBinding.refreshLayout.setEnableLoadMore(true)
                mBinding.emptyView.hideAll()
            }
            // Replaces the cursor even with null. After a null page, the next load is treated as a
            // first load again.
            this.cursor = it?.next
        })
        mBinding.emptyView.setOnClickReloadListener {
            // Reloads only when the network check passes. The refresh it starts goes through the
            // refresh listener set above.
            if (mBinding.emptyView.checkNetwork(true)) {
                mBinding.emptyView.hideAll()
                mBinding.refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(mBinding.emptyView)
        // Starts the first load as soon as the view exists.
        mBinding.refreshLayout.autoRefresh()
    }

    fun loadBlindPacks() {
        // For example, cursor null leads to a first load that finishes the refresh spinner. After
        // a page with next "abc", a failed network check instead finishes load-more.
        val isFirst = cursor.isNullOrEmpty()
        if (!mBinding.emptyView.checkNetwork(isFirst)) {
            if (isFirst) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            return
        }
        // The result reaches the UI only through postValue and the observer. The catch blocks do
        // not know which kind of load failed, so they stop both spinners on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiServiceV2().fetchBlindPacks(cursor).await()
                blindPacksData.postValue(response.data)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
