/*
 * Runs the actions an order screen offers: paying, completing, accepting, refusing, cancelling,
 * refunding, complaining, appealing and ordering again. Each action becomes a server call, a
 * dialog or a new screen. Network calls run in fresh IO coroutines, and their results reach the
 * main thread through scope, whose showLoading, hideLoading, showToast and onReceiveHandleSucceed
 * post to resultListener or to a toast. A request usually raises the spinner first, clears it once
 * the call returns or throws, and on success reports the order and an ActionType to resultListener
 * so the screen can refresh. scope is cancelled when the activity is destroyed, and after that
 * none of those posted UI steps run.
 */
package com.caldetia.android.ui.order

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.body.AgreeToWithdrawBody
import com.caldetia.android.data.body.CancelOrderBody
import com.caldetia.android.data.body.ComplaintBody
import com.caldetia.android.data.body.CompleteOrderBody
import com.caldetia.android.data.body.DisagreeToWithdrawBody
import com.caldetia.android.data.body.NewCancelOrderBody
import com.caldetia.android.data.body.PayOrderBody
import com.caldetia.android.data.body.RequestRefundReasonBody
import com.caldetia.android.data.body.ShowOrderRefuseReasonBody
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.CustomerServiceHelper
import com.caldetia.android.ui.comment.CommentActivity
import com.caldetia.android.ui.comment.CommentResultActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.dialog.AppealDialog
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.StatisticUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import logging.ErrorLogger
import com.caldetia.android.ui.view.ToastUtils

/**
 * Takes a FragmentActivity so that its lifecycle can be observed. resultListener receives the
 * spinner, refresh and success callbacks, fragmentManager hosts most dialogs shown here, and the
 * source property picks the chat entrance tag. Methods that take their own source parameter shadow
 * this property inside their bodies.
 */
class OrderActionHandler constructor(
    activity: FragmentActivity,
    sessionManager: SessionManager,
    val resultListener: OrderActionView,
    val fragmentManager: FragmentManager,
    val source: String
) {

    /**
     * Stored as a plain Activity, but it is always the FragmentActivity passed in, so the cast
     * back in completeOrderAndComment holds.
     */
    val activity: Activity = activity
    /**
     * Written by the support-user fetch started in init. Until that callback delivers a non-null
     * user, every contact-support branch does nothing.
     */
    var customerSupportUser: User? = null
    /**
     * Main-thread scope used only to hand work back to the UI. SupervisorJob keeps one failed
     * child from cancelling the others, and the whole scope is cancelled on ON_DESTROY.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Starts the support-user fetch and ties scope to the activity lifecycle. The IO coroutines of
     * the request methods are built on their own CoroutineScope, so destruction does not cancel
     * them. It only stops the UI work they post through scope.
     */
    init {
        fetchCustomerSupportUser()
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
    }

    private fun fetchCustomerSupportUser() {
        // A fetch error gives null and is ignored: customerSupportUser stays null, and the
        // contact-support branches quietly skip the chat launch.
        CustomerServiceHelper.instance.fetchCustomerSupportUser { user ->
            if (user != null) customerSupportUser = user
        }
    }

    // 支付订单
    fun onClickPayOrder(order: Order, source: String) {
        // The spinner goes up on the main thread while the pay request runs on IO. Success needs
        // both status 0 and payStatus true. Any other reply only hides the spinner, with no toast
        // and no callback. An exception from the request or from await shows its message as a
        // toast.
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val body = PayOrderBody(order.id)
                val payOrderRequest = ApiClient.getApiService().postPayOrder(body)
                val response = payOrderRequest.await()
                hideLoading()
                if (response.status == 0 && response.data?.payStatus == true) {
                    showToast(activity.getString(R.string.order_successfully_toast))
                    // Reports PAY so the screen can refresh this order.
                    onReceiveHandleSucceed(order,ActionType.PAY)
                }
            }.onFailure {
                hideLoading()
                ErrorLogger.log(it.message.toString())
                showToast(it.message.toString())
            }
        }
    }

    // 完成订单并评论
    fun completeOrderAndComment(order: Order, source: String) {
        // The complete request is wrapped in a lambda so it can run either at once or only after
        // the early-completion dialog. Its success check reads payStatus, just like the pay call.
        val complete = {
            showLoading()
            CoroutineScope(Dispatchers.IO).launch {
                kotlin.runCatching {
                    val body = CompleteOrderBody(order.id)
                    val completeOrderAndCommentRequest =
                        ApiClient.getApiService().postCompleteOrder(body)
                    val response = completeOrderAndCommentRequest.await()
                    hideLoading()
                    if (response.status == 0 && response.data?.payStatus == true) {
                        showToast(activity.getString(R.string.order_completed_toast))
                        onReceiveHandleSucceed(order,ActionType.COMPLETED)
                    }
                }.onFailure {
                    hideLoading()
                    ErrorLogger.log(it.message.toString())
                    showToast(it.message.toString())
                }
            }
        }
        // 拍立得, 需要弹窗提示
        if (source == MakeOrderSource.CONVO.source && order.canCompleteEarly()) {
            // Only the CONVO source with an order that can complete early takes this branch. It
            // logs the click with talent, order, count and source, then shows a dialog, and the
            // request runs only from the last callback given to CommonDialog.show. Every other
            // case completes straight away.
            StatisticUtils("ORDER_COMPLETE_EARLY_BTN_CLICK").apply {
                putString(
                    "talent_id",
                    order.receiveUserId.toString()
                )
                putString(
                    "order_id",
                    order.transNo.toString()
                )
                putInt(
                    order.count,
                    "count"
                )
                putString(
                    "source",
                    source
                )
            }.trackAll()

            // Uses the activity's own supportFragmentManager, reached by casting the stored
            // activity back, rather than the fragmentManager property.
            CommonDialog.show(
                (activity as FragmentActivity).supportFragmentManager,
                getLitaString(R.string.order_complete_early_toast_title),
                getLitaString(R.string.completed_order_early_pop),
                null,
                null,
                null,
                null,
                {
                    complete()
                }
            )
        } else {
            complete()
        }
    }

    /**
     * Runs inside scope on the main thread, so a click that lands after the activity is destroyed
     * opens nothing.
     */
    fun onIntentOrderDetailAndComment(order: Order) {
        scope.launch {
            intentOrderDetailAndComment(order, activity)
        }
    }

    /**
     * Same scope rule as onIntentOrderDetailAndComment, without the comment step.
     */
    fun onIntentOrderDetail(order: Order) {
        scope.launch {
            intentOrderDetail(order, activity)
        }
    }

    // 订单投诉
    fun onClickComplaint(order: Order?) {
        // A null order does nothing. On success the server's text becomes the toast, or an empty
        // string if it has none. A non-zero status or null data shows nothing.
        order?.let {
            showLoading()
            CoroutineScope(Dispatchers.IO).launch {
                kotlin.runCatching {
                    val body = ComplaintBody(it.id)
                    val complaintRequest = ApiClient.getApiService().postComplaint(body)
                    val response = complaintRequest.await()
                    hideLoading()
                    if (response.status == 0 && response.data != null) {
                        showToast(response.data.text.orEmpty())
                    }
                }.onFailure {
                    showToast(it.message.orEmpty())
                    hideLoading()
                    ErrorLogger.log(it.message.orEmpty())
                }
            }
        }
    }

    // 申诉，没有申诉链接时联系客服
    fun onClickAppeal(order: Order) {
        // Loads global configs and decides in the callback. A non-empty appeal_refund_url opens a
        // web page. Otherwise support chat opens, or nothing happens if customerSupportUser is
        // still null.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) {

            val link = it?.appeal_refund_url

            if (!link.isNullOrEmpty()) {

                // Query appended to the appeal link: for order id 42 it is order-id=42, joined to
                // the link by UrlUtils.getAppendUriWidthParams.
                val custom1 = "order-id=${order.id}"

                WebActivity.startWithDefaults(
                    activity,
                    UrlUtils.getAppendUriWidthParams(link, custom1),
                    false
                )
            } else {

                this@OrderActionHandler.customerSupportUser?.let {
                    // Reads the class's source property. Only source "orderDetail" gives
                    // order_detail_contact_us, while "chat" and any other value give
                    // chat_contact_us.
                    val entrance = if (source != "chat" && source == "orderDetail") "order_detail_contact_us" else "chat_contact_us"
                    ChatActivity.launchChat(
                        activity,
                        it,
                        entrance
                    )
                }
            }
        }
    }

    // 请重新预约
    fun requestOrderAgain(order: Order, source: String) {
        // Records the re-order click before the new screen opens.
        StatisticUtils("REQUEST_ORDER_AGAIN").apply {
            putString("talent_id", order.receiveUserId.toString())
            putString("source", source)
        }.trackAll()

        // Copies the talent, skill, price and promo fields of the old order into a new MakeOrder
        // marked ORDER_AGAIN. price and skillPriceName must be non-null here, or the !! throws
        // before the screen opens.
        val data = MakeOrder(
            order.receiveUserId,
            order.receiveUserNick,
            order.receiveUserAvatarUrl,
            order.skillId,
            order.skillName,
            order.price!!.toDouble(),
            order.skillPriceName!!,
            MakeOrderSource.ORDER_AGAIN,
            order.skillPromoRequiredCount,
            order.skillPromoCount,
            verifyType = order.verifyType,
            avgStar = order.skillAvgStar,
            orderCount = order.skillOrderCount,
            brickMini = order.skillBrickMini,
            isWool = order.isWool,
            allowLuckyWheel = order.allowLuckyWheel
        )
        MakeOrderActivity.Starter.start(activity, data)
    }

    // 拒绝用户的退款请求
    fun disagreeToWithdraw(order: Order) {
        // Rejects the refund request with no confirmation step. Success needs status 0 and result
        // true, and then a toast and DISAGREE reach the screen. Other replies only clear the
        // spinner.
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val body = DisagreeToWithdrawBody(order.id)
                val disagreeToWithdrawRequest =
                    ApiClient.getApiService().postDisagreeToWithdrawOrder(body)
                val response = disagreeToWithdrawRequest.await()
                hideLoading()
                if (response.status == 0 && response.data?.result == true) {
                    showToast(activity.getString(R.string.reject_request_toast))
                    onReceiveHandleSucceed(order,ActionType.DISAGREE)
                }
            }.onFailure {
                hideLoading()
                ErrorLogger.log(it.message.toString())
                showToast(it.message.toString())
            }
        }
    }

    /**
     * Forwards a refreshed order to resultListener on the main thread. It is dropped once the
     * activity is destroyed.
     */
    fun onRefresh(order: Order) {
        scope.launch { resultListener.onOrderRefreshed(order) }
    }

    /**
     * Bridge from the IO coroutines to the screen: the ActionType tells resultListener which
     * action finished for this order.
     */
    fun onReceiveHandleSucceed(order: Order,actionType: ActionType) {
        scope.launch {
            resultListener.onActionRequested(order, actionType)
        }
    }

    // 确定退款
    fun agreeToWithdraw(order: Order) {
        // Accepts the refund request. It uses the same success rule as disagreeToWithdraw and
        // reports AGREE.
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val agreeToWithdrawRequest = ApiClient.getApiService()
                    .postAgreeToWithdrawOrder(AgreeToWithdrawBody(order.id))
                val response = agreeToWithdrawRequest.await()
                hideLoading()
                if (response.status == 0 && response.data?.result == true) {
                    showToast(activity.getString(R.string.order_withdrawn_toast))
                    onReceiveHandleSucceed(order,ActionType.AGREE)
                }
            }.onFailure {
                hideLoading()
                ErrorLogger.log(it.message.toString())
                showToast(it.message.toString())
            }
        }
    }

    // 取消订单
    fun cancelOrderApi(order: Order, actionType: ActionType, reason: OrderReason?) {
        // Sends the cancel with an optional reason, passed as given even when null. Status 0
        // reports the caller's actionType, and any other status shows the server msg. A thrown
        // exception is only logged, with no toast.
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val response = ApiClient.getApiService()
                    .postCancelOrder(CancelOrderBody(order.id, reason))
                    .await()
                hideLoading()
                if (response.status == 0) {
                    onReceiveHandleSucceed(order, actionType)
                } else showToast(response.msg)
            }.onFailure {
                hideLoading()
                ErrorLogger.log(it.message.toString())
            }
        }
    }

    // 按所选原因取消订单
    fun newCancelOrder(order: Order, actionType: ActionType, reason: OrderReason?) {
        // Same flow as cancelOrderApi, through the newer cancel endpoint. The dialogs call back
        // into it with POST from the refund dialogs, REQUEST from cancelOrder and REFUSE from the
        // refuse-reason dialog, so resultListener can tell these apart.
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val response = ApiClient.getApiService()
                    .postNewCancelOrder(NewCancelOrderBody(order.id, reason))
                    .await()
                hideLoading()
                if (response.status == 0) {
                    onReceiveHandleSucceed(order, actionType)
                } else showToast(response.msg)
            }.onFailure {
                hideLoading()
                ErrorLogger.log(it.message.toString())
            }
        }
    }

    //  请求退款 点击按钮
    fun onClickRefound(
        it: Order?,
        displayMode: OrderDisplayMode
    ) {
        // A null order does nothing. In paid display mode the button's meaning follows mainStatus:
        // a waiting order is cancelled with a reason list, an ongoing one opens a refund dialog,
        // and a completed one leads to the comment flow. Statuses not matched in a branch do
        // nothing.
        it?.let { order ->
            if (displayMode == OrderDisplayMode.PAID_ORDER_DISPALY_MODE) {
                when (order.mainStatus) {
                    OrderStatus.WAITING_TO_ACCEPT.value -> cancelOrder(order)
                    // allowNoReasonRefund must be exactly true for FirstOrderRefundDialog, while
                    // false or null opens NewRefundDialog. Both offer support chat and a
                    // cancellation that goes to newCancelOrder as POST.
                    OrderStatus.ONGOING.value -> {
                        if (order.allowNoReasonRefund == true) {
                            FirstOrderRefundDialog.show(fragmentManager,
                                order.isAllowOrderPartialRefund,
                                object : FirstOrderRefundDialog.InfoListener {
                                    override fun onGoToChat() {
                                        customerSupportUser?.let {
                                            // This anonymous listener has no source of its own, so
                                            // it reads the handler's source property, with the
                                            // same entrance rule as onClickAppeal.
                                            val entrance = if (source != "chat" && source == "orderDetail") "order_detail_contact_us" else "chat_contact_us"
                                            ChatActivity.launchChat(
                                                activity,
                                                it,
                                                entrance
                                            )
                                        }
                                    }

                                    override fun onCancellation(reason: OrderReason?) {
                                        newCancelOrder(order, ActionType.POST, reason)
                                    }
                                })
                        } else {
                            NewRefundDialog.show(fragmentManager,
                                order.isAllowOrderPartialRefund,
                                object : RefundResultListener {
                                    override fun onDidGoToChat() {
                                        customerSupportUser?.let {
                                            val entrance = if (source != "chat" && source == "orderDetail") "order_detail_contact_us" else "chat_contact_us"
                                            ChatActivity.launchChat(
                                                activity,
                                                it,
                                                entrance
                                            )
                                        }
                                    }

                                    override fun onCancellation(reason: OrderReason?) {
                                        newCancelOrder(order, ActionType.POST, reason)
                                    }
                                }
                            )
                        }
                    }
                    // A deleted comment opens the appeal dialog. Otherwise a commented order shows
                    // its comment, which needs a non-null skillComment or nothing opens. An
                    // uncommented order logs the rate-now click and opens CommentActivity for a
                    // result under request code 1000.
                    OrderStatus.COMPLETED.value -> {
                        if (order.skillComment?.isCommentDelete == true) {
                            AppealDialog.show(fragmentManager)
                        } else {
                            if (order.commented) {
                                order.skillComment?.let { CommentResultActivity.navigate(activity, it) }
                            } else {
                                //点击马上评价
                                LoggerUtils.logOrderRateNowClick("order_detail")
                                CommentActivity.launchForResult(activity, order, 1000)
                            }
                        }
                    }
                }
            } else if (order.mainStatus == OrderStatus.WAITING_TO_ACCEPT.value) {
                // Outside paid mode, a waiting order is refused through a reason dialog, and a
                // requested withdrawal is rejected at once through disagreeToWithdraw.
                showOrderRefuseReasonDialog(order)
            } else if (order.mainStatus == OrderStatus.REQUESTED_WIRTHDRAW.value) {
                disagreeToWithdraw(order)
            }
        }
    }

    // 取消订单，选择退款原因
    fun cancelOrder(order: Order, actionType: ActionType = ActionType.CANCEL) {
        // Two-step cancel: it first fetches the reason list, then shows NewCancelDialog on the
        // main thread. Picking a reason calls newCancelOrder as REQUEST. The appeal button appears
        // only when the order allows a response to a refund request, and it leads to
        // onClickAppeal. A failed reply shows its msg.
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val resp =
                    ApiClient.getApiService().postRequestRefundReason(RequestRefundReasonBody())
                val data = resp.await()
                hideLoading()
                // The unchecked cast assumes the reason list is an ArrayList at runtime. Any other
                // List type throws, and the failure handler logs it and shows a toast.
                if (data.isSuccess() && data.data != null) {
                    val reasons = data.data as ArrayList<OrderReason>
                    // The dialog is shown through scope because this code runs on an IO thread. If
                    // the activity was destroyed in the meantime, the dialog is never shown.
                    scope.launch {
                        NewCancelDialog.show(fragmentManager,false, reasons,
                            showAppealButton = order.isAllowUserResponseRefundRequest(),
                            positiveCallback = { resson ->
                                newCancelOrder(
                                    order,
                                    ActionType.REQUEST,
                                    resson
                                )
                            },
                            appealCallback = {
                                onClickAppeal(order)
                            })
                    }
                } else showToast(data.msg)
            }.onFailure {
                // An exception clears the spinner, is logged and is shown as a toast.
                hideLoading()
                ErrorLogger.log(it.message.toString())
                showToast(it.message.toString())
            }
        }
    }

    // 弹出拒绝订单原因
    fun showOrderRefuseReasonDialog(order: Order) {
        // Same two-step shape as cancelOrder, but with the refuse-reason list, no appeal button,
        // and the chosen reason sent to newCancelOrder as REFUSE.
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val resp = ApiClient.getApiService().postShowOrderRefuseReason(ShowOrderRefuseReasonBody())
                val data = resp.await()
                hideLoading()
                if (data.isSuccess() && data.data != null) {
                    val reasons = data.data as ArrayList<OrderReason>
                    scope.launch {
                        NewCancelDialog.show(fragmentManager,true, reasons,
                            positiveCallback = { resson ->
                                newCancelOrder(order, ActionType.REFUSE, resson)
                            })
                    }
                } else {
                    showToast(data.msg)
                }
            }.onFailure {
                hideLoading()
                ErrorLogger.log(it.message.toString())
                showToast(it.message.toString())
            }
        }
    }

    /**
     * Callable from any thread: it posts to main through scope, so toasts requested after
     * destruction are dropped. A null message is handed to ToastUtils as it is.
     */
    fun showToast(toastMsg: String?) {
        scope.launch {
            ToastUtils.showToast(toastMsg)
        }
    }

    /**
     * Posted to main like showToast. The request methods launch it before their toast and success
     * callback, so the spinner is queued to clear first.
     */
    fun hideLoading() {
        scope.launch {
            resultListener.hideLoading()
        }
    }

    /**
     * Posted rather than run at once, so even from the main thread the spinner appears on a later
     * turn.
     */
    fun showLoading() {
        scope.launch { resultListener.showLoading() }
    }

    fun acceptOrder(order: Order, isStartChatActivity: Boolean) {
        // Status 0 alone counts as success. It then toasts, reports ACCEPT and, when
        // isStartChatActivity is true, opens chat with the ordering user built from the order's
        // userId, avatar and nick. Failures are only logged, with no toast.
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val body = AcceptOrderBody(order.id)
                val postAcceptOrder = ApiClient.getApiService().postAcceptOrder(body)
                val response = postAcceptOrder.await()
                hideLoading()
                if (response.status == 0) {
                    showToast(activity.getString(R.string.order_accepted_toast))
                    onReceiveHandleSucceed(order,ActionType.ACCEPT)
                    if (isStartChatActivity) {
                        val user = User(
                            order.userId,
                            order.userAvatarUrl,
                            order.userNick,
                            false,
                            "",
                            ""
                        )
                        val entrance = if (source != "chat" && source == "orderDetail") "order_detail_contact_us" else "chat_contact_us"
                        ChatActivity.launchChat(
                            activity,
                            user,
                            entrance
                        )
                    }
                }
            }.onFailure {
                hideLoading()
                ErrorLogger.log(it.message.toString())
            }
        }
    }

    // 提醒陪玩确认订单：打开与陪玩的聊天
    fun remindConfirm(order: Order) {
        // Makes no network call: it builds a User for the order's receiving user and opens chat
        // straight away. The entrance depends only on whether source is "orderDetail".
        val player = User(order.receiveUserId, order.receiveUserAvatarUrl, order.receiveUserNick, true, "", "")
        ChatActivity.launchChat(activity, player, if (source == "orderDetail") "order_detail_contact_us" else "chat_contact_us")
    }

    companion object {
        /** The cancel button of an order that waits to be accepted: asks for a reason, then cancels. */
        @JvmStatic
        fun onCancelOrderClick(handler: OrderActionHandler, order: Order) = handler.cancelOrder(order)
    }
}
