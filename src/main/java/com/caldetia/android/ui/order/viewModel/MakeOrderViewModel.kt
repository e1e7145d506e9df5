/*
 * Holds the state of one order screen for a single MakeOrder: the chosen quantity, the price
 * shown, the coupon offer and the player's details, all exposed as LiveData. Each quantity change
 * goes through updateQuantity into refreshPrice, which recomputes the label and amount locally and
 * then asks the server for matching coupons. postOrder sends the current quantity, amount and
 * selected coupon as a direct payment. On success it records the result, refreshes the wallet and
 * may consume the lottery discount. The promo and discount checks are shared by pricing, ordering
 * and reporting, so changing one rule affects all three.
 */
package com.caldetia.android.ui.order.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.DirectPayBody
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.OrderCoupon
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.remote.DirectPayResponse
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.utils.StatisticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount

class MakeOrderViewModel(application: Application, makeOrder: MakeOrder) :
    AndroidViewModel(application) {

    val order: MakeOrder = makeOrder

    /**
     * Price after any lottery discount on the first unit, set by refreshPrice and sent with a
     * coupon order.
     */
    val amount = MutableLiveData<Double?>()

    val total = MutableLiveData<Double?>()

    val coupons = MutableLiveData<OrderCoupon?>()

    @JvmField val quantity = MutableLiveData<Int>(1)

    val selectedCoupon = MutableLiveData<CouponItem?>()

    val priceLabel = MutableLiveData<String?>()
    val discountApplied = MutableLiveData<Boolean>()

    val playerDetail = MutableLiveData<UserDetail.Detail?>()


    /**
     * Called with true before each coupon request and with false on the main thread once it ends,
     * whether it succeeded or failed.
     */
    var loadingCallback: ((isLoading: Boolean) -> Unit)? = null

    var cachedPrice: Double? = null

    /**
     * refreshPrice runs here so amount and coupons are filled in at construction. The callback is
     * still null at this point, so the loading start of this first request is not reported.
     */
    init {
        this.quantity.value = 1
        this.discountApplied.value = false
        refreshPrice()
    }

    /**
     * Returns the shared playerDetail if it already holds a value. Otherwise it starts a fetch and
     * returns a fresh LiveData, and both receive the same result. A failed or non-zero status
     * posts null, so the next call fetches again.
     */
    fun fetchPlayerDetailInfo(playerID: Long): MutableLiveData<UserDetail.Detail?> {
        if (playerDetail.value != null) {
            return playerDetail;
        }
        val response = MutableLiveData<UserDetail.Detail?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val detail =
                    ApiClient.getApiService().fetchUserDetail(playerID).await()
                response.postValue(if (detail.status == 0) detail.data else null)
                playerDetail.postValue(if (detail.status == 0) detail.data else null)
            } catch (e: Exception) {
                response.postValue(null)
                playerDetail.postValue(null)
            } catch (e: Throwable) {
                response.postValue(null)
                playerDetail.postValue(null)
            }
        }
        return response
    }


    /**
     * Joins the required count and the free count with no separator, for example required 3 and
     * free 1 give "31"; the result is used as the promotion_type statistic.
     */
    fun promoDescription(): String? {
        return if (hasPromo()) {
            "${order.currentPromoRequiredCount}${order.currentPromoCount}"
        } else {
            null
        };
    }

    /**
     * Free units earned by whole multiples of the required count, for example required 3, free 1
     * and quantity 7 give (7 / 3) * 1 = 2 using integer division.
     */
    fun promoFreeCount(): Int {
        return if (hasPromo()) ((quantity.value ?: 0) / (order.currentPromoRequiredCount)) * order.currentPromoCount else 0;
    }

    /**
     * True only for sale-sourced orders on which the lucky wheel is allowed, the discount is above
     * zero and offText is not empty; a null discount gives false.
     */
    fun isSaleDiscounted(): Boolean {
        return canUseLuckyWheel()
                && order.currentSourceOfApi == "sale"
                && true == (order.discount?.let { 0.0 < it })
                ?.and(order.offText.isNotEmpty())
    }

    /**
     * Null values of isWool and currentAllowLuckyWheel count as allowed; only an explicit true or
     * false blocks the wheel.
     */
    fun canUseLuckyWheel(): Boolean {
        return order.isWool != true && order.currentAllowLuckyWheel != false
    }

    fun isDiscountEligible(): Boolean {
        return canUseLuckyWheel() && order.currentSourceOfApi != "sale"
                && DiscountHelper.getInstance().isActive
    }

    fun hasPromo(): Boolean {
        return true == (0 < order.currentPromoRequiredCount) && true == (0 < order.currentPromoCount);
    }

    /**
     * discountApplied is set to true when an eligible order goes above one unit, and nothing here
     * resets it to false.
     */
    fun updateQuantity(num: Int) {
        if (isDiscountEligible() && 1 < num) {
            discountApplied.value = true;
        }
        quantity.value = num;
        refreshPrice()
    }

    /**
     * Returns a new LiveData that receives the server response, or null if the request throws.
     */
    fun postOrder(): MutableLiveData<DirectPayResponse?> {
        val response = MutableLiveData<DirectPayResponse?>()


        viewModelScope.launch(Dispatchers.IO) {

            try {
                val body = DirectPayBody(
                    order.playerID,
                    order.currentSkillId,
                    quantity.value ?: 1,
                    order.currentSourceOfApi,
                    promoFreeCount() > 0,
                    order.currentPromoRequiredCount,
                    order.currentPromoCount,
                    order.currentMatchId,
                    order.currentGrabId
                )

                // The voice room id only applies when ordering from the player of the current room
                val roomID =
                    (if (VoiceRoomActivity.currentOwnerId == order.playerID) VoiceRoomActivity.currentRoomId else null)?.let { body.voiceRoomId = it;it }


                // Scene, stock id, amount and discount money are sent only when a coupon is
                // selected. A match id gives FLASH_ORDER, then a room gives ROOM_ORDER, otherwise
                // ORDER.
                selectedCoupon.value?.let {
                    body.scene =
                        if (body.matchId != null) "FLASH_ORDER" else roomID?.let { "ROOM_ORDER" }
                            ?: "ORDER"
                    body.stockId = it.stockId;
                    body.amount = amount.value;
                    body.discountMoney = it.discountMoney;
                }

                val apiResponse =
                    ApiClient.getApiService().postDirectPay(body).await()


                // Reporting, the wallet refresh and lottery consumption run on the main thread
                // before the response is posted. Status 0 counts as success.
                withContext(Dispatchers.Main) {
                    if (apiResponse.status == 0) {
                        reportOrderResult("success", apiResponse.data?.id)
                        /*
                        * if success discount will be consumed
                        * */
                        WalletHelper.getInstance().fetchWalletAmount(forceRefresh = true);
                        if (canUseLuckyWheel()) {
                            DiscountHelper.getInstance().consumeLottery()
                        }
                    } else {
                        reportOrderResult("failed", "")
                    }

                }
                response.postValue(apiResponse)
            } catch (e: Exception) {
                    response.postValue(null)
            } catch (e: Throwable) {
                    response.postValue(null)
            }
        }

        return response
    }

    /**
     * Fills a REQUEST_ORDER_RESULT statistic with the order's player, quantity, total, coupon and
     * promotion fields.
     */
    fun reportOrderResult(result: String, orderId: String?) {

        val entries = StatisticUtils("REQUEST_ORDER_RESULT").apply {
            putString("talent_id", order.playerID.toString())
            putString("Quantity", quantity.value.toString())
            putString("Total", total.value.toString())
            putString("order_id", orderId)
            putString("result", result)

            putString("source", order.eventSource)
            putString("skill_id", order.currentSkillId.toString())

            // A service counts as other when the skill being ordered differs from the order's
            // skillID.
            val isOther = order.currentSkillId != order.skillID
            putString("is_other_service", if (isOther) "1" else "0")

            // Billing method and discount are recorded only for orders with an activeName.
            if (order.activeName != null) {
                putString("billing_method", order.activeName)
                putString("discount", order.discount?.toString())
            }
            promoDescription()?.let {
                putString("promotion_type", it)
            };
            putInt(promoFreeCount(), "free_quantity")
            order.currentMatchId?.let {
                putString("matching_id", it.toString())
            }
            putString("coupon_amount", selectedCoupon.value?.discountMoney.toString())
            putString("coupon_id", selectedCoupon.value?.stockId.toString())

        }


    }

    /**
     * Does nothing while quantity is null. The label adds free units to the paid count, for
     * example 7 paid with 2 free shows "9" followed by the price name.
     */
    fun refreshPrice() {
        val num = quantity.value ?: return;
        val disc = promoFreeCount();
        if (0 < disc) {
            priceLabel.value = "${num + disc}${order.currentPriceName}"
        } else {
            priceLabel.value = "${num}${order.currentPriceName}"
        }
        // When eligible, only the first unit gets the lottery discount. For example, a unit price
        // of 10 and a quantity of 3 give the discounted 10 plus 20; otherwise the result is 10 * 3
        // = 30.
        amount.value =
            if (isDiscountEligible()) {
                DiscountHelper.getInstance().applyLotteryDiscount(
                    order.currentSkillUnitPrice
                ) + if (num > 1) (num - 1) * order.currentSkillUnitPrice else 0.0
            } else order.currentSkillUnitPrice * num;
        loadingCallback?.invoke(true);
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val id = VoiceRoomActivity.currentOwnerId?.let { if (it == order.playerID) VoiceRoomActivity.currentRoomId else null }

                val roomID = id

                val scene =
                    if (order.currentMatchId != null) "FLASH_ORDER" else roomID?.let { "ROOM_ORDER" }
                        ?: "ORDER";

                // The price source sent to the coupon request is "sale" before "lottery", and null
                // when neither applies.
                val source = if (isSaleDiscounted()) "sale" else if (isDiscountEligible()) "lottery"
                else null;
                val quantity = quantity.value ?: 1;
                // Unlike amount, this total is the undiscounted unit price times quantity.
                val total = quantity * order.currentSkillUnitPrice;
                val orders =
                    ApiClient.getApiV2Service().fetchOrderCoupon(order.playerID,
                        roomID,
                        order.currentSkillId,
                        scene,
                        amount.value ?: 0.0,
                        selectedCoupon.value?.stockId,
                        source,
                        total,
                        order.currentSkillUnitPrice,
                        quantity,
                        promoFreeCount()).await();
                // A non-zero status clears coupons to null, just as an exception does below.
                withContext(Dispatchers.Main) {
                    loadingCallback?.invoke(false)
                    if (orders.status != 0) {
                        coupons.postValue(null)
                    } else {
                        coupons.postValue(orders.data)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    loadingCallback?.invoke(false)
                    coupons.postValue(null)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    loadingCallback?.invoke(false)
                    coupons.postValue(null)
                }
            }
        }
    }

}
