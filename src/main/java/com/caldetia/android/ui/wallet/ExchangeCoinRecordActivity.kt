/*
 * Displays exchange-coin records in a vertical list with pull-to-refresh and load-more paging.
 * onCreate inflates the layout, and initUI wires the list, the adapter and the refresh listeners,
 * then starts a refresh at once. loadRecords fetches one page on the IO dispatcher, sending the
 * cursor kept in nextCursor. It applies the result on the main thread: it stores the new cursor,
 * replaces or appends the adapter's records and turns load-more on or off. Each outcome, success
 * or failure, ends in updateEmptyState, which shows or hides the empty view based on the adapter's
 * item count.
 */
package com.caldetia.android.ui.wallet

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.media3.cast.CastCallbackAdapter
import androidx.media3.common.CallbackAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityExchangeCoinRecordBinding
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.adapter.ExchangeCoinRecordAdapter
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeCoinRecordActivity : BaseActivity() {

    lateinit var binding: ActivityExchangeCoinRecordBinding
    private lateinit var adapter: ExchangeCoinRecordAdapter
    /**
     * Cursor from the last successful page, sent with the next request; null means no cursor,
     * which is the state after a refresh.
     */
    private var nextCursor: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExchangeCoinRecordBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        initUI()
    }

    private fun initUI() {
        initImmersionBar()
        binding.iconView.setOnClickListener(
            DispatchingClickListener(
                this, 13
            )
        )
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recordList.layoutManager = layoutManager
        adapter = ExchangeCoinRecordAdapter()
        binding.recordList.adapter = adapter

        val listener = CallbackAdapter(this, 4)
        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener(listener)
        refreshLayout.setOnLoadMoreListener(CastCallbackAdapter(this, 8))
        // Fires the refresh programmatically, so the list fills when the screen opens.
        refreshLayout.autoRefresh()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white)
            .statusBarDarkFont(true).navigationBarDarkIcon(true)
            .fitsSystemWindows(true).init()
    }

    fun loadRecords(refresh: Boolean) {
        // A refresh drops the cursor and turns off load-more until a page with records arrives, so
        // a load-more cannot start from an old cursor while the first page loads.
        if (refresh) {
            nextCursor = null
            binding.refreshLayout.setEnableLoadMore(false)
        }
        // The request runs on IO, and every view and adapter change below switches to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // Failure path: stops the refresh indicators on the main thread.
            suspend fun loadFailed() = withContext(Dispatchers.Main) {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                updateEmptyState(this@ExchangeCoinRecordActivity)
            }

            try {
                val apiResult = ApiClient.apiServiceV2.getExchangeCoinRecords(nextCursor).await()
                // Only status 0 counts as success; any other status goes to loadFailed and leaves
                // the current records as they are.
                if (apiResult.status == 0) withContext(Dispatchers.Main) {
                    binding.refreshLayout.finishRefresh()
                    nextCursor = apiResult.data.next
                    val list = apiResult.data.recordList
                    when {
                        // A null or empty page ends paging with no more data; a non-empty page
                        // turns load-more back on.
                        list.isNullOrEmpty() -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        else -> {
                            binding.refreshLayout.setEnableLoadMore(true)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                    adapter.apply {
                        val orgList = records
                        // Paging appends: with 20 records shown and 10 arriving, records becomes
                        // 30, and an empty page keeps the 20. A refresh, or having no records yet,
                        // replaces the list, even with null.
                        when {
                            !refresh && orgList != null -> {
                                if (!list.isNullOrEmpty()) records = orgList + list
                            }
                            else -> records = list
                        }
                        notifyDataSetChanged()
                    }
                    updateEmptyState(this@ExchangeCoinRecordActivity)
                } else loadFailed()
            } catch (e: Exception) {
                e.printStackTrace()
                loadFailed()
            } catch (e: Throwable) {
                e.printStackTrace()
                loadFailed()
            }
        }
    }

    companion object {

        /**
         * Shows the empty state when the adapter has no items and hides the empty view otherwise;
         * it reads the activity's lateinit fields, so it must run only after initUI.
         */
        fun updateEmptyState(activity: ExchangeCoinRecordActivity) {
            val binding = activity.binding
            val adapter = activity.adapter
            when {
                adapter.itemCount == 0 -> binding.emptyView.showEmptyState()
                else -> binding.emptyView.hideAll()
            }
        }
    }
}
