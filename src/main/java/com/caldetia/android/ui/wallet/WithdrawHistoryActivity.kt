/*
 * Shows the user's withdrawal history as a vertical list and sends each row's actions to a setup
 * or void screen. fetchWithdrawHistory loads the data on an IO coroutine and posts either the
 * response data or null to withdrawHistoryLiveData. The observer registered in onCreate then fills
 * the adapter. A load starts through autoRefresh on d, whose refresh listener calls
 * fetchWithdrawHistory; this happens at startup and again when a launched screen returns RESULT_OK
 * with a handled request code. Each such return also refetches the wallet balance.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.WithdrawBankStatus
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.WithdrawHistory
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.databinding.ActivityWithdrawHistoryBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.view.WithdrawHistoryItemView
import dagger.hilt.android.AndroidEntryPoint
import density.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawHistoryActivity : Hilt_WithdrawHistoryActivity() {

    companion object {
        /**
         * Becomes the initial statusFilter string "0", which is sent as the filter on each fetch.
         */
        const val defaultStatus = 0

        /** Opens the withdrawal history. */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WithdrawHistoryActivity::class.java))
        }
    }

    /**
     * The activity builds one object implementing these callbacks in onCreate and hands it to the
     * adapter as additional data, so each row can call back with its own WithdrawHistoryItem.
     */
    interface WithdrawHistoryItemListener {
        //Email提现设置
        fun onEmailSetup(data: WithdrawHistoryItem)

        fun onPayerMaxSetup(data: WithdrawHistoryItem)

        fun onDLocalSetup(data: WithdrawHistoryItem)

        fun onVoidInitiate(data: WithdrawHistoryItem)
    }


    lateinit var mViewBinding: ActivityWithdrawHistoryBinding
    val withdrawHistoryLiveData = MutableLiveData<WithdrawHistory?>()

    /**
     * Passed unchanged to fetchWithdrawHistorys on every load.
     */
    var statusFilter: String = defaultStatus.toString()

    /**
     * The request runs in lifecycleScope on Dispatchers.IO, so results go through postValue rather
     * than setValue. Every outcome, whether success, non-zero status or a thrown error, posts
     * exactly once, so the observer always runs and finishRefresh is reached even on failure.
     */
    fun fetchWithdrawHistory() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchWithdrawHistorys(statusFilter)
                val responseBody = response.await()
                // Only status 0 counts as success. For example, status 1 posts null, which leaves
                // the list unchanged.
                if (responseBody.status != 0) withdrawHistoryLiveData.postValue(null)
                else withdrawHistoryLiveData.postValue(responseBody.data)
            } catch (e: Exception) {
                withdrawHistoryLiveData.postValue(null)
            } catch (e: Throwable) {
                withdrawHistoryLiveData.postValue(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityWithdrawHistoryBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.b.setNavigationOnClickListener { finish() }

        // All three gaps are 15 dp converted to pixels for the current screen density.
        val spaceTop = DensityUtils.dpToPx(this, 15)
        val spaceLeft = DensityUtils.dpToPx(this, 15)
        val spaceRight = DensityUtils.dpToPx(this, 15)
        val spaceDecoration = SpaceItemDecoration(0, 0, spaceLeft, 0, spaceRight, spaceTop, 0, 1)
        mViewBinding.c.addItemDecoration(spaceDecoration)

        val layoutManager = LinearLayoutManager(this@WithdrawHistoryActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        mViewBinding.c.layoutManager = layoutManager

        // The adapter creates a WithdrawHistoryItemView for each WithdrawHistoryItem it holds.
        val adapter = SingleTypeRecyclerAdapter<WithdrawHistoryItem>(this, WithdrawHistoryItemView::class.java)
        mViewBinding.c.adapter = adapter

        adapter.setAdditionalData(object : WithdrawHistoryItemListener {
            override fun onEmailSetup(data: WithdrawHistoryItem) {
                // Passes the item's email, two empty strings and the whole item to the email setup
                // screen.
                WithdrawalEmailActivity.Launcher.start(
                    this@WithdrawHistoryActivity,
                    data.email,
                    "",
                    "",
                    data
                )
            }

            override fun onPayerMaxSetup(data: WithdrawHistoryItem) {
                // A fresh collection is marked NOT_FILLED and seeded from the history item, with
                // the item's id as nativeWithdrawId. bankId?.toInt() throws if bankId is not a numeric
                // string.
                val bank = WithdrawCollection(
                    status = WithdrawBankStatus.NOT_FILLED.status,
                    account = data.account,
                    bankCode = data.bankCode,
                    bankName = data.channelName,
                    bankId = data.bankId?.toInt(),
                    name = data.userName,
                    region = data.region,
                    nativeWithdrawId = data.id,
                    payeeAccountType = data.payeeAccountType,
                    payeeAccountValue = data.payeeAccountValue,
                    payeeAccountNote = data.payeeAccountNote,
                    payeeAccountTypeEnums = data.payeeAccountTypeEnums,
                )
                WithdrawalPayerMaxSetActivity.Launcher.start(this@WithdrawHistoryActivity, bank)
            }

            override fun onDLocalSetup(data: WithdrawHistoryItem) {
                // Only the region and nativeWithdrawId are carried over. Every other field is left at its
                // default.
                val bank = WithdrawCollection(
                    status = WithdrawBankStatus.NOT_FILLED.status,
                    region = data.region,
                    nativeWithdrawId = data.id
                )
                WithdrawalDLocalSetActivity.Launcher.start(this@WithdrawHistoryActivity, bank)
            }

            override fun onVoidInitiate(data: WithdrawHistoryItem) {
                // Request code 2000 matches the onActivityResult branch that reloads the list and
                // the balance once the void screen returns RESULT_OK.
                InitiateVoidActivity.Launcher.startForResult(this@WithdrawHistoryActivity, data, 2000)
            }

        })



        mViewBinding.d.setOnRefreshListener {
            fetchWithdrawHistory()
        }
        // Load-more is ended at once without a request, so the list only ever holds what a single
        // fetch returns.
        mViewBinding.d.setOnLoadMoreListener {
            mViewBinding.d.finishLoadMore()
        }

        // The response is one page of history rows (datas), which replaces the list. A null response
        // leaves the current list untouched; only the refresh spinner is stopped.
        withdrawHistoryLiveData.observe(this) { response ->
            mViewBinding.d.finishRefresh()
            response?.let { data ->
                adapter.addData(data.datas, false)
            }
        }

        // Starts the first load through the refresh listener registered above.
        mViewBinding.d.autoRefresh()
    }

    /**
     * Only RESULT_OK results are handled. Codes 2000, 3000 and 4000 all reload the list and
     * refetch the balance. Code 1000 does the same only when the result carries a non-null
     * param_email extra, so a 1000 result without that extra changes nothing. Any other request
     * code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1000 -> {
                if (data?.getStringExtra("param_email") != null) {
                    mViewBinding.d.autoRefresh()
                    // Reloads the wallet balance along with the list, passing true.
                    WalletHelper.instance.fetchWalletAmount(true) //刷新余额
                }
            }

            2000 -> {
                mViewBinding.d.autoRefresh()
                WalletHelper.instance.fetchWalletAmount(true) //刷新余额
            }

            3000 -> {
                mViewBinding.d.autoRefresh()
                WalletHelper.instance.fetchWalletAmount(true) //刷新余额
            }

            4000 -> {
                mViewBinding.d.autoRefresh()
                WalletHelper.instance.fetchWalletAmount(true) //刷新余额
            }
        }
    }

}
