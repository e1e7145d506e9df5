/*
 * Shows an order form for one player's skill, where the user picks a skill, a quantity and a
 * coupon, compares the price with their wallet balance, and submits the order. The MakeOrder comes
 * in as a parcelable under "data", from saved state or arguments, and onViewCreated builds
 * MakeOrderViewModel from it and attaches LiveData observers that redraw the binding whenever
 * coupons, the selected coupon, the total, the quantity or the player detail change. The wallet
 * balance from WalletHelper is stored in viewModel.cachedPrice and compared with total, both to
 * label the submit button and to allow or block placeOrder. A submit runs onOrderClick, which logs
 * analytics and force-fetches the balance, then submitOrderAbTest, then placeOrder, whose
 * postOrder result goes to OrderResultObserver. EventBus events and a DiscountHelper observer
 * refresh the balance and price from outside, or close the screen.
 */
package com.caldetia.android.ui.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.state.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger
import app.chat.messaging.TencentImHelper
import com.android.billingclient.api.v_2
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.FragmentMakeOrderBinding
import com.caldetia.android.event.FinishFirstRechargeEvent
import com.caldetia.android.event.FlashOrderCancelMatchEvent
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.fragment.ObserverDispatcher
import com.caldetia.android.ui.chat.fragment.OrderResultObserver
import com.caldetia.android.ui.coupon.dialog.ChooseCouponDialog
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.order.viewModel.MakeOrderViewModel
import com.caldetia.android.ui.order.viewModel.MakeOrderViewModelFactory
import com.caldetia.android.ui.user.adapter.SimpleSkillAdapter
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.ui.gift.GiftLiveDataObserver
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.ui.binding.NumberBindingAdapters
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadImage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyDiscountRate

/**
 * viewBinding is set in onCreateView and viewModel in onViewCreated, so every method that reads
 * them, including the click handlers and observers, assumes the view has been created with a valid
 * order.
 */
class MakeOrderFragment : BaseFragment() {

    companion object {
        /** The order form for [order], read back from the "data" argument in onViewCreated. */
        fun createInstance(order: MakeOrder): MakeOrderFragment = MakeOrderFragment().apply {
            // The "data" key must match the one read in onViewCreated and written in
            // onSaveInstanceState.
            arguments = Bundle().apply { putParcelable("data", order) }
        }

        @JvmStatic
        fun onOrderClick(fragment: MakeOrderFragment, view: View?) = fragment.onOrderClick(view)

        @JvmStatic
        fun onCouponClick(fragment: MakeOrderFragment, view: View?) = fragment.onCouponClick(view)
    }

    lateinit var viewBinding: FragmentMakeOrderBinding
    /**
     * Assigned only after an order has been found, so it stays uninitialized when the screen
     * finishes early for a missing order.
     */
    lateinit var viewModel: MakeOrderViewModel
    /**
     * Holds the last skill given to onSkillSelected, with null meaning the order's own skill. It
     * lets repeated selections be skipped.
     */
    private var selectedSkill: UserDetail.Skill? = null

    var isPendingOrder = false

    /**
     * Lazy without locking, because it is only touched from the playerDetail observer on the main
     * thread.
     */
    private val skillAdapter: SimpleSkillAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SimpleSkillAdapter()
    }

    /**
     * When the discount state changes, the price block is redrawn and the balance is fetched again
     * with a forced refresh. It is added in onViewCreated and removed in onDestroyView, so it does
     * not outlive the binding.
     */
    private val discountListener: DiscountHelper.DiscountObserver =
        object : DiscountHelper.DiscountObserver {
            override fun update(isActive: Boolean) {
                refreshOrderInfo()
                updateBalance(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentMakeOrderBinding.inflate(layoutInflater, container, false)
        // Lets LiveData used in the layout's binding expressions update the views.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Removes the soft-keyboard listener registered in onViewCreated.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        DiscountHelper.getInstance().removeObserver(discountListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering here pairs with registering in onCreate, so a recreated view keeps
        // receiving events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishFirstRechargeEvent(event: FinishFirstRechargeEvent) {
        // A finished first recharge changes the wallet, so the cached balance is bypassed.
        updateBalance(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashOrderCancelMatchEvent(event: FlashOrderCancelMatchEvent) {
        // Events can arrive after onCreate but before onViewCreated, or on a screen that found no
        // order, when viewModel is not yet set.
        if (!this::viewModel.isInitialized) {
            return
        }
        val matchId = viewModel.order.matchId
        val eventMatchId = event.matchId
        // The screen closes only when this form belongs to the cancelled match. A null matchId
        // never matches.
        if (matchId != null && matchId == eventMatchId) {
            activity?.finish()
        }
    }


    override fun onResume() {
        super.onResume()
        // Forces a fresh balance each time the screen returns, for example after the top-up
        // screen, so the button label and the balance check see the new amount.
        updateBalance(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view model's current order object, which onViewCreated then prefers over the
        // original argument.
        outState.putParcelable("data", viewModel.order)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over arguments, so a recreated screen gets back the order as it was
        // saved.
        val order: MakeOrder? = when {
            savedInstanceState != null -> savedInstanceState.getParcelable<MakeOrder>("data")
            arguments != null -> arguments?.getParcelable<MakeOrder>("data")
            else -> null
        }
        // The form cannot be drawn without an order, so the activity is closed.
        if (order == null) {
            activity?.finish()
            return
        }

        DiscountHelper.getInstance().addObserver(discountListener)

        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        // ViewModelProvider scoped to this fragment returns the existing view model after
        // recreation, so the factory's order only matters the first time.
        val factory = MakeOrderViewModelFactory(requireNotNull(this.activity).application, order)
        viewModel = ViewModelProvider(this, factory)[MakeOrderViewModel::class.java]
        viewModel.loadingCallback = { isLoading ->
            if (isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        }
        viewBinding.viewModel = viewModel

        viewBinding.commitOrder.setOnClickListener {
            onOrderClick(it)
        }

        // A null or empty coupon list resets the selection, and updateCoupon(null) then shows an
        // available count of 0.
        viewModel.coupons.observe(viewLifecycleOwner) { data ->
            if (data == null || data.available.isNullOrEmpty()) {
                updateCoupon(null)
            }
        }
        viewModel.coupons.observe(viewLifecycleOwner, ObserverDispatcher(2, this))

        viewModel.selectedCoupon.observe(viewLifecycleOwner, GiftLiveDataObserver(this, 2))
        // A change of coupon changes what is paid, so the submit label is checked again.
        viewModel.selectedCoupon.observe(viewLifecycleOwner) {
            updateSubmitText()
        }

        viewBinding.coupon.setOnClickListener {
            onCouponClick(it)
        }
        // Each new total relabels the submit button against the cached balance.
        viewModel.total.observe(viewLifecycleOwner) {
            updateSubmitText()
        }
        // Only an explicit true shows the merged-order hint. False and null hide it.
        viewModel.discountApplied.observe(viewLifecycleOwner) {
            if (it == true) {
                viewBinding.discountHints.showDiscountApplied(getLitaString(R.string.coupon_merge_order_tip))
            } else {
                viewBinding.discountHints.hideDiscountApplied()
            }
        }
        viewBinding.chat.setOnClickListener {
            openChat()
        }

        viewBinding.quantityTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Empty or non-numeric text returns without touching the view model, so the user can
            // clear the field while typing a new number.
            override fun afterTextChanged(s: Editable) {
                val editableValue = s.toString()
                var inputValue = 0
                try {
                    if (!TextUtils.isEmpty(editableValue)) {
                        inputValue = editableValue.toInt()
                    } else {
                        return
                    }
                } catch (e: Exception) {
                    return
                }

                try {
                    // Clamps to 1..100. Typing 250 sets "100" with the cursor after its three
                    // characters and shows a toast. setText runs this watcher again with "100",
                    // which stores 100, so when the outer call reads the field back it finds the
                    // value equal and does not refresh the price twice.
                    if (inputValue > 100) {
                        viewBinding.quantityTv.setText("100")
                        viewBinding.quantityTv.setSelection(3)
                        AppToast.showResource(R.string.min_error_order_tip)
                    } else if (inputValue < 1) {
                        // Zero or negative input such as "-5" becomes "1", with the cursor after
                        // that single character.
                        viewBinding.quantityTv.setText("1")
                        viewBinding.quantityTv.setSelection(1)
                    }
                    // Reads back from the field rather than using inputValue, so a clamped value
                    // is what reaches the view model; a parse failure leaves quantity unchanged.
                    // The count that the binding writes back after + or - is already held.
                    val typed = viewBinding.quantityTv.text.toString().toInt()
                    // Skips the update when the value is unchanged, which avoids a second price
                    // refresh after + and - already set it.
                    if (typed != viewModel.quantity.value) {
                        viewModel.quantity.value = typed
                        viewModel.refreshPrice()
                    }
                } catch (e: Exception) {
                }
            }
        })

        // A keyboard height of zero or less means the keyboard closed, so focus leaves the
        // quantity field.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height <= 0) {
                viewBinding.quantityTv.clearFocus()
            }
        }

        // Draws the order and shows the balance at once, without forcing a refetch. onResume
        // forces one right after.
        refreshOrderInfo()
        updateBalance(false)
        // Changes to the first-order refund info re-evaluate whether the refund tip is shown.
        FirstRechargeHelper.firstOrderRefundInfo.observe(viewLifecycleOwner) {
            updateRefundTip()
        }
        viewBinding.skills.layoutManager =
            LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
        // The other-skill picker is used only when both the order's flag and the global config
        // allow it. Otherwise the page keeps the order's own skill.
        if (order.canShowOtherSkill == true && GlobalConfigsHelper.getInstance().isShowOtherSkill()) {
            viewModel.fetchPlayerDetailInfo(viewModel.order.playerID)
            viewModel.playerDetail.observe(viewLifecycleOwner, { userDetail ->
                val skills = userDetail?.skills
                // The list appears only for two or more skills. With none or one, the plain
                // content is shown and onSkillSelected(null) returns at once, because
                // selectedSkill is already null.
                if (!skills.isNullOrEmpty() && skills.size != 1) {
                    // INVISIBLE rather than GONE keeps the space the content takes in the layout.
                    viewBinding.content.visibility = View.INVISIBLE
                    viewBinding.skills.visibility = View.VISIBLE
                    viewBinding.skills.adapter = skillAdapter
                    // Position 0 matches the onSkillSelected(first) call below.
                    skillAdapter.selectedPosition = 0
                    val effectiveSkills = ArrayList<UserDetail.Skill>()
                    skills.forEach {
                        // The currently ordered skill moves to the front of the list
                        if (it.id == viewModel.order.skillID && !effectiveSkills.isEmpty()) {
                            effectiveSkills.add(0, it)
                        } else {
                            effectiveSkills.add(it)
                        }
                    }
                    skillAdapter.onSkillClick = { skill ->
                        onSkillSelected(skill)
                    }
                    skillAdapter.skills.clear()
                    skillAdapter.skills.addAll(effectiveSkills)
                    skillAdapter.notifyDataSetChanged()
                    // first() cannot fail here, since this branch has at least two skills.
                    onSkillSelected(effectiveSkills.first())
                } else {
                    viewBinding.content.visibility = View.VISIBLE
                    viewBinding.skills.visibility = View.GONE
                    onSkillSelected(null)
                }
            })
        }

        viewModel.quantity.observe(viewLifecycleOwner) { quantity ->
            if (viewModel.isSaleDiscounted()) {
                return@observe
            }
            // The bounds 1 and 100 match the clamping in the text watcher. A null quantity leaves
            // both buttons enabled.
            viewBinding.reduceBtn.isEnabled = quantity == null || quantity != 1
            viewBinding.addBtn.isEnabled = quantity == null || quantity != 100
            updateRefundTip()
            if (viewModel.hasPromo()) {
                viewBinding.promotionLayout.setVisible(true)
                viewBinding.tvPromotionName.text = getLitaString(
                    R.string.order_promotion_tip,
                    order.currentPromoRequiredCount,
                    order.currentPromoCount,
                )
                // The promotion title is already set, but without the counts or the quantity the
                // description keeps its previous text.
                if (order.promoRequiredCount == null || order.promoCount == null || quantity == null) {
                    return@observe
                }
                // A null free count is treated as 0, which clears the description.
                val promoFreeCount = viewModel.promoFreeCount() ?: 0
                if (promoFreeCount > 0) {
                    viewBinding.tvPromotionDesc.text = getLitaString(R.string.buy_gift_promotion_amount, promoFreeCount.toString(), viewModel.order.priceName)
                } else {
                    viewBinding.tvPromotionDesc.text = null
                }
            } else {
                viewBinding.promotionLayout.setVisible(false)
            }
        }
    }

    /**
     * Selecting the same skill does nothing. A new skill resets the coupon choice and the coupon
     * list, then redraws the order and asks the view model for a new price.
     */
    fun onSkillSelected(skill: UserDetail.Skill?) {
        if (skill == selectedSkill) {
            return
        }
        selectedSkill = skill
        viewModel.order.selectedSkill = selectedSkill
        updateCoupon(null)
        // Setting null also triggers the coupons observer, which calls updateCoupon(null) again
        // and shows a count of 0.
        viewModel.coupons.value = null
        refreshOrderInfo()
        updateBalance(false)
        viewModel.refreshPrice()
    }

    fun openChat() {
        // The chat target is built from the order's player id, avatar and nickname.
        val user = User(viewModel.order.playerID, viewModel.order.playerAvatarUrl, viewModel.order.playerNick, true, "", "")
        ChatActivity.start(this.requireContext(), user, "order_success", null, false)
    }

    /**
     * cachedPrice holds the wallet balance. With a balance of 50 and a total of 60 the button
     * reads recharge, and at 60 or more it reads confirm. A missing balance or total counts as 0.
     */
    private fun updateSubmitText() {
        val total = viewModel.total.value ?: 0.0
        val cached = viewModel.cachedPrice ?: 0.0
        if (cached >= total) {
            viewBinding.commitOrder.text = getLitaString(R.string.btn_confirm_order)
        } else {
            viewBinding.commitOrder.text = getLitaString(R.string.recharge)
        }
    }

    /**
     * forceRefresh is passed on to WalletHelper. The isFinishing check keeps a late callback from
     * writing to a screen that is closing.
     */
    private fun updateBalance(forceRefresh: Boolean) {
        WalletHelper.getInstance().fetchWalletAmount(forceRefresh) { balance: Double? ->
            if (!isFinishing) {
                viewModel.cachedPrice = balance
                // The balance is shown truncated to a whole number, so 99.9 appears as 99.
                viewBinding.balance.text = getLitaString(R.string.recharge_tips, "${balance?.toInt()}")
                updateSubmitText()
            }
        }
    }

    /**
     * Setting selectedCoupon notifies its observers, which relabel the submit button. The text
     * color is the same for both cases.
     */
    fun updateCoupon(coupon: CouponItem?) {
        viewModel.selectedCoupon.value = coupon
        viewBinding.couponTv.setTextColor(Color.parseColor("#FF4D6A"))
        if (coupon == null) {
            // With no coupon chosen, the number of available coupons is shown, or 0 when the list
            // is unknown.
            viewBinding.couponTv.text = getLitaString(R.string.available_coupon, (viewModel.coupons.value?.available?.size ?: 0).toString())
        } else {
            // The coupon's discount is shown truncated to a whole number, or 0 when it is missing.
            viewBinding.couponTv.text = getLitaString(R.string.coupon_amount, "${coupon.discountMoney?.toInt() ?: 0}")
        }
    }

    /**
     * Redraws the avatar, the rating, the skill icon, the price and the refund tip from the
     * order's current-skill fields, so it is called again after every skill or discount change.
     */
    fun refreshOrderInfo() {
        val order = viewModel.order
        loadCircleImage(viewBinding.playerAvatarIv, order.playerAvatarUrl, R.drawable.btn_bg_topup)
        val skillOrderCount = order.currentSkillOrderCount
        val skillAvgStar = order.currentSkillAvgStar
        // A null count hides the rating row. A count of 0, or a missing or zero average star,
        // shows the no-record text. Otherwise 12 orders show as "(12)" next to the stars.
        if (skillOrderCount == null) {
            viewBinding.orderNumLayout.setVisible(false)
        } else if (skillOrderCount == 0 || skillAvgStar == null || skillAvgStar == .0) {
            viewBinding.orderNumLayout.setVisible(true)
            viewBinding.orderCount.text = ""
            viewBinding.starTopTv.text = getLitaString(R.string.no_order_record)
        } else {
            viewBinding.orderNumLayout.setVisible(true)
            viewBinding.orderCount.text = "($skillOrderCount)"
            NumberBindingAdapters.bindStar(viewBinding.starTopTv, skillAvgStar)
        }
        val icon = order.currentSkillBrickMini
        if (icon.isNullOrEmpty()) {
            viewBinding.skillIconIv.setVisible(false)
        } else {
            viewBinding.skillIconIv.setVisible(true)
            loadImage(viewBinding.skillIconIv, icon)
        }

        viewBinding.priceTv.apply {
            setMakeOrderPriceStyle()
            updatePriceInfo(
                order.currentSkillUnitPrice,
                order.currentPriceName,
                order.offText,
                order.discount,
                viewModel.isDiscountEligible(),
                order.currentAllowLuckyWheel,
                order.isWool
            )
        }
        updateRefundTip()
        // A sale-discounted order is locked to a quantity of 1, with the stepper and typing
        // disabled. Its amount is the unit price with the order's discount rate applied, using 0.0
        // when no discount is set, and the promotion row is hidden.
        if (viewModel.isSaleDiscounted()) {
            viewBinding.addBtn.isEnabled = false
            viewBinding.reduceBtn.isEnabled = false
            viewBinding.quantityTv.isFocusableInTouchMode = false
            viewBinding.quantityTv.isFocusable = false
            if (viewModel.quantity.value == null || viewModel.quantity.value != 1) {
                viewModel.quantity.value = 1
            }
            val discount = viewModel.order.discount ?: 0.0
            viewModel.amount.value = DiscountHelper.getInstance().applyDiscountRate(order.currentSkillUnitPrice, discount)
            viewBinding.promotionLayout.setVisible(false)
        } else {
            // Assigning the same value still dispatches it to the quantity observers, so the
            // buttons, the promotion and the refund tip are redrawn for the current skill.
            viewModel.quantity.value = viewModel.quantity.value
        }
    }

    private fun updateRefundTip() {
        var show = false
        val order = viewModel.order
        // The tip needs a first-order refund and an active discount. An allowLuckyWheel value of
        // false hides it, and so does an isWool value of true. null counts as allowed for both.
        if (FirstRechargeHelper.hasFirstOrderRefund()) {
            val hasDiscountApplied = DiscountHelper.getInstance().isActive
            val isAllowLuckyWheel = (order.currentAllowLuckyWheel != false)
            val isWool = (order.isWool != true)
            show = (hasDiscountApplied) && isAllowLuckyWheel && isWool
        }
        viewBinding.layoutOrderRefundTip.setVisible(show)
        if (show) {
            val quantity = viewModel.quantity.value ?: 1
            // More than one item uses the multiply text and the yellow style. The margins are set
            // in both branches because the same LayoutParams objects carry over between calls.
            if (quantity > 1) {
                viewBinding.tvRefundText.setText(R.string.refund_tip_multiply)
                viewBinding.tvRefundText.setTextColor(ResourceUtil.getColor(R.color.color_fdd88c))
                viewBinding.layoutOrderRefundTip.setBackgroundResource(R.drawable.gradient_make_order_border_yellow)
                viewBinding.imgIcon.setImageResource(R.drawable.icon_refund_yellow)

                val lpDot = viewBinding.layoutOrderRefundTip.layoutParams as ViewGroup.MarginLayoutParams
                // A negative bottom margin pulls the content that follows up under the tip.
                lpDot.bottomMargin = -dip(14)
                viewBinding.layoutOrderRefundTip.layoutParams = lpDot

                val lpIcon = viewBinding.imgIcon.layoutParams as ViewGroup.MarginLayoutParams
                lpIcon.topMargin = dip(11)
                viewBinding.imgIcon.layoutParams = lpIcon
            } else {
                viewBinding.tvRefundText.setText(R.string.refund_tip)
                viewBinding.tvRefundText.setTextColor(Color.WHITE)
                viewBinding.layoutOrderRefundTip.setBackgroundResource(R.drawable.bg_order_success_progress)
                viewBinding.imgIcon.setImageResource(R.drawable.icon_refund)

                val lpDot = viewBinding.layoutOrderRefundTip.layoutParams as ViewGroup.MarginLayoutParams
                lpDot.bottomMargin = -dip(20)
                viewBinding.layoutOrderRefundTip.layoutParams = lpDot

                val lpIcon = viewBinding.imgIcon.layoutParams as ViewGroup.MarginLayoutParams
                lpIcon.topMargin = dip(8)
                viewBinding.imgIcon.layoutParams = lpIcon
            }
        }
    }

    fun placeOrder() {
        if (isFinishing) {
            return
        }
        // checkBalance shows its own toast and may open a recharge screen, so nothing more is done
        // here.
        if (!checkBalance()) {
            return
        }
        showProgress()
        // The result is observed on viewLifecycleOwner, so a result arriving after the view is
        // destroyed is not delivered. OrderResultObserver's order-screen case finishes the activity
        // only on success; any other status keeps the screen open for another try.
        viewModel.postOrder().observe(viewLifecycleOwner, OrderResultObserver(this, 2))
    }

    /**
     * Orders from the conversation, skill page or talent show sources first check the global
     * config. When is_chat_order_v2 is above 0 and no message has been sent to the player, a chat
     * hint appears instead of the order. A missing config counts as 0, and other sources order
     * directly.
     */
    private fun submitOrderAbTest() {
        val order = viewModel.order
        val sourceOfAction = order.sourceOfAction
        if (sourceOfAction == MakeOrderSource.CONVO.source || sourceOfAction == MakeOrderSource.SKILL_PAGE.source || sourceOfAction == MakeOrderSource.TALENT_SHOW.source) {
            GlobalConfigsHelper.getInstance().fetchGlobalConfigs { globalConfigs: GlobalConfigs? ->
                val magicData = globalConfigs?.multiverse?.values
                val checkSent = magicData?.is_chat_order_v2 ?: 0
                if (checkSent > 0) {
                    TencentImHelper.getInstance().checkSent(viewModel.order.playerID) { hasSent ->
                        if (hasSent) {
                            placeOrder()
                        } else {
                            showChatHintDialog()
                        }
                    }
                } else {
                    placeOrder()
                }
            }
        } else {
            placeOrder()
        }
    }

    /**
     * A null cachedPrice means the balance is not known yet, so the user is asked to retry. With a
     * balance of 30 and a total of 45, the result is reported as insufficient, a toast appears,
     * and the user is sent to a recharge screen, either the first-recharge page or the top-up
     * activity.
     */
    fun checkBalance(): Boolean {
        if (viewModel.cachedPrice == null) {
            AppToast.showResource(R.string.please_retry_later)
            return false
        }
        val totalPrice = viewModel.total.value ?: 0.0
        val balance = if (viewModel.cachedPrice != null) {
            viewModel.cachedPrice ?: 0.0
        } else {
            0.0
        }
        if (!(balance >= totalPrice)) {
            viewModel.reportOrderResult("insufficient", "")
            AppToast.showResource(R.string.balance_insufficient)
            if (v_2.e(FirstRechargeHelper.getEffectiveFirstRechargeDetail()?.link)) {
                FirstRechargeHelper.popFirstRechargePage(context, null)
            } else {
                TopUpActivity.TopUpLauncher.start(requireActivity(), "order_now")
            }
            return false
        }
        return true
    }

    /**
     * Collects the order, quantity, total, promotion, match and coupon values for a click
     * statistic, then fetches the balance with a forced refresh so the check in placeOrder uses a
     * fresh amount.
     */
    private fun onOrderClick(view: View?) {
        ClickTracker.recordClick(view)
        val order = viewModel.order
        val currentSkillId = order.currentSkillId
        val playerId = order.playerID.toString()
        val quantity = viewModel.quantity.value.toString()
        val total = viewModel.total.value.toString()
        val eventSource = order.eventSource
        val activeName = order.activeName
        val discount = order.discount?.toString()
        val promotionType = viewModel.promoDescription()
        val freeQuantity = viewModel.promoFreeCount()
        val currentMatchId = order.currentMatchId
        val couponAmount = viewModel.selectedCoupon.value?.discountMoney.toString()
        val couponId = viewModel.selectedCoupon.value?.stockId.toString()
        // True when the skill being ordered is not the one the order was opened with.
        val isOtherService = currentSkillId != order.skillID
        val statistic: StatisticUtils = AnalyticsLogger.createStatistic(
            playerId, "playerId", quantity, "quantity", total, "total", eventSource, "source",
            "REQUEST_ORDER_CLICK", "talent_id", playerId, "Quantity", quantity,
        )
        statistic.put("Total", total)
        statistic.put("source", eventSource)
        statistic.put("skill_id", currentSkillId.toString())
        statistic.put("is_other_service", if (isOtherService) "1" else "0")
        if (activeName != null) {
            statistic.put("billing_method", activeName)
            statistic.put("discount", discount)
        }
        if (promotionType != null) {
            statistic.put("promotion_type", promotionType)
        }
        // A missing free count is logged as 0.
        statistic.putInt(freeQuantity ?: 0, "free_quantity")
        currentMatchId?.let {
            statistic.put("matching_id", it.toString())
        }
        e_2.addTwoParamsAndReport(statistic, "coupon_amount", couponAmount, "coupon_id", couponId)
        // The order goes ahead only if the screen is still open when the balance arrives.
        WalletHelper.getInstance().fetchWalletAmount(true) { balance: Double? ->
            if (!isFinishing) {
                viewModel.cachedPrice = balance
                submitOrderAbTest()
            }
        }
    }

    /**
     * Confirm opens the chat with the player and cancel only closes the dialog. Neither choice
     * places the order.
     */
    fun showChatHintDialog() {
        CommonDialog.show(
            requireActivity().supportFragmentManager,
            getLitaString(R.string.make_order_chat_hint_title),
            getLitaString(R.string.make_order_chat_hint_content),
            null,
            true,
            getLitaString(R.string.make_order_chat_hint_confirm),
            getLitaString(R.string.make_order_chat_hint_cancel),
            { openChat() },
            { },
        )
    }

    private fun onCouponClick(view: View?) {
        ClickTracker.recordClick(view)
        // The dialog gets the current coupon list, which may be null, and the chosen coupon goes
        // through updateCoupon.
        ChooseCouponDialog.show(childFragmentManager, viewModel.coupons.value) { coupon ->
            updateCoupon(coupon)
        }
    }

}

/** 下单页的价格样式：与技能服务页相同的价格色、单位色和金币图标 */
private fun PriceView.setMakeOrderPriceStyle() {
    // Applied on each refreshOrderInfo, before updatePriceInfo, so the style is set before the
    // price values are drawn.
    setPriceColors(Color.parseColor("#FFBB33"), Color.parseColor("#8A8C9A"))
    setCoinImage(R.drawable.coin_icon_24)
}
