/*
 * Shows a paged list of coin statements with pull-to-refresh and load-more. A refresh resets page
 * to 1 and calls reloadStatements. That method checks the network through the empty view, then
 * fetches on a main-thread scope and posts the result to coinStatements. The observer fills the
 * adapter, settles the refresh layout and advances page. onDestroyView cancels any fetch still
 * running.
 */
package com.caldetia.android.ui.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.R
import com.caldetia.android.data.model.CoinStatement
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.EmptyView
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdpater
import com.caldetia.android.ui.wallet.view.CoinStatementItemView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@NBSInstrumented
@AndroidEntryPoint
class TranscationsCoinsFragment : Hilt_TranscationsCoinsFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    companion object {
        const val defaultPage = 0
    }

    /**
     * Next page to request, starting at 1. It is reset by a refresh and incremented after every
     * result, including empty or failed ones.
     */
    private var page = 1

    /**
     * Carries each fetch result to the observer. A failed request posts null, which is handled
     * like an empty page.
     */
    private val coinStatements = MutableLiveData<List<CoinStatement>>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun reloadStatements() {
        // Captured so the matching indicator is closed when no fetch runs.
        val isFirstPage = 1 == page
        // When this check fails, the observer never fires, so the refresh or load-more indicator
        // is closed in the else branch.
        if (requireView().findViewById<EmptyView>(R.id.transactionsEmptyView)
                .checkNetworkAndShowEmpty(isFirstPage)
        ) {
            scope.launch {
                try {
                    // Asks for 20 items of the current page, passing null for both trailing
                    // arguments.
                    val response = ApiClient.getApi(sessionManager).fetchCoinStatements(
                        page, 20, null, null
                    ).await()
                    coinStatements.postValue(response.data)
                } catch (error: Exception) {
                    coinStatements.postValue(null)
                } catch (error: Throwable) {
                    coinStatements.postValue(null)
                }
            }
        } else {
            val refreshLayout: SmartRefreshLayout =
                requireView().findViewById(R.id.transactionsRefreshLayout)
            if (isFirstPage) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_transtions_coins, container, false)

    override fun onDestroyView() {
        // Cancels only the children, so the scope stays usable if the view is created again.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val recyclerView: RecyclerView =
            requireView().findViewById(R.id.transactionsRecyclerView)
        recyclerView.layoutManager = linearLayoutManager
        val adapter = SingleTypeRecyclerAdpater<CoinStatement>(requireContext(), CoinStatementItemView::class.java)
        val refreshLayout: SmartRefreshLayout =
            requireView().findViewById(R.id.transactionsRefreshLayout)
        val emptyView: EmptyView = requireView().findViewById(R.id.transactionsEmptyView)
        requireView().findViewById<RecyclerView>(R.id.transactionsRecyclerView).adapter = adapter
        // Also re-enables load-more, which an earlier empty page may have turned off.
        refreshLayout.setOnRefreshListener(OnRefreshListener { // 刷新
            page = 1
            reloadStatements()
            refreshLayout.setNoMoreData(false)
        })
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { // 加载
            reloadStatements()
        })
        coinStatements.observe(viewLifecycleOwner, Observer { statements: List<CoinStatement>? ->
            refreshLayout.finishRefresh() // 停止刷新
            // For example, an empty result on page 1 clears the list and shows the empty view. On
            // page 3 it keeps the loaded rows and only marks no more data.
            if (statements.isNullOrEmpty()) {
                if (1 == page) {
                    adapter.addData(null, false)
                    emptyView.showEmpty()
                }
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // page > 1 is false only for the first page, so a refresh and a load-more pass
                // different flags.
                adapter.addData(statements, page > 1)
                refreshLayout.finishLoadMore()
                refreshLayout.setEnableLoadMore(true)
                emptyView.hideEmpty()
            }
            // Advances even after an empty result, so page always names the next page to ask for.
            page++
        })
        emptyView.setOnClickReloadListener {
            if (emptyView.checkNetwork()) {
                emptyView.setVisible(false)
                // This triggers the refresh listener, which resets page to 1.
                refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(emptyView)
        // The first load goes through the refresh listener, so page 1 is requested when the view
        // appears.
        refreshLayout.autoRefresh()
    }
}
