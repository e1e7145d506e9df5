/*
 * Shows a bottom-sheet dialog in which the user reviews an order for one skill and places it.
 * onCreateView reads a MakeOrder from the arguments, builds a MakeOrderViewModel through its
 * factory, binds the price, avatar and promotion views, and wires the order button. The button
 * checks the payable amount against the total price, shows a progress dialog and posts a
 * direct-pay request on the main dispatcher. It then logs the result and either navigates,
 * dismisses, or refreshes the promotion counts when the status is 10. The button handler and
 * dismissDialog share the progress dialog, and logger must be set in onCreateView before onStart
 * reads it.
 */
package com.caldetia.android.ui.order.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.network.ApiClient
import app.core.common.ui.order.listener.OrderActionListener
import app.core.common.ui.order.logging.OrderLogger
import com.caldetia.android.ui.view.ToastHelper
import app.core.common.util.DialogHelper
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.R
import com.caldetia.android.data.body.DirectPayBody
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.FragmentMakeOrderBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.order.viewModel.MakeOrderViewModel
import com.caldetia.android.ui.order.viewModel.MakeOrderViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.StatisticUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * listener decides whether to navigate after a successful order and is told about insufficient
 * balance. isStartChatActivity chooses whether chat opens after success, and isFinishActivity
 * chooses whether the host activity is then finished instead of only dismissing this sheet.
 */
class MakeOrderBottomDialogFragment(
    private val listener: OrderActionListener,
    private var isStartChatActivity: Boolean = true,
    private var isFinishActivity: Boolean = true
) : Hilt_MakeOrderBottomDialogFragment() {

    /**
     * Sent as "source" in the analytics bundle and in every logOrderResult call. Nothing here
     * reassigns it.
     */
    private var source = "order"

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Progress dialog, created lazily and then reused, so repeated order clicks show the same
     * dialog instead of new ones.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMakeOrderBinding.inflate(layoutInflater, container, false)
        // Holds the whole MakeOrder argument, not just an id. requireNotNull throws
        // IllegalArgumentException when the argument is absent, so the fragment cannot run without
        // it.
        val playerID = arguments?.getParcelable<MakeOrder>("BUNDLE_MAKE_ORDER")
        requireNotNull(playerID)
        val orderViewModelFactory = MakeOrderViewModelFactory(
            requireNotNull(this.activity).application, sessionManager, playerID
        )
        // The provider is scoped to this fragment, so the factory's MakeOrder is only used when no
        // view model exists yet.
        val viewModel = ViewModelProvider(this, orderViewModelFactory).get(MakeOrderViewModel::class.java)
        binding.viewModel = viewModel

        // apply returns the price view itself, so the colors are set before bind runs on the same
        // view.
        binding.priceView.apply {
            val color = Color.parseColor("#000000")
            views.label.setTextColor(color)
            views.value.setTextColor(color)
        }.bind(
            viewModel.unitPrice, viewModel.currency,
            viewModel.skillUnit, viewModel.discountRate,
            viewModel.hasUnitPriceOnly()
        )

        binding.playerAvatarIv.loadImage(viewModel.avatarUrl, R.drawable.ic_default_download)

        binding.orderButton.setOnClickListener {
            val playerId = viewModel.talentId.toString()
            val quantity = viewModel.quantity.value.toString()
            val totalAmount = viewModel.totalPrice.value.toString()

            // billing_method and discount are added only together, when billingMethod is non-null.
            // discount may still be a null string when discountRate is null.
            val bundle = Bundle().apply {
                putString("talent_id", playerId)
                putString("Quantity", quantity)
                putString("Total", totalAmount)
                putString("source", source)
                viewModel.billingMethod?.let {
                    putString("billing_method", it)
                    putString("discount", viewModel.discountRate?.toString())
                }
                viewModel.promotionType()?.let { putString("promotion_type", it) }
                putInt("free_quantity", viewModel.freeQuantity())
            }
            StatisticUtils.FirebaseAnalyticProxy?.track("REQUEST_ORDER_CLICK", bundle)
            StatisticUtils.DataWarehouseAnalyticProxy?.track("REQUEST_ORDER_CLICK", bundle)
            this.logger.logEvent("order_button_click", this.logger.sourceOfAction)
            // A null payable amount stops the click here with a toast, before any analytics result
            // log or request.
            if (viewModel.payableAmount.value == null) {
                Toast.makeText(this.context,
                    this.getText(R.string.amount_payable_error), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The comparison is strict, so equal amounts go on to the request. For example,
            // payable 50 against total 80 logs "insufficient", shows a toast, dismisses the sheet
            // and notifies the listener. totalPrice is assumed non-null at this point.
            if (viewModel.payableAmount.value!! < viewModel.totalPrice.value!!) {
                LoggerUtils.logOrderResult(
                    viewModel.talentId.toString(),
                    viewModel.quantity.value.toString(),
                    viewModel.totalPrice.value.toString(),
                    status = "insufficient",
                    source = source,
                    discountRate = viewModel.discountRate?.toString(),
                    billingMethod = viewModel.billingMethod,
                    promotionType = viewModel.promotionType(),
                    freeQuantity = viewModel.freeQuantity()
                )
                ToastHelper.show(R.string.balance_insufficient)
                dismiss()
                listener.onInsufficientBalance()
                return@setOnClickListener
            }
            if (dialog == null) {
                dialog = DialogHelper.get().createDialog(this.requireActivity())
            }
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }
            //请求下单
            CoroutineScope(Dispatchers.Main).launch {
                // The body sends the quantity as an Int, a flag for whether any quantity is free,
                // and the MakeOrder promotion counts. Because the status 10 branch overwrites
                // these counts, the next click sends the refreshed values.
                val request = ApiClient.createService(sessionManager).postDirectPay(
                    DirectPayBody(
                        viewModel.talentId,
                        viewModel.skillId,
                        viewModel.quantity.value!!.toInt(),
                        viewModel.voucherCode, viewModel.freeQuantity() > 0,
                        playerID.promoRequiredCount,
                        playerID.promoCount
                    )
                )
                try {
                    val response = request.await()
                    // Hides the progress dialog before branching, so it is gone whether the status
                    // is success or failure.
                    dismissDialog()
                    // Only status 0 counts as success. Any other status shows the server message
                    // and logs "failed".
                    if (response.status == 0) {
                        LoggerUtils.logOrderResult(
                            viewModel.talentId.toString(),
                            viewModel.quantity.value.toString(),
                            viewModel.totalPrice.value.toString(),
                            orderId = response.data?.id,
                            status = "success",
                            source = source,
                            discountRate = viewModel.discountRate?.toString(),
                            billingMethod = viewModel.billingMethod,
                            promotionType = viewModel.promotionType(),
                            freeQuantity = viewModel.freeQuantity()
                        )
                        ToastHelper.show(R.string.make_order_success)
                        // Navigation happens only when the listener allows it. With chat enabled,
                        // ChatActivity starts and then either the host activity finishes or the
                        // sheet dismisses. With chat disabled, the sheet only dismisses.
                        if (listener.shouldNavigateAfterOrder()){
                            if (isStartChatActivity){
                                val user = User(
                                    viewModel.talentId, viewModel.avatarUrl,
                                    viewModel.name, true, "", ""
                                )
                                ChatActivity.start(requireContext(), user)
                                if (isFinishActivity) activity?.finish()
                                else dismiss()
                            } else dismiss()
                        }
                        val params = Bundle()
                        params.putString("fb_currency", "IDR")
                        // Clears the shared DiscountHelper state after a successful order.
                        DiscountHelper.get().reset(true)
                    } else {
                        Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                        LoggerUtils.logOrderResult(
                            viewModel.talentId.toString(),
                            viewModel.quantity.value.toString(),
                            viewModel.totalPrice.value.toString(),
                            status = "failed",
                            source = source,
                            discountRate = viewModel.discountRate?.toString(),
                            billingMethod = viewModel.billingMethod,
                            promotionType = viewModel.promotionType(),
                            freeQuantity = viewModel.freeQuantity()
                        )
                        if (response.status == 10) {
                            // Missing response data sets both counts to 0. The view is then
                            // rebound with the new counts and the view model's promotion is
                            // refreshed.
                            playerID.promoRequiredCount = response.data?.skillPromoRequiredCount ?: 0
                            playerID.promoCount = response.data?.skillPromoCount ?: 0
                            bindPromotionAndPrice(binding, viewModel, playerID)
                            viewModel.refreshPromotion()
                        }
                    }
                } catch (e: HttpException) {
                    // Both HTTP and other failures only hide the progress dialog. No toast or
                    // result log is produced for them.
                    dismissDialog()
                } catch (e: Throwable) {
                    dismissDialog()
                }
            }
        }

        binding.lifecycleOwner = this

        // Must run here, because onStart and the order button both read logger.
        logger = OrderLogger(playerID.playerID, playerID.skillID, playerID.sourceOfAction)

        // Runs once per view creation. It is also called again from the status 10 branch.
        bindPromotionAndPrice(binding, viewModel, playerID)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to the sheet logs "appear" again.
        logger.logEvent("appear", logger.sourceOfAction)
    }

    /**
     * Accessing logger before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var logger: OrderLogger

    /**
     * Chooses one of three modes. A discount rate or a unit-price-only order locks quantity and
     * sets a fixed total. Otherwise the quantity observer drives the promotion text and the button
     * limits.
     */
    private fun bindPromotionAndPrice(
        binding: FragmentMakeOrderBinding,
        viewModel: MakeOrderViewModel,
        playerID: MakeOrder,
    ) {
        if (viewModel.hasDiscountRate()) {
            binding.plusIcon.isEnabled = false
            binding.minusIcon.isEnabled = false
            // Quantity cannot change here, so the total is the discounted price of a single unit.
            // The discountRate non-null assertion relies on hasDiscountRate having checked it.
            viewModel.totalPrice.value = DiscountHelper.get()
                .calculateDiscounted(playerID.skillUnitPrice, viewModel.discountRate!!)
        } else if (viewModel.hasUnitPriceOnly()) {
            binding.plusIcon.isEnabled = false
            binding.minusIcon.isEnabled = false
            // Same lock as the discount case, with the total computed from the unit price alone.
            viewModel.totalPrice.value = DiscountHelper.get().calculate(playerID.skillUnitPrice)
        } else {
            // bind promotion
            val hasPromotion = viewModel.hasPromotion()
            if (hasPromotion) {
                binding.promotionLayout.setVisible(true)
                // Passes the current required and achieved counts from MakeOrder, which a status
                // 10 response may have just updated.
                binding.promotionProgress.setCounts(playerID.promoRequiredCount, playerID.promoCount)
            } else {
                binding.promotionLayout.setVisible(false)
            }

            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            viewModel.quantity.observe(viewLifecycleOwner) { value ->
                if (hasPromotion && playerID.promoRequiredCount != null
                    && playerID.promoCount != null && value != null
                ) {
                    val free = viewModel.freeQuantity()
                    // A message appears only when freeQuantity is positive. Otherwise the text is
                    // cleared, so a stale message never stays.
                    binding.promotionTv.text = if (free > 0) {
                        getString(R.string.promotion_purchase_quota_message, free.toString(), viewModel.currency)
                    } else {
                        ""
                    }
                }
                // Keeps quantity between 1 and 100 from the buttons. At 1 only minus is disabled,
                // at 100 only plus is disabled, and a null value leaves both enabled.
                binding.minusIcon.isEnabled = value == null || value != 1
                binding.plusIcon.isEnabled = value == null || value != 100
            }
        }
    }

    private fun dismissDialog() {
        // Creates the dialog if needed so the following non-null assertions hold even when no
        // order was sent.
        if (dialog == null) {
            dialog = DialogHelper.get().createDialog(this.requireActivity())
        }
        // Dismisses only a showing dialog whose host is not finishing.
        if (dialog!!.isShowing && !isFinishing()) {
            dialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
