/*
 * Hosts the visitor list: pages are fetched from the API on an IO coroutine, each result (or null
 * on failure) is posted to visitorsLiveData, and VisitorsObserver feeds it to the adapter, the
 * empty view and the lock view. Paging state lives in two places. The nextIndex inside the last
 * posted Visitors decides what to request next. The nextIndex field records the index of the
 * request that just returned, so isFirstPage() can tell the observer whether a result is page 0.
 * The initial load, load-more and the reload button all go through fetchVisitors.
 */
package com.caldetia.android.ui.visitors

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.VisitorItem
import com.caldetia.android.data.model.Visitors
import com.caldetia.android.databinding.ActivityVisitorsBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VisitorsActivity: Hilt_VisitorsActivity() {
    lateinit var mViewBinding: ActivityVisitorsBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.background_color).navigationBarColor(R.color.background_color).navigationBarDarkIcon(true).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    private val visitorsLiveData = MutableLiveData<Visitors>()
    /**
     * Holds the index used by the last request that returned a response; isFirstPage() compares it
     * with DEFAULT_PAGE.
     */
    private var nextIndex: Long = DEFAULT_PAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityVisitorsBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        initImmersionBar()
        mViewBinding.backImage.setOnClickListener {
            finish()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.listView.layoutManager = linearLayoutManager
        val adapter = SingleTypeRecyclerAdapter<VisitorItem>(
            this,
            VisitorItemView::class.java,
        )
        mViewBinding.listView.adapter = adapter
        mViewBinding.refreshLayout.setOnLoadMoreListener { fetchVisitors() }
        visitorsLiveData.observe(this, VisitorsObserver(this, adapter))

        mViewBinding.visitorsEmptyView.setOnClickReloadListener {
            // Clearing the LiveData value makes the next fetch start from DEFAULT_PAGE. Setting
            // null on the main thread also dispatches to the active observer, which shows the
            // empty state, so showLoadingState is called afterward to replace it.
            nextIndex = DEFAULT_PAGE
            visitorsLiveData.value = null
            mViewBinding.visitorsEmptyView.showLoadingState()
            fetchVisitors()
        }
        setEmptyBehavior(mViewBinding.visitorsEmptyView)

        nextIndex = DEFAULT_PAGE
        mViewBinding.visitorsEmptyView.showLoadingState()
        fetchVisitors()
    }

    fun isFirstPage() = nextIndex == DEFAULT_PAGE


    fun fetchVisitors() {
        // The page to request is taken from the last posted result, falling back to DEFAULT_PAGE
        // when nothing has been posted.
        val lastIndex = visitorsLiveData.value?.nextIndex ?: DEFAULT_PAGE
        if (!mViewBinding.visitorsEmptyView.checkNetwork(isFirstPage())) {
            // When the network check fails on the first page, the empty view handles it; on later
            // pages only the load-more spinner needs stopping.
            if (!isFirstPage()) {
                mViewBinding.refreshLayout.finishLoadMore()
            }
            return
        }
        this.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val visitorsResponse = ApiClient.apiService.fetchVisitors(lastIndex).await()
                // This is set before postValue so that the observer, which runs later on the main
                // thread, sees which page this response was for.
                nextIndex = lastIndex
                if (visitorsResponse.status == 0) {
                    visitorsLiveData.postValue(visitorsResponse.data)
                } else {
                    visitorsLiveData.postValue(null)
                }
            } catch (t: Throwable) {
                visitorsLiveData.postValue(null)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0L
    }
}
