package com.caldetia.android.ui.blocked

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.databinding.ActivityBlockedAccountsBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.session.SessionManager
import javax.inject.Inject

class BlockedAccountsActivity : Hilt_BlockedAccountsActivity() {

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var mViewBinding: ActivityBlockedAccountsBinding
    lateinit var viewModel: BlockedAccountsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityBlockedAccountsBinding.inflate(layoutInflater).apply {
            setContentViewCustom(this.root)
        }

        val factory = BlockedAccountsViewModelFactory(application, sessionManager)
        viewModel = ViewModelProvider(this, factory)[BlockedAccountsViewModel::class.java]

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val layoutManager = LinearLayoutManager(this).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        mViewBinding.recyclerView.layoutManager = layoutManager
        val adapter = BlockedAccountsAdapter()
        mViewBinding.recyclerView.adapter = adapter
        // The position is the one bound when the row was drawn, so it can be stale after earlier
        // removals; the row is looked up again by id before it is removed.
        adapter.onItemUnblock = { item, position ->
            showProgressIfActive()
            viewModel.imchatUnblock(item.id) {
                hideProgressIfActive()
                if (it) {
                    LoggerUtils.logUnlockClick("blocklist", item.id.toString())
                    val index = adapter.items.indexOfFirst { entry -> entry.id == item.id }
                    if (index >= 0) {
                        adapter.items.removeAt(index)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadData(it)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData(it)
        }

        // Refresh replaces the list and load-more appends, based on the view model's page at the
        // time the value arrives; the observer also ends the refresh and shows the empty view.
        viewModel.blockedAccounts.observe(this, DispatchingObserver(0, this, adapter))

        // Triggers the refresh listener once on open, so the first page loads through loadData.
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * Skips showing or hiding progress once the activity is finishing, since the unblock callback
     * can arrive after finish().
     */
    private fun showProgressIfActive() {
        if (isFinishing.not()) {
            showProgress()
        }
    }

    private fun hideProgressIfActive() {
        if (isFinishing.not()) {
            hideProgress()
        }
    }

}
