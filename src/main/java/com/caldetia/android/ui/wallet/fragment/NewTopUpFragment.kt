/*
 * Builds the wallet top-up screen: a three-column grid of coin purchase options, the current
 * balance, an optional first-recharge banner, a noble coin line, and a touch block while a
 * purchase is processing. Each non-null skuDetails emission rebuilds the option list. When the
 * first-recharge entry is visible, that list is first decorated with stage data, either fetched or
 * cached in firstRechargeDetail, and then handed to TopUpOptionListAdapter. The balance arrives
 * from WalletHelper when the view is created and from WalletUpdateEvent afterwards. onCreateView
 * must assign binding and viewModel before onViewCreated and the event handler touch them.
 */
package com.caldetia.android.ui.wallet.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.caldetia.android.R
import com.caldetia.android.data.model.FirstRechargeDetailResponse
import com.caldetia.android.data.model.FirstRechargeStageData
import com.caldetia.android.databinding.FragmentTopUpNewBinding
import com.caldetia.android.event.WalletUpdateEvent
import com.caldetia.android.test.developer.ActionClickListener
import com.caldetia.android.ui.chat.adapter.ChatViewClickListener
import com.caldetia.android.ui.dashboard.MultiClickListener
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.gift.fragment.ObserverDispatcher
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.ui.wallet.view.TopUpItemView
import com.caldetia.android.ui.wallet.view.TopUpSpecificItemView
import com.caldetia.android.ui.wallet.viewModel.TopUpViewModel
import com.caldetia.android.ui.wallet.viewModel.TopUpViewModelFactory
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar

import billing.sku.SkuInfo
import com.android.billingclient.api.v_2
import clock.ServerClock
import logging.ErrorLogger
import analytics.AnalyticsProvider
import androidx.media3.common.g_2

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class NewTopUpFragment : Hilt_NewTopUpFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Assigned in onCreateView and read by every later callback and by the EventBus handler.
     */
    lateinit var binding: FragmentTopUpNewBinding
    lateinit var viewModel: TopUpViewModel

    /**
     * Created in onCreateView; each skuDetails emission adds the decorated options to it through
     * addData.
     */
    var optionAdapter: TopUpOptionListAdapter? = null

    /**
     * Lives on the fragment, not the view, so TOP_UP_PAGE_SHOW is reported at most once per
     * fragment instance, even if skuDetails emits again or the view is recreated.
     */
    private var pageShowPending = true

    /**
     * Sent as the "source" parameter of the page-show statistic; callers may overwrite the default
     * before the first report.
     */
    var entrySource = "order_now"

    /**
     * Set only inside the global-config callback; it decides whether a wallet update event also
     * refetches the noble coin.
     */
    private var nobleActive = false

    /**
     * Caches the first-recharge response so later skuDetails emissions reuse it instead of
     * fetching again.
     */
    var firstRechargeDetail: FirstRechargeDetailResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; events are delivered to onWalletUpdateEvent on the
        // main thread.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentTopUpNewBinding.inflate(layoutInflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData against this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        // Scoped to this fragment, so the same TopUpViewModel survives configuration changes; the
        // factory needs the application and sessionManager.
        viewModel = ViewModelProvider(
            this,
            TopUpViewModelFactory(requireActivity().application, sessionManager)
        ).get(TopUpViewModel::class.java)

        optionAdapter = TopUpOptionListAdapter(requireContext())
        optionAdapter?.setOnItemClickListener(TopUpItemClickListener(this))

        binding.bonusText.run {
            // Assigning flags replaces every existing paint flag, which is why anti-aliasing is
            // switched back on right after.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener(ActionClickListener(this@NewTopUpFragment, 13))
        }

        viewModel.skuDetails.observe(viewLifecycleOwner) { skuDetails ->
            if (skuDetails != null) {
                // Runs before topUpOptions is read, so the index check and the adapter both see
                // the list built for this emission.
                viewModel.buildTopUpOptions()
                // keep the selected index inside the option list
                val index = viewModel.selectedIndex
                val options = viewModel.topUpOptions
                // Example: with selectedIndex 5 and 3 options the index resets to 0; with no
                // options it is left as is.
                if (index >= options.size) {
                    if (options.size > 0) {
                        viewModel.selectedIndex = 0
                    }
                } else {
                    viewModel.selectedIndex = index
                }
                // The same item objects are changed in place below, so the adapter receives the
                // decorated items.
                val result = viewModel.topUpOptions
                if (FirstRechargeHelper.entryVisible()) {
                    // Shared by the cached and the fetched paths, so both decorate, fill the
                    // adapter and report in the same way.
                    val setTopOptions: (FirstRechargeDetailResponse?) -> Unit = { response ->
                        val stages = ArrayList<String>()
                        if (response != null && v_2.e(response.groupName)) {
                            // The banner is shown only when descUrl passes the same check as
                            // groupName; its click listener carries this response.
                            if (v_2.e(response.descUrl)) {
                                binding.firstRechargeLayout.visibility = View.VISIBLE
                                val hasFirstOrderRefund = FirstRechargeHelper.hasFirstOrderRefund()
                                binding.groupFirstOrderRefundTip.setVisible(hasFirstOrderRefund)
                                // The title shrinks to 16 when the refund tip is shown beside it
                                // and stays 18 otherwise.
                                binding.firstRechargeTitle.textSize =
                                    if (hasFirstOrderRefund) 16f else 18f
                                binding.firstRechargeLayout.setOnClickListener(
                                    FirstRechargeBannerClickListener(response)
                                )
                            }
                            if (!response.stageDatas.isNullOrEmpty()) {
                                // Keyed by skuId for lookup per option; a repeated skuId keeps
                                // only its last stage, while the stages list still records both.
                                val stageMap = LinkedHashMap<Any?, FirstRechargeStageData>()
                                response.stageDatas?.forEach { stage ->
                                    stageMap[stage.skuId] = stage
                                    // Reported as fc_gear through ArrayList.toString, e.g. stages
                                    // 1, 2, 3 become "[1, 2, 3]".
                                    stages.add(stage.stage.toString())
                                }
                                // Only groups C, D and E change the options; other groups keep the
                                // banner but leave the items untouched.
                                if (response.groupName == "C"
                                    || response.groupName == "D"
                                    || response.groupName == "E"
                                ) {
                                    for (item in result) {
                                        // Copying enabled into selected gives every item view type
                                        // 200 in the adapter: enabled true also makes selected
                                        // true, and enabled false or null fails the enabled check.
                                        item.selected = item.enabled
                                        val stage = stageMap[item.skuId]
                                        // Cleared first so an option with no matching stage shows
                                        // no icon; a null safePic also becomes empty.
                                        item.awardIcon = ""
                                        if (stage != null) {
                                            item.awardCoin = stage.awardCoin
                                            item.awardIcon = stage.safePic ?: ""
                                        }
                                    }
                                }
                            }
                        }
                        optionAdapter?.addData(result)
                        if (pageShowPending) {
                            // Reached once; with no stage data fc_gear is "[]".
                            val statistic = StatisticUtils("TOP_UP_PAGE_SHOW")
                            statistic.addParam("source", entrySource)
                            statistic.addParam("fc_gear", stages.toString())
                            statistic.report()
                            pageShowPending = false
                        }
                    }
                    // A local copy lets the null check smart-cast the mutable property.
                    val detail = firstRechargeDetail
                    if (detail == null) {
                        // Observed with the view lifecycle, so a response after the view is
                        // destroyed is dropped; each response is cached and applied.
                        FirstRechargeHelper.fetchFirstRechargeOptions(lifecycleScope)
                            .observe(viewLifecycleOwner) { response ->
                                firstRechargeDetail = response
                                setTopOptions(response)
                            }
                    } else {
                        setTopOptions(detail)
                    }
                } else {
                    // Without the first-recharge entry the options are shown undecorated and
                    // fc_gear is the literal "null".
                    optionAdapter!!.addData(result)
                    if (pageShowPending) {
                        val statistic = StatisticUtils("TOP_UP_PAGE_SHOW")
                        statistic.addParam("source", entrySource)
                        statistic.addParam("fc_gear", "null")
                        statistic.report()
                        pageShowPending = false
                    }
                }
            }
        }

        // forceRefresh asks for a fresh balance; a null balance leaves the previous text in place.
        WalletHelper.instance.fetchWalletAmount(
            forceRefresh = true,
        ) { balance ->
            balance?.let {
                ErrorLogger.log("!!! I an here ${balance.toDouble()}")
                // Shown as a whole number: toInt drops any fractional part.
                binding.amountText.text = balance.toInt().toString()
            }
        }

        binding.optionList.run {
            adapter = optionAdapter
            // Three options per row.
            layoutManager = GridLayoutManager(requireActivity(), 3)
        }

        binding.setViewModel(viewModel)

        binding.coinIcon.setOnClickListener(ChatViewClickListener(this, 15))

        // check processing purchase
        DataStoreUtils.registerChangeListener(
            viewLifecycleOwner,
            "is_processing_purchase",
            DataStoreUtils.getBoolean(
                "is_processing_purchase", false
            )
        ) { key, value ->
            if (key == "is_processing_purchase"
                && (value == null || value is Boolean)
            ) {
                // A null value goes to the else branch and counts as not processing.
                if (value == true) {
                    setRefundViewsVisible(true)
                    // The flag is set on the activity window, so the whole activity ignores
                    // touches until the stored value turns false.
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                } else {
                    // Hides both the refund loading layout and the card, whichever one was shown.
                    setRefundViewsVisible(false)
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        }
        //Noble
        GlobalConfigsHelper.instance.fetchGlobalConfigs { configs ->
            if (configs?.noble_global_switch == 1) {
                val nobleInfo = CurrentUserHelper.getCurrentUser()?.nobleInfo
                // Only the presence of a positive expireTime counts; a missing user or noble info
                // gives 0 and leaves nobleActive false.
                nobleActive = (nobleInfo?.expireTime ?: 0L) > 0L
                if (nobleActive) {
                    // Registered only for noble users; fetchUserAccountCoin2 below feeds it.
                    viewModel.userAccountCoin.observe(viewLifecycleOwner) {
                        if (it != null) {
                            it.nobleCoin?.let { nobleCoin ->
                                binding.nobleCoinLayout.setVisible(true)
                                val amount = nobleCoin.amount?.toInt().toString()
                                // A null expiresTime counts as 0, so the coin is treated as
                                // expired and shown as restored.
                                if (ServerClock.getInstance().currentTime() > (nobleCoin.expiresTime
                                        ?: 0L)
                                ) {
                                    binding.priceText.text =
                                        getLitaString(R.string.coin_restored, amount)
                                    // The stored flag makes the expiry toast appear once per
                                    // install, not once per screen visit.
                                    if (!DataStoreUtils.getBoolean(
                                            "sp_noble_out_of_date_hint", false
                                        )
                                    ) {
                                        DataStoreUtils.putBoolean(
                                            "sp_noble_out_of_date_hint", true
                                        )
                                        AppToast.showOnAnyThread(
                                            getLitaString(
                                                R.string.noble_expired_message_1, amount
                                            )
                                        )
                                    }
                                } else {
                                    DataStoreUtils.getBoolean(
                                        "sp_noble_out_of_date_hint", false
                                    )
                                    binding.priceText.text =
                                        getLitaString(R.string.noble_coin, amount)
                                }
                            }
                        }
                    }
                    viewModel.fetchUserAccountCoin2()
                    // The explanation arrow responds only for noble users.
                    binding.arrowIcon.setOnClickListener(ExplainDialogClickListener(this))
                }
            }
        }
        return binding.root
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Resets the stored processing flag so the next read starts unblocked.
        DataStoreUtils.putBoolean("is_processing_purchase", false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsProvider.of(this).recordResume()
        AnalyticsProvider.of(this).recordVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar becomes transparent, so content draws beneath it; the spacer and the
        // loading layout's top padding below make up its height.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.kBackgroundPrimary)
            .init()
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.spaceView.updateLayoutParams {
            height = statusBarHeight
        }
        binding.layoutFirstOrderRefundLoading.updatePadding(top = statusBarHeight)

        // One dispatcher receives changes from both LiveData sources.
        ObserverDispatcher(this, 3).also {
            FirstRechargeHelper.entryVisible.observe(viewLifecycleOwner, it)
            FirstRechargeHelper.smallRechargeLotteryVisible.observe(viewLifecycleOwner, it)
        }

        // Recomputed on every refund-info change so the tip follows the latest state.
        FirstRechargeHelper.firstOrderRefundInfo.observe(viewLifecycleOwner) {
            binding.groupFirstOrderRefundTip.setVisible(
                FirstRechargeHelper.hasFirstOrderRefund()
            )
        }

        binding.avatarImage.setOnClickListener(MultiClickListener(this, 19))
    }

    /**
     * Runs on the main thread because it updates views; the noble coin is refetched only when
     * noble status was found active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletUpdateEvent(event: WalletUpdateEvent) {
        // Same whole-number formatting as the initial balance fetch.
        binding.amountText.text = event.wallet.amount.toInt().toString()
        if (nobleActive) {
            viewModel.fetchUserAccountCoin2()
        }
    }

    /**
     * Picks view type 100 for an item that is enabled and not selected, and 200 for everything
     * else; e.g. enabled true with selected null gives 100, while enabled null gives 200.
     */
    class TopUpOptionListAdapter(val context: Context) : BaseTypeRecyclerAdapter<SkuInfo>() {

        override fun getChildItemViewType(position: Int): Int {
            val item = datas[position]
            return if (item.enabled == true && item.selected != true) 100 else 200
        }

        override fun getItemView(viewType: Int): View {
            val sku = datas[viewType]
            return when (sku.enabled == true && sku.selected != true) {
                true -> TopUpSpecificItemView(context)
                else -> TopUpItemView(context)
            }
        }
    }

    /**
     * When shown, only one view appears: the refund loading layout, with its report, if a
     * first-order refund exists, otherwise the card. When hidden, both are hidden.
     */
    private fun setRefundViewsVisible(visible: Boolean) {
        if (visible) {
            if (FirstRechargeHelper.hasFirstOrderRefund()) {
                binding.layoutFirstOrderRefundLoading.isVisible = true
                g_2.report("ORDER_REFUND_RECHARGE_POP_SHOW")
            } else {
                binding.cardView.isVisible = true
            }
        } else {
            binding.layoutFirstOrderRefundLoading.isVisible = false
            binding.cardView.isVisible = false
        }
    }

}
