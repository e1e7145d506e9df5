/*
 * Shows a room's withdrawal history in a list, under a header that reflects how the user's wallet
 * is set up for withdrawals. fetchWithdrawHistorys loads the history on an IO coroutine and posts
 * it to withdrawHistoryLiveData, which RoomWithdrawHistoryObserver renders into the adapter and
 * header. refreshWallet asks MyWalletViewModel for the wallet, and the userWallet observer then
 * picks which header sections to show from the wallet's withdrawPayMode and account status.
 * onCreate must set mViewBinding and walletViewModel before either load starts, because both are
 * lateinit and the loads read them. When a launched screen returns RESULT_OK, the wallet is
 * reloaded and a RoomDashboardUpdateEvent is posted on EventBus.
 */
package com.caldetia.android.ui.roomDashboard

import com.caldetia.android.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.data.model.WithdrawBankStatus
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.WithdrawHistory
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.data.model.WithdrawPayMode
import com.caldetia.android.databinding.ActivityRoomWithdrawHistoryBinding
import com.caldetia.android.event.RoomDashboardUpdateEvent
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener
import com.caldetia.android.ui.chat.adapter.ActionClickListener
import com.caldetia.android.ui.chat.adapter.OrderMomentWithdrawClickListener
import com.caldetia.android.ui.chat.adapter.BoundClickListener
import com.caldetia.android.ui.chat.adapter.ParcelableClickListener
import com.caldetia.android.ui.chat.fragment.ChatFragmentClickListener
import com.caldetia.android.ui.firstRecharge.ItemActionClickListener
import com.caldetia.android.ui.firstRecharge.ActionClickListener as FirstRechargeActionClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.viewModel.MyWalletViewModelFactory
import com.caldetia.android.ui.roomDashboard.view.RoomWithdrawHeaderView
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.visible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.InitiateVoidActivity
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import com.caldetia.android.ui.wallet.WithdrawalDLocalSetActivity
import com.caldetia.android.ui.wallet.WithdrawalEmailActivity
import com.caldetia.android.ui.wallet.WithdrawalPayerMaxSetActivity
import com.caldetia.android.ui.wallet.view.WithdrawHistoryItemView
import com.caldetia.android.ui.wallet.viewModel.MyWalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.caldetia.android.utils.DisplayUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RoomWithdrawHistoryActivity : Hilt_RoomWithdrawHistoryActivity() {
    companion object {
        /**
         * The response status that counts as success: only a status equal to this value lets the
         * response data through to the list.
         */
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Holds the latest history result; null means either that the request failed or that it
     * returned a status other than DEFAULT_VALUE.
     */
    val withdrawHistoryLiveData = MutableLiveData<WithdrawHistory?>()
    lateinit var walletViewModel: MyWalletViewModel
    lateinit var mViewBinding: ActivityRoomWithdrawHistoryBinding
    /**
     * Sent unchanged as the argument of fetchRoomWithdrawHistorys; it starts as "0" and may be
     * null.
     */
    var roomId: String? = "0"

    /**
     * Only finishes the refresh indicator when the empty view reports no network, so the loading
     * indicator is only shown when a fetch actually starts.
     */
    private fun refreshWallet() {
        if (mViewBinding.emptyView.checkNetwork()) {
            mViewBinding.emptyView.showLoading()
            // The result comes back through walletViewModel.userWallet, and that observer hides
            // the loading view shown on the line above.
            walletViewModel.fetchUserWallet()
        } else {
            mViewBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Each call starts its own coroutine, so pull-to-refresh, load-more and the first load can
     * overlap, and whichever finishes last sets the LiveData value.
     */
    fun fetchWithdrawHistorys() {
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                // postValue is needed because this runs on Dispatchers.IO and LiveData.setValue
                // may only be called on the main thread; the value is delivered on the main thread
                // to observers that are at least STARTED.
                withdrawHistoryLiveData.postValue(
                    ApiClient.getApiServiceV2()
                        .fetchRoomWithdrawHistorys(roomId)
                        .await()
                        .let {
                            // For example, status 0 posts it.data, while status 1 posts null, the
                            // same value a thrown exception posts in onFailure, so the observer
                            // cannot tell the two cases apart.
                            if (it.status != DEFAULT_VALUE) {
                                null
                            } else it.data
                        }
                )
            }.onFailure {
                // Network or parsing exceptions are caught by runCatching and shown to the
                // observer as a null result instead of crashing the coroutine.
                withdrawHistoryLiveData.postValue(null)
            }
        }
    }

    /**
     * Called when a screen started for a result finishes; here it keeps the wallet header and the
     * room dashboard in step after a withdrawal setting changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed returns, such as RESULT_CANCELED from the void screen, change
        // nothing.
        if (resultCode != Activity.RESULT_OK)
            return

        when (requestCode) {
            // The void screen uses request code 2000; a RESULT_OK return with any of these five
            // codes reloads in the same way.
            1000,
            2000,
            3000,
            4000,
            5000 -> {
                refreshWallet()
                // Refreshes the wallet amount held by the WalletHelper singleton, which is
                // separate from the reload that walletViewModel does in refreshWallet.
                WalletHelper.getInstance().fetchWalletAmount(true)
                //用户房间提现配置后回调，更新房间看板配置
                EventBus.getDefault().post(RoomDashboardUpdateEvent())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before refreshWallet or any observer runs, because reading
        // a lateinit property before it is set throws UninitializedPropertyAccessException.
        mViewBinding = ActivityRoomWithdrawHistoryBinding.inflate(layoutInflater)

        setContentViewCustom(mViewBinding.root)


        // Create the ViewModel using the factory
        val viewModelFactory = MyWalletViewModelFactory(application, sessionManager)
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes; the factory supplies the application and the injected session manager.
        walletViewModel = ViewModelProvider(this, viewModelFactory).get(MyWalletViewModel::class.java)

        mViewBinding.toolbar.setNavigationOnClickListener { finish() }

        val decoration = SpaceItemDecoration(
            right = DisplayUtils.dp(this, 15),
            spaceLeft = DisplayUtils.dp(this, 15),
            bottom = DisplayUtils.dp(this, 15),
            orientation = RecyclerView.VERTICAL
        )
        // Adds 15 dp of space on the left, right and bottom of the list items, with each value
        // converted to pixels for this screen by DisplayUtils.dp.
        mViewBinding.historyList.addItemDecoration(decoration)

        mViewBinding.historyList.layoutManager =
            LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }

        val recyclerAdapter = SingleTypeRecyclerAdapter<WithdrawHistoryItem>(
            this,
            WithdrawHistoryItemView::class.java,
        )
        // This single header instance is shared: the wallet observer shows, hides and fills it,
        // and it is also passed to the history observer.
        val headerView = RoomWithdrawHeaderView(this, null)
        recyclerAdapter.addHeaderView(headerView)
        mViewBinding.historyList.adapter = recyclerAdapter
        // Each callback takes the tapped WithdrawHistoryItem and opens the screen that sets it up
        // or voids it.
        recyclerAdapter.setAdditionalData(object :
            WithdrawHistoryActivity.WithdrawHistoryItemListener {
            override fun onEmailSetup(data: WithdrawHistoryItem) {
                val email = data.email
                // Passes the item's email, two empty strings and the item itself to the email
                // screen.
                WithdrawalEmailActivity.Launcher.start(
                    this@RoomWithdrawHistoryActivity,
                    email,
                    "",
                    "",
                    data
                )
            }

            override fun onPayerMaxSetup(data: WithdrawHistoryItem) {
                // Builds a collection from the item's payee fields with status forced to
                // NOT_FILLED; nativeWithdrawId ties it back to this history item's id.
                val collection = WithdrawCollection(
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
                    payeeAccountTypeEnums = data.payeeAccountTypeEnums
                )
                WithdrawalPayerMaxSetActivity.Launcher.start(this@RoomWithdrawHistoryActivity, collection)
            }

            override fun onDLocalSetup(data: WithdrawHistoryItem) {
                // Only status, region and item id are filled in; every other WithdrawCollection
                // field keeps its constructor default.
                val collection = WithdrawCollection(
                    status = WithdrawBankStatus.NOT_FILLED.status,
                    region = data.region,
                    nativeWithdrawId = data.id,
                )
                WithdrawalDLocalSetActivity.Launcher.start(
                    this@RoomWithdrawHistoryActivity,
                    collection
                )
            }

            override fun onVoidInitiate(data: WithdrawHistoryItem) {
                val intent = Intent(
                    this@RoomWithdrawHistoryActivity,
                    InitiateVoidActivity::class.java
                )
                intent.putExtra("data", data)
                // Request code 2000 is one of the codes onActivityResult handles, so a RESULT_OK
                // return reloads the wallet and posts the dashboard update event.
                startActivityForResult(intent, 2000)
            }
        })

        // Pull-to-refresh reloads the wallet and the history from its first page.
        mViewBinding.refreshLayout.setOnRefreshListener {
            refreshWallet()
            roomId = "0"
            fetchWithdrawHistorys()
        }
        // Load-more sends the same request with the current roomId, and its result replaces the
        // value the history observer receives.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            fetchWithdrawHistorys()
        }

        withdrawHistoryLiveData.observe(this, RoomWithdrawHistoryObserver(
            this, recyclerAdapter,
            headerView
        ))

        // hideDialogLoading and hideLoading run even for a null wallet, but the header and the
        // refresh indicator change only when a wallet arrives.
        walletViewModel.userWallet.observe(this) { wallet: Wallet? ->
            hideDialogLoading()
            mViewBinding.emptyView.hideLoading()

            if (wallet != null) {
                // 获取布局控件引用
                val headerBinding = headerView.binding
                // Hide every section first; the pay mode below decides which one shows
                headerBinding.withdrawalConfirmEmailLayout.visible = false
                headerBinding.withdrawalConfirmEmailSetUpTv.visible = false
                headerBinding.withdrawalConfirmEmailTv.visible = false
                headerBinding.accountLayout.visible = false
                headerBinding.accountReviseTv.visible = false
                // The header is visible by default; only MANUAL and unrecognised pay modes hide it
                // again below.
                headerView.visible = true

                // For example, a wallet in XENDIT mode with no email shows the email layout, with
                // the set-up text set to withdraw_email_add and ItemActionClickListener built with
                // 1.
                when (wallet.withdrawPayMode) {
                    WithdrawPayMode.MANUAL.value -> {
                        headerView.visible = false
                    }

                    WithdrawPayMode.XENDIT.value,
                    WithdrawPayMode.FASTER_PAY.value -> {
                        headerBinding.withdrawalConfirmEmailLayout.visible = true

                        // isNullOrEmpty treats null and "" the same, so both show the add-email
                        // action.
                        if (wallet.withdrawEmail.isNullOrEmpty()) {
                            headerBinding.withdrawalConfirmEmailSetUpTv.visible = true
                            headerBinding.withdrawalConfirmEmailSetUpTv.text =
                                getLitaString(R.string.withdraw_email_add)
                            headerBinding.withdrawalConfirmEmailSetUpTv.setOnClickListener(
                                ItemActionClickListener(
                                    1,
                                    this@RoomWithdrawHistoryActivity,
                                    wallet
                                )
                            )
                        } else {
                            headerBinding.withdrawalConfirmEmailTv.visible = true
                            headerBinding.withdrawalConfirmEmailTv.text = wallet.withdrawEmail
                            // When an email exists, the same set-up view is reused as a change
                            // button, with different text and a different listener.
                            headerBinding.withdrawalConfirmEmailSetUpTv.visible = true
                            headerBinding.withdrawalConfirmEmailSetUpTv.text =
                                getLitaString(R.string.withdraw_email_change)
                            headerBinding.withdrawalConfirmEmailSetUpTv.setOnClickListener(
                                FirstRechargeActionClickListener(
                                    3,
                                    this@RoomWithdrawHistoryActivity,
                                    wallet
                                )
                            )
                        }
                    }

                    WithdrawPayMode.BANK_MANUAL.value -> {
                        // If withdrawBank is null, the header stays visible but all five sections
                        // stay hidden from the reset above.
                        val withdrawBank = wallet.withdrawBank
                        if (withdrawBank != null) {
                            when (withdrawBank.withdrawBankStatus) {
                                WithdrawBankStatus.NOT_FILLED -> {
                                    headerBinding.withdrawalConfirmEmailLayout.visible = true
                                    headerBinding.withdrawalConfirmEmailSetUpTv.visible = true
                                    headerBinding.itemBankTip2.text = getLitaString(R.string.withdraw_bank_tip)
                                    headerBinding.bankTip.text = getLitaString(R.string.withdraw_bank_name)
                                    headerBinding.withdrawalConfirmEmailSetUpTv.text =
                                        getLitaString(R.string.withdraw_email_set_up)
                                    headerBinding.withdrawalConfirmEmailSetUpTv.setOnClickListener(
                                        ChatActionClickListener(
                                            3,
                                            this@RoomWithdrawHistoryActivity,
                                            withdrawBank
                                        )
                                    )
                                }

                                // Account details under review are shown without the revise
                                // button; every other status except NOT_FILLED also shows revise.
                                WithdrawBankStatus.UNDERWAY -> {
                                    headerBinding.accountLayout.visible = true
                                    headerBinding.accountView.bindWithdrawBank(
                                        withdrawBank, true
                                    )
                                }

                                else -> {
                                    headerBinding.accountLayout.visible = true
                                    headerBinding.accountView.bindWithdrawBank(
                                        withdrawBank, true
                                    )
                                    headerBinding.accountReviseTv.visible = true
                                    headerBinding.accountReviseTv.setOnClickListener(
                                        ActionClickListener(
                                            2,
                                            this@RoomWithdrawHistoryActivity,
                                            withdrawBank
                                        )
                                    )
                                }
                            }
                        }
                    }

                    WithdrawPayMode.DLOCAL.value -> {
                        // DLOCAL and PAYERMAX pick the same sections for each status and differ
                        // only in the bind method and the click listener.
                        val collection = wallet.withdrawCollection
                        if (collection != null) {
                            when (collection.withdrawStauts) {
                                WithdrawBankStatus.NOT_FILLED -> {
                                    headerBinding.withdrawalConfirmEmailLayout.visible = true
                                    headerBinding.withdrawalConfirmEmailSetUpTv.visible = true
                                    // Appends ":" to the subtitle text, since it is used as a
                                    // label.
                                    headerBinding.itemBankTip2.text =
                                        getLitaString(R.string.player_withdrawal_review_subtitle) + ":"
                                    headerBinding.bankTip.text = getLitaString(R.string.player_withdrawal_confirm_account_warning_text)
                                    headerBinding.withdrawalConfirmEmailSetUpTv.text =
                                        getLitaString(R.string.player_withdrawal_review_setup_account)
                                    headerBinding.withdrawalConfirmEmailSetUpTv.setOnClickListener(
                                        OrderMomentWithdrawClickListener(
                                            this@RoomWithdrawHistoryActivity,
                                            collection,
                                            2
                                        )
                                    )
                                }

                                WithdrawBankStatus.UNDERWAY -> {
                                    headerBinding.accountLayout.visible = true
                                    headerBinding.accountView.bindWithdrawCollection(
                                        collection,
                                        true
                                    )
                                }

                                else -> {
                                    headerBinding.accountLayout.visible = true
                                    headerBinding.accountView.bindWithdrawCollection(
                                        collection,
                                        true
                                    )
                                    headerBinding.accountReviseTv.visible = true
                                    headerBinding.accountReviseTv.setOnClickListener(
                                        ChatFragmentClickListener(
                                            3,
                                            this@RoomWithdrawHistoryActivity,
                                            collection,
                                        )
                                    )
                                }
                            }
                        }
                    }

                    WithdrawPayMode.PAYERMAX.value -> {
                        // withdrawCollection is read here just as in the DLOCAL branch; a null
                        // collection again leaves the header visible with every section hidden.
                        val collection = wallet.withdrawCollection
                        if (collection != null) {
                            when (collection.withdrawStauts) {
                                WithdrawBankStatus.NOT_FILLED -> {
                                    headerBinding.withdrawalConfirmEmailLayout.visible = true
                                    headerBinding.withdrawalConfirmEmailSetUpTv.visible = true
                                    headerBinding.itemBankTip2.text =
                                        getLitaString(R.string.player_withdrawal_review_subtitle) + ":"
                                    headerBinding.bankTip.text = getLitaString(R.string.player_withdrawal_confirm_account_warning_text)
                                    headerBinding.withdrawalConfirmEmailSetUpTv.text =
                                        getLitaString(R.string.player_withdrawal_review_setup_account)
                                    headerBinding.withdrawalConfirmEmailSetUpTv.setOnClickListener(
                                        BoundClickListener(
                                            5,
                                            this@RoomWithdrawHistoryActivity,
                                            collection
                                        )
                                    )
                                }

                                WithdrawBankStatus.UNDERWAY -> {
                                    headerBinding.accountLayout.visible = true
                                    headerBinding.accountView.bindWithdrawPayerMaxCollection(
                                        collection,
                                        true
                                    )
                                }

                                else -> {
                                    headerBinding.accountLayout.visible = true
                                    headerBinding.accountView.bindWithdrawPayerMaxCollection(
                                        collection,
                                        true
                                    )
                                    headerBinding.accountReviseTv.visible = true
                                    headerBinding.accountReviseTv.setOnClickListener(
                                        ParcelableClickListener(
                                            this@RoomWithdrawHistoryActivity,
                                            collection,
                                            2
                                        )
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // Any pay mode not matched above hides the whole header, as MANUAL does.
                        headerView.visible = false
                    }
                }
                // The refresh indicator is finished only after a non-null wallet has been
                // rendered.
                mViewBinding.refreshLayout.finishRefresh()
            }
        }
        // The initial load runs after the observers are attached so the first result is not
        // missed.
        refreshWallet()
        // The wallet and history loads run at the same time and can finish in either order;
        // lifecycleScope cancels the history coroutine when the activity is destroyed.
        fetchWithdrawHistorys()
    }
}
