/*
 * Shows pages of income statements in a pull-to-refresh list. A fetch runs in a coroutine and
 * posts each page's rows, or null on failure, to a LiveData. An observer on the view lifecycle
 * feeds those rows to the adapter, settles the refresh and load-more indicators, and advances the
 * page counter. The page counter is shared: the fetch reads it, the refresh listener resets it and
 * the observer increments it. onViewCreated sets up the listeners and the observer before
 * autoRefresh starts the first fetch.
 */
package com.caldetia.android.ui.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.IncomeStatement
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.visible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdpater
import com.caldetia.android.ui.wallet.view.IncomeStatementItemView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.caldetia.android.ui.view.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranscationsInComeFragment : Hilt_TranscationsInComeFragment() {
    // The layout's views, found by id in the fragment's view.
    private val transactionsRecyclerView: RecyclerView
        get() = requireView().findViewById(R.id.transactionsRecyclerView)
    /**
     * Like the property above, each read looks the view up again through requireView, so it works
     * only while the fragment has a view.
     */
    private val transactionsRefreshLayout: SmartRefreshLayout
        get() = requireView().findViewById(R.id.transactionsRefreshLayout)
    private val transactionsEmptyView: EmptyView
        get() = requireView().findViewById(R.id.transactionsEmptyView)

    companion object {
        // Pages are 1-based: the first page requested is initialPage + 1, which is 1, and every
        // first-page check compares against that value.
        private const val initialPage = 0
    }
    @Inject
    lateinit var sessionManager: SessionManager


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transaction, container, false)
    }
    override fun onDestroyView() {
        // This cancels fetches still in flight while the scope's SupervisorJob stays active, so
        // the same scope can launch again if the view is recreated.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * With SupervisorJob, one failed fetch does not cancel the scope. On Dispatchers.Main,
     * launched blocks start on the main thread and await suspends instead of blocking.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        transactionsRecyclerView.layoutManager = manager
        val recyclerAdapter = SingleTypeRecyclerAdpater<IncomeStatement>(requireContext(), IncomeStatementItemView::class.java)
        transactionsRecyclerView.adapter = recyclerAdapter
        transactionsRefreshLayout.setOnRefreshListener {
            // A refresh always restarts at page 1 and clears the no-more-data state that an empty
            // page may have set.
            page = 1
            fetchCoinStatements()
            transactionsRefreshLayout.setNoMoreData(false)
        }
        transactionsRefreshLayout.setOnLoadMoreListener {
            fetchCoinStatements()
        }

        statements.observe(viewLifecycleOwner) {
            //Empty data & un empty data
            transactionsRefreshLayout.finishRefresh()
            // Null means a failed or rejected fetch, and empty means no rows. On page 1, either
            // case clears the list and shows the empty view. On later pages, it only ends
            // load-more.
            if (it == null || it.isEmpty()) {
                if (page == initialPage + 1) {
                    recyclerAdapter.addData(null, false)
                    transactionsEmptyView.showEmpty()
                }
                transactionsRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The flag is false for page 1 and true after it. For example, a refresh delivers
                // page 1 with false, then a load-more fetches page 2 and passes true.
                recyclerAdapter.addData(it, page > initialPage + 1)
                transactionsRefreshLayout.finishLoadMore()
                transactionsRefreshLayout.setEnableLoadMore(true)
                transactionsEmptyView.hideEmpty()
            }
            // The page advances after every delivered result, including null or empty ones.
            page = page + 1
        }


        transactionsEmptyView.setOnClickReloadListener {
            if (transactionsEmptyView.checkNetwork()) {
                transactionsEmptyView.visible = false
                transactionsRefreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(transactionsEmptyView)
        // This starts the first load through the refresh listener, which fetches page 1.
        transactionsRefreshLayout.autoRefresh()
    }
    private var page: Int = initialPage + 1
    private val statements = MutableLiveData<List<IncomeStatement>?>()
    private fun fetchCoinStatements() {
        // This tells a refresh from a load-more, so the matching indicator can be stopped.
        val firstPage = page == initialPage + 1
        // If the network check fails, nothing is posted, so page stays unchanged and the indicator
        // has to be closed here.
        if (!transactionsEmptyView.checkNetworkAndShowEmpty(firstPage)) {
            if (firstPage) {
                transactionsRefreshLayout.finishRefresh()
            } else {
                transactionsRefreshLayout.finishLoadMore()
            }
            return
        }
        scope.launch {
            try {
                // 20 statements per page
                val newStatements = ApiClient.get(sessionManager)
                    .fetchTransactionsIncome(page, 20, null, null)
                    .await()
                // Only status 0 with non-null rows counts as success. Anything else posts null.
                if (newStatements.status == 0 && newStatements.data != null && newStatements.data?.rows != null) {
                    newStatements.data?.rows?.let { rows ->
                        rows.forEach {
                            // Each row takes the currencyCode from the response, because the
                            // mapping below reads it from the row.
                            it.currencyCode = newStatements.data?.currencyCode
                        }
                        // postValue is used so the result reaches the observer on the main thread,
                        // and is delivered only while the view lifecycle is active.
                        // the income page carries CoinStatement rows; each becomes the IncomeStatement that the rows show
                        statements.postValue(rows.map { IncomeStatement(it.amount.orEmpty(), it.direction, it.remark, it.createTime, it.message, it.incomeBalanceText, it.currencyCode) })
                    }
                } else {
                    statements.postValue(null)
                }
            } catch (e: Exception) {
                // Any exception, including a failure from await, posts null, which the observer
                // handles like an empty page.
                statements.postValue(null)
            } catch (e: Throwable) {
                statements.postValue(null)
            }
        }
    }
}
