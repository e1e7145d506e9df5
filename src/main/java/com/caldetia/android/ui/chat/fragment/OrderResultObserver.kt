/*
 * Applies an observed result to its owner, chosen by kind: kind 0 loads paid ongoing orders into a
 * ChatHomeFragment, kind 1 shows a moment in MomentDetailActivity, and every other kind handles a
 * direct-pay response in MakeOrderFragment. The owner is typed Any, so each branch casts it and
 * throws if kind and owner do not match. For payment, the status picks the path: success, promo
 * count update, insufficient balance, or price refresh with a toast.
 */
package com.caldetia.android.ui.chat.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Order
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.data.remote.DirectPayResponse
import com.caldetia.android.event.MakeOrderSuccessEvent
import com.caldetia.android.ui.chat.adapter.TYPE
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.order.OrderSuccessLotteryActivity
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.wallet.TopUpActivity
import org.greenrobot.eventbus.EventBus

class OrderResultObserver(
    val owner: Any,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val f = owner as ChatHomeFragment
                f.orderAdapter.loadOrders(t as MutableList<Order>?, TYPE.PAID_ONGOING_ORDERS)
                f.onOrdersUpdated()
            }
            1 -> {
                val activity = owner as MomentDetailActivity
                val it = t as MomentItem?
                activity.viewBinding.emptyView.hideLoading()
                if (it != null) {
                    activity.bindMoment(it)
                }
            }
            else -> {
                val f = owner as MakeOrderFragment
                val result = t as DirectPayResponse?
                f.hideProgress()
                result?.let {
                    when (result.status) {
                        0 -> {
                            AppToast.showResource(R.string.congrats_purchases_successful)
                            if (f.viewModel.order.isStartChatActivity) {
                                f.openChat()
                            }

                            // The lottery screen opens only when the helper reports it visible, a
                            // context is still attached and the returned id parses as a Long; an
                            // id such as "12a" gives null and the screen is skipped.
                            if (FirstRechargeHelper.lotteryVisible()) {
                                val context = f.context
                                val orderId = result.data?.id?.toLongOrNull()
                                if (context != null && orderId != null) {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            OrderSuccessLotteryActivity::class.java
                                        ).apply {
                                            putExtra("id", orderId)
                                        })
                                }
                            }
                            // The success event carries the order's source and is posted before
                            // the host activity finishes.
                            EventBus.getDefault().post(MakeOrderSuccessEvent(f.viewModel.order.source))
                            f.activity?.finish()
                        }
                        10 -> {
                            // Missing promo counts fall back to 0 before the order info and price
                            // are refreshed from them.
                            f.viewModel.order.promoRequiredCount =
                                result.data?.skillPromoRequiredCount ?: 0
                            f.viewModel.order.promoCount = result.data?.skillPromoCount ?: 0
                            f.refreshOrderInfo()
                            f.viewModel.refreshPrice()
                        }
                        20 -> {
                            f.viewModel.reportOrderResult("insufficient", "")
                            AppToast.showResource(R.string.insufficient_balance)
                            // The first-recharge link picks the route: when v_2.e accepts it the
                            // first-recharge page opens, otherwise the top-up screen starts with
                            // source "order_now".
                            if (v_2.e(FirstRechargeHelper.getEffectiveFirstRechargeDetail()?.link)) {
                                FirstRechargeHelper.popFirstRechargePage(
                                    f.context,
                                    null
                                )
                            } else {
                                TopUpActivity.TopUpLauncher.start(
                                    f.requireActivity(), "order_now"
                                )
                            }
                        }
                        else -> {
                            f.viewModel.refreshPrice()
                            AppToast.showIfCodeOutOfRange(result.status, result.msg)
                        }
                    }
                }
            }
        }
    }
}
