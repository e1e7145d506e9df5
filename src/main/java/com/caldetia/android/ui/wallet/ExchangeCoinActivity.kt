/*
 * Shows the user's withdrawable balance and a grid of coin exchange options, and lets the user
 * confirm an exchange. onCreate inflates the binding, wires the click listeners, observes the view
 * model's exchange data and then asks it to load. A null value shows the empty state; otherwise
 * the balance, grid items and day-count text are filled in. Tapping an item whose isDisable is
 * false and whose isLimit is not true opens a confirm dialog that hands off to the view model. A
 * touch-down anywhere hides the tip group first.
 */
package com.caldetia.android.ui.wallet

import com.caldetia.android.data.model.ExchangeCoinData
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityExchangeCoinBinding
import com.caldetia.android.test.developer.RoutedClickListener
import com.caldetia.android.test.developer.SwitchedClickListener
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.chat.adapter.FooterFirstClickListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.DialogClickListener
import com.caldetia.android.ui.user.UserServiceTaggedObserver
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.adapter.ExchangeCoinAdapter
import com.caldetia.android.ui.wallet.dialog.ConfirmExchangeCoinDialog
import com.caldetia.android.ui.wallet.viewModel.ExchangeCoinViewModel
import com.gyf.immersionbar.ImmersionBar

class ExchangeCoinActivity : BaseActivity() {

    private lateinit var binding: ActivityExchangeCoinBinding

    val viewModel: ExchangeCoinViewModel by viewModels()

    private lateinit var adapter: ExchangeCoinAdapter

    /**
     * Main-looper handler; onDestroy clears its queue and sets it to null, so any later use has to
     * allow for null.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())

    companion object {
        const val NONE_FLAG = 0
    }

    /**
     * Runs before any child view sees the event, so the tip hides on every press, even one on a
     * clickable view; returning super's result leaves normal dispatch unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Any touch dismisses the tip
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.groupTip.visibility = View.GONE
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initImmersionBar() {
        // Because the status bar is made transparent, this spacer view is sized to the system
        // status bar so content starts below it.
        binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white_FFFFFF)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExchangeCoinBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        // Must follow the binding assignment, since initImmersionBar reads binding and an unset
        // lateinit would throw.
        initImmersionBar()

        binding.ivBack.setOnClickListener(DialogClickListener(this, 15))

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@ExchangeCoinActivity, 3, GridLayoutManager.VERTICAL, false)
            // run returns the adapter for the RecyclerView and also stores it in the field, which
            // the observer later uses to replace the items.
            adapter = ExchangeCoinAdapter().run {
                this@ExchangeCoinActivity.adapter = this@run
                // The click is logged before the disable check, so disabled and limited items are
                // logged as well.
                this.onItemClick = {
                    LoggerUtils.logCoinBalanceToCoinGearClick(
                        it.coin.toString(), it.currencyCode, it.withdrawMoney.toString()
                    )
                    // Disabled items ignore clicks; limited ones only show a toast
                    if (it.isDisable == false) {
                        if (it.isLimit == true) {
                            AppToast.showResource(R.string.caldetia_events_reached_exchanges_limit)
                        } else {
                            // The dialog receives the item as a Parcelable under "data", and its
                            // confirm callback forwards to viewModel.confirmExchangeCoin.
                            ConfirmExchangeCoinDialog().run {
                                this.onConfirm = {
                                    viewModel.confirmExchangeCoin(it)
                                }
                                arguments = Bundle().apply {
                                    putParcelable("data", it)
                                }
                                tryShow(supportFragmentManager)
                            }
                        }
                    }
                }
                this
            }
        }

        binding.ivInfo.setOnClickListener(ExchangeCoinClickListener())
        binding.ivTip.setOnClickListener(FooterFirstClickListener(4, binding, this))
        binding.tvLink.apply {
            paint.isUnderlineText = true
            setOnClickListener(RoutedClickListener(this@ExchangeCoinActivity, 12))
        }

        binding.emptyView.apply {
            setOnButtonClickListener(SwitchedClickListener(this@ExchangeCoinActivity, 13))
        }

        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.exchangeCoinData.observe(this, UserServiceTaggedObserver(1) { value ->
            val exchangeCoinData = value as ExchangeCoinData?
            if (exchangeCoinData == null) {
                binding.layoutContent.visibility = View.GONE
                binding.emptyView.showEmptyState()
            } else {
                binding.layoutContent.visibility = View.VISIBLE
                binding.emptyView.hideAll()
                binding.tvBalance.text = PriceBindingAdapters.formatUnitPrice(exchangeCoinData.currencyCode, exchangeCoinData.withdrawMoneyBalance)
                // The whole list is swapped, so the full grid is redrawn rather than tracking
                // individual changes.
                adapter.items = exchangeCoinData.exchangeList
                adapter.notifyDataSetChanged()
                // A null lastXDays falls back to 3, so the text is formatted with 3 days.
                binding.tvLastDays.text = getLitaString(R.string.caldetia_settings_exchange_coins_text, exchangeCoinData.lastXDays ?: 3)
            }
        })
        viewModel.getExchangeCoinData()
    }

    override fun onDestroy() {
        handler?.run {
            // A null token removes every pending callback and message, so nothing posted runs
            // after the activity is gone.
            this.removeCallbacksAndMessages(null)
            handler = null
        }
        super.onDestroy()
    }

}
