/*
 * Shows the user's wallet, with income, balance, a dot for the beneficiary row and an exchange
 * entry, all backed by MyWalletViewModel LiveData. Data arrives from three sources: fetches
 * started by reloadWalletData, an EventBus WalletUpdateEvent, and a Wallet returned by the
 * withdrawal screen. Each of them writes to viewModel.userWallet, and a single observer rebinds
 * the views from it. A first-recharge tip is observed only while no show time is stored. After the
 * tip view is laid out it gets a centred offset, and clicking the balance row hides it for good.
 * Withdraw clicks pass through the static incomeWithdrawClickAop, which checks the global configs
 * before choosing between a web page and WithdrawalActivity.
 */
package com.caldetia.android.ui.wallet.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import androidx.media3.common.g_2

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.ExchangeCoinEnterInfo
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.databinding.FragmentMyWalletBinding
import com.caldetia.android.event.WalletUpdateEvent
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.order.viewModel.MyWalletViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.RedTagTipView
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.wallet.WithdrawalActivity
import com.caldetia.android.ui.wallet.viewModel.MyWalletViewModel
import com.gyf.immersionbar.ImmersionBar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tracking.ClickTracker

class MyWalletFragment : Hilt_MyWalletFragment() {

    lateinit var binding: FragmentMyWalletBinding
    private lateinit var viewModel: MyWalletViewModel
    /**
     * The observer is kept in a field so that hideFirstRechargeTip can remove exactly this
     * instance from FirstRechargeHelper.entryVisible.
     */
    private var topUpTipObserver: Observer<Boolean>? = null

    /**
     * A click on the beneficiary row only calls this callback, so nothing happens until a host
     * sets it.
     */
    var callback: RetryCallback? = null

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The check prevents a second registration when the view is recreated. Unregistration is
        // paired with it in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        val viewModelFactory = MyWalletViewModelFactory(requireActivity().application, sessionManager)

        viewModel = ViewModelProvider(this, viewModelFactory).get(MyWalletViewModel::class.java)

        binding = FragmentMyWalletBinding.inflate(layoutInflater, container, false)
        binding.tbHeader.setOnClickListener { requireActivity().finish() }

        // The status-bar spacer is given the real status-bar height, so the header sits below it.
        binding.layoutStatusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        reloadWalletData()

        viewModel.userWallet.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            binding.setWallet(it)
            binding.walletEmptyView.hideLoading()
            // A blank string shows "0$", and "12.50" shows "$12.50". The balance below follows the
            // same rule.
            var income = "0$"
            if (it.usdtIncomeToString.isNotBlank()) {
                income = "$" + it.usdtIncomeToString
            }
            binding.tvIncomeAmount.text = income
            var balance = "0$"
            if (it.usdtBalanceToString.isNotBlank()) {
                balance = "$" + it.usdtBalanceToString
            }
            binding.tvL0BalanceNum.text = balance

            // The dot shows only when the flag is exactly 1, and any other value hides it.
            if (it.newBeneficiaryShow == 1) {
                binding.dotView.visibility = View.VISIBLE
            } else {
                binding.dotView.visibility = View.GONE
            }
        })

        viewModel.exchangeCoinEnterInfo.observe(
            viewLifecycleOwner,
            Observer { info: ExchangeCoinEnterInfo? ->
                binding.tvExchange.setVisible(info?.show == true)
            }
        )

        binding.llL0Balance.setOnClickListener {
            hideFirstRechargeTip(true)
        }

        binding.layoutBeneficiary.setOnClickListener {
            callback?.onRetry()
        }

        binding.walletEmptyView.setOnClickReloadListener {
            // The empty view is hidden and data reloaded only when the network check passes, so
            // the view stays visible while offline.
            if (binding.walletEmptyView.checkNetwork()) {
                binding.walletEmptyView.setVisible(false)
                reloadWalletData()
            }
        }
        setEmptyBehavior(binding.walletEmptyView)

        // The click goes through the companion function, which needs the fragment to reach its
        // viewModel.
        binding.layoutL0Balance.setOnClickListener { view ->
            incomeWithdrawClickAop(this, view)
        }

        binding.tvExchange.setOnClickListener(BalanceToCoinClickListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tip is observed only while the stored show time is zero or negative.
        if (FirstRechargeHelper.getTopUpTipShowTime() <= 0L) {
            // 入口可见时显示首充提示
            topUpTipObserver = Observer { visible ->
                if (visible == true) {
                    binding.firstRechargeTip.visibility = View.VISIBLE
                    // The offset needs layoutTip's measured width, so the tip is positioned from a
                    // layout-change callback rather than right here.
                    binding.layoutTip.addOnLayoutChangeListener(TipLayoutChangeListener(this))
                } else {
                    hideFirstRechargeTip(false)
                }
            }
            FirstRechargeHelper.entryVisible.observe(viewLifecycleOwner, topUpTipObserver!!)
        }
    }

    /**
     * Called with true, it records the show time and stops observing, so the tip does not come
     * back. Called with false, it only hides the tip and keeps the observer, so it can appear
     * again when the entry becomes visible.
     */
    fun hideFirstRechargeTip(isClick: Boolean) {
        if (binding.firstRechargeTip.visibility == View.VISIBLE) {
            binding.firstRechargeTip.clearAnimation()
            binding.firstRechargeTip.visibility = View.GONE
            if (isClick) {
                FirstRechargeHelper.setTopUpTipShowTime()
                topUpTipObserver?.let { FirstRechargeHelper.entryVisible.removeObserver(it) }
            }
        }
    }

    fun reloadWalletData() {
        // When offline, no loading state is shown and neither fetch starts.
        if (!binding.walletEmptyView.checkNetwork()) {
            return
        }
        binding.walletEmptyView.showLoading()

        viewModel.fetchUserWallet()
        viewModel.getExchangeCoinEnterInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == INCOME_WITHDRAWAL && data != null) {
            // Only a result with RESULT_OK, request code 2000 and a Wallet under "data" updates
            // the wallet. postValue then rebinds the views through the userWallet observer.
            data.getParcelableExtra<Wallet>(DATA_KEY)?.let { viewModel.userWallet.postValue(it) }
        }
    }

    // 标签View布局变化的监听
    class TipLayoutChangeListener(private val fragment: MyWalletFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // The listener removes itself first, so the layout changes caused by setTipInfo and
            // show do not run it again.
            fragment.binding.layoutTip.removeOnLayoutChangeListener(this)
            val tipView = fragment.binding.firstRechargeTip
            val alignment = RedTagTipView.Placement.Alignment
            val tipText = getLitaString(R.string.fistRechargeTipText)
            // With layoutTip 120 px wide and an arrow 20 px wide, the offset is (120 - 20) / 2 =
            // 50.
            val offset =
                (fragment.binding.layoutTip.width - fragment.binding.firstRechargeTip.arrowWidth) / 2 // 偏移时中点对齐
            tipView.setTipInfo(alignment, tipText, offset)
            fragment.binding.firstRechargeTip.show()
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletUpdateEvent(event: WalletUpdateEvent) {
        // MAIN thread mode lets this use value directly instead of postValue.
        viewModel.userWallet.value = event.wallet
    }

    interface RetryCallback {
        fun onRetry()
    }

    companion object {

        private const val DATA_KEY = "data"
        /**
         * The same key and request code are read back in onActivityResult.
         */
        private const val INCOME_WITHDRAWAL = 2000

        @JvmStatic
        fun incomeWithdrawClickAop(fragment: MyWalletFragment, view: View) {
            ClickTracker.trackViewClick(view)
            g_2.report("INCOME_WITHDRAWAL")
            // If no wallet is loaded yet, the click goes no further than the two calls above.
            fragment.viewModel.userWallet.value?.let { wallet ->
                GlobalConfigsHelper.getInstance()
                    .fetchGlobalConfigs(false, { globalConfigs: GlobalConfigs? ->
                        if (globalConfigs?.locale == "en") {
                            AppToast.showResource(R.string.no_implemented)
                        } else if (fragment.isAdded) {
                            // The result of v_2.e on withdrawApplyUrl decides between opening that
                            // URL in WebActivity and the native withdrawal screen.
                            if (v_2.e(wallet.withdrawApplyUrl)) {
                                WebActivity.startWithTitleDefaults(fragment.requireContext(), wallet.withdrawApplyUrl)
                            } else {
                                // The config callback may run after the fragment is detached; the
                                // isAdded check above skips navigation in that case.
                                val activity = fragment.requireActivity()
                                val withdrawalIntent = Intent(activity, WithdrawalActivity::class.java)
                                withdrawalIntent.putExtra(DATA_KEY, wallet)
                                // The result goes to the activity that started it, with the wallet
                                // under DATA_KEY and request code INCOME_WITHDRAWAL.
                                activity.startActivityForResult(withdrawalIntent, INCOME_WITHDRAWAL)
                            }
                        }
                    })
            }
        }
    }

}
