/*
 * Keeps the app-wide state for the first-recharge offer, the first-order refund permission and the
 * small-recharge lottery in LiveData, filled by network calls on a shared IO scope. fetchPopInfo
 * fills firstRechargeDetail, and its result decides whether the lottery is fetched. Two
 * MediatorLiveData flags, entryVisible and smallRechargeLotteryVisible, turn those values into
 * show or hide calls. Showing registers an activity-lifecycle callback that adds a floating icon
 * to certain screens and starts a 24-hour countdown published through countDownText. Per-user
 * flags and timestamps are kept in DataStoreUtils under keys that end in the current user id.
 */
package com.caldetia.android.ui.firstRecharge

import analytics.AnalyticsLogger
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.media3.common.j_2
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.v_2
import com.caldetia.android.MyApplication
import com.caldetia.android.billing.BillingRepository
import com.caldetia.android.data.model.FirstOrderRefundPermissions
import com.caldetia.android.data.model.FirstRechargeDetailResponse
import com.caldetia.android.data.model.SmallRechargeLottery
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.utils.DataStoreUtils
import com.vallavan.action.ActionUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.text.DecimalFormat
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FirstRechargeHelper {
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms, the full length of the first-recharge
     * countdown.
     */
    private const val TOTAL_COUNT_DOWN_TIME = 24 * 60 * 60 * 1000L
    private val marEnd by lazy(LazyThreadSafetyMode.NONE) { 8.dip() }
    private val marBottom by lazy(LazyThreadSafetyMode.NONE) { 157.dip() }

    /**
     * Shared by the fetch methods. Its jobs are not tied to any screen's lifecycle, so a request
     * keeps running after the caller goes away.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    @Volatile
    var needRefreshRefundInfo = false

    /**
     * Ticks once a second. CountDownTimer calls back on the looper of the thread that created it,
     * and the setValue calls here need the main thread, so the timer has to be started from there.
     */
    private class CountDownTicker(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            countDownText.value = TimeUtil.formatCountDownTime(millisUntilFinished)
        }

        override fun onFinish() {
            // A null text tells observers the countdown is over.
            countDownText.value = null
        }
    }

    /**
     * Holds the remaining time as formatted text, or null while no countdown runs.
     */
    val countDownText = MutableLiveData<String?>()
    private var countDownTimer: CountDownTimer? = null
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startCountDown(duration: Long) {
        // Cancels any running timer first, so only one ticker writes countDownText at a time.
        cancelCountDown()
        // Drops the sub-second part, e.g. 86,399,500 ms becomes 86,399,000 ms, so ticks land on
        // whole seconds.
        val loopDuration = duration / 1000 * 1000
        countDownTimer = CountDownTicker(loopDuration).start()
    }

    val firstRechargeDetail = MutableLiveData<FirstRechargeDetailResponse?>()

    /**
     * Per-user timestamp written when an automatically popped first-recharge page is shown.
     */
    val lastPopedTime: Long
        get() = DataStoreUtils.getLong(
            "FIRST_RECHARGE_LAST_POPED_TIME#${CurrentUserHelper.getCurrentUserId()}"
        )

    /**
     * Returns a fresh LiveData for this call and also mirrors the outcome into the shared
     * firstRechargeDetail. Observers of entryVisible react to that shared value.
     */
    fun fetchPopInfo(): LiveData<FirstRechargeDetailResponse?> {
        val result = MutableLiveData<FirstRechargeDetailResponse?>()
        coroutineScope.launch(Dispatchers.IO) {
            // Errors switch to Main and use setValue, so both LiveData hold null at once when the
            // switch returns.
            val onError: suspend () -> Unit = {
                withContext(Dispatchers.Main) {
                    firstRechargeDetail.value = null
                    result.value = null
                }
            }
            try {
                val infoResponse = ApiClient.getApiServiceV2().getFirstRechargeInfo().await()
                // No popup: the info response itself is published, which makes entryVisible false,
                // and the lottery is fetched instead.
                if (infoResponse.data.popup != true) {
                    firstRechargeDetail.postValue(infoResponse.data)
                    result.postValue(infoResponse.data)
                    withContext(Dispatchers.Main) {
                        fetchSmallRechargeLottery()
                    }
                } else {
                    val detailResponse =
                        ApiClient.getApiServiceV2().getFirstRechargeDetails().await()
                    val data = detailResponse.data
                    if (data.popup == true) {
                        // The details response takes link, aaaSec and bbbSec from the info
                        // response wherever it lacks them.
                        if (data.link.isNullOrEmpty()) {
                            data.link = infoResponse.data.link
                        }
                        if (data.aaaSec == null) {
                            data.aaaSec = infoResponse.data.aaaSec
                        }
                        if (data.bbbSec == null) {
                            data.bbbSec = infoResponse.data.bbbSec
                        }
                        firstRechargeDetail.postValue(data)
                        result.postValue(data)
                    } else {
                        // The details call can still turn the popup down, and then both LiveData
                        // get null.
                        firstRechargeDetail.postValue(null)
                        result.postValue(null)
                    }
                }
            } catch (e: Exception) {
                onError()
            } catch (th: Throwable) {
                onError()
            }
        }
        return result
    }

    fun fetchFirstRechargeOptions(scope: CoroutineScope? = coroutineScope): LiveData<FirstRechargeDetailResponse?> {
        val result = MutableLiveData<FirstRechargeDetailResponse?>()
        // Without an effective detail, the result is set synchronously with setValue, so this must
        // be called on the main thread.
        if (getEffectiveFirstRechargeDetail() == null) {
            result.value = null
            return result
        }
        (scope ?: coroutineScope).launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.getApiServiceV2().getFirstRechargeSkuInfos().await()
                if (response.data.show == true) {
                    result.postValue(response.data)
                } else {
                    result.postValue(null)
                }
            } catch (e: Exception) {
                result.postValue(null)
            } catch (th: Throwable) {
                result.postValue(null)
            }
        }
        return result
    }

    /**
     * Returns the cached detail only while its popup flag is true, and null otherwise.
     */
    fun getEffectiveFirstRechargeDetail(): FirstRechargeDetailResponse? {
        return if (firstRechargeDetail.value?.popup == true) {
            firstRechargeDetail.value
        } else {
            null
        }
    }

    /**
     * Rounds the coin amount up and multiplies it by the cached currency rate. For example, with
     * rate 0.25, 4 coins give 1.0 and "≈{name}1", and 6 coins give 1.5 and "≈{name}1.50". Returns
     * null while the entry is hidden, for a zero or missing coin amount, or when the currency info
     * is absent or fails check().
     */
    fun coinConverterMoney(coin: Double?): String? {
        val coinValue = ceil(coin ?: 0.0)
        val currencyInfo = firstRechargeDetail.value?.currencyInfo
        if (!entryVisible() || coinValue <= 0 || currencyInfo == null || !currencyInfo.check()) {
            return null
        }
        val name = currencyInfo.currencyName
        val moneyValue = coinValue * currencyInfo.currencyRate!!
        // Whole amounts are printed with no decimals and all others with exactly two.
        val isInt = moneyValue % 1.0 == 0.0
        val value = try {
            if (isInt) {
                val decimalFormat = DecimalFormat("####")
                decimalFormat.format(moneyValue)
            } else {
                val decimalFormat = DecimalFormat("#0.00")
                decimalFormat.format(moneyValue)
            }
        } catch (e: Exception) {
            // A formatting failure falls back to Double.toString.
            moneyValue.toString()
        }
        return "≈$name$value"
    }

    val firstOrderRefundInfo = MutableLiveData<FirstOrderRefundPermissions?>()
    /**
     * True only when the cached permission explicitly allows refunds with no reason.
     */
    fun hasFirstOrderRefund(): Boolean {
        return firstOrderRefundInfo.value?.allowNoReasonRefund == true
    }

    /**
     * All of these must hold: a refund permission is cached, both arguments are non-null,
     * DiscountHelper is active, the skill does not set allowLuckyWheel to false and the user is
     * not marked isWool. A null allowLuckyWheel or isWool does not block the tip.
     */
    fun canShowFirstOrderRefundTip(
        skill: UserDetail.Skill?,
        detail: UserDetail.Detail?
    ): Boolean {
        if (!hasFirstOrderRefund() || skill == null || detail == null) {
            return false
        }
        if (!DiscountHelper.getInstance().isActive) {
            return false
        }
        if (skill.allowLuckyWheel == false) {
            // not supported
            return false
        }
        if (detail.user.isWool == true) {
            // wool user
            return false
        }
        return true
    }

    fun fetchFirstOrderRefundInfo(): LiveData<FirstOrderRefundPermissions?> {
        val result = MutableLiveData<FirstOrderRefundPermissions?>()
        val onError: suspend () -> Unit = {
            result.postValue(null)
        }
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.getApiServiceV2().getOrderRefundPermissions().await()
                // A status other than 0 counts as an error, and the caller gets null.
                if (response.status == 0) {
                    val data = response.data
                    withContext(Dispatchers.Main) {
                        // The shared value is only written when the state changes: granted while
                        // not already granted, or revoked while something is cached. A null flag
                        // leaves it alone. Either way the caller gets the raw data.
                        if (data.allowNoReasonRefund == true) {
                            if (firstOrderRefundInfo.value?.allowNoReasonRefund != true) {
                                firstOrderRefundInfo.value = data
                            }
                        } else if (data.allowNoReasonRefund == false && firstOrderRefundInfo.value != null) {
                            firstOrderRefundInfo.value = null
                        }
                        result.value = data
                    }
                } else {
                    onError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError()
            } catch (e: Throwable) {
                e.printStackTrace()
                onError()
            }
        }
        return result
    }

    fun clearFirstOrderRefundInfo() {
        // The null check keeps observers from getting a repeated null. These setValue calls need
        // the main thread.
        if (firstOrderRefundInfo.value != null) {
            firstOrderRefundInfo.value = null
        }
        needRefreshRefundInfo = false
    }

    fun clearSmallRechargeLottery() {
        if (smallRechargeLottery.value != null) {
            smallRechargeLottery.value = null
        }
    }

    /**
     * Defaults to true until closeFirstOrderRefundTip stores false for the current user.
     */
    val firstOrderRefundTipShow: Boolean
        get() = DataStoreUtils.getBoolean(
            "FIRST_ORDER_REFUND_TIP#${CurrentUserHelper.getCurrentUserId()}", true
        )

    fun closeFirstOrderRefundTip() {
        DataStoreUtils.putBoolean(
            "FIRST_ORDER_REFUND_TIP#${CurrentUserHelper.getCurrentUserId()}", false
        )
    }

    /**
     * Defaults to true until onFirstOrderRefundDialogShow stores false for the current user.
     */
    val firstOrderRefundDialogShow: Boolean
        get() = DataStoreUtils.getBoolean(
            "FIRST_ORDER_REFUND_DIALOG_SHOW#${CurrentUserHelper.getCurrentUserId()}", true
        )

    fun onFirstOrderRefundDialogShow() {
        DataStoreUtils.putBoolean(
            "FIRST_ORDER_REFUND_DIALOG_SHOW#${CurrentUserHelper.getCurrentUserId()}", false
        )
    }

    val smallRechargeLottery = MutableLiveData<SmallRechargeLottery?>()
    fun fetchSmallRechargeLottery() {
        coroutineScope.launch(Dispatchers.IO) {
            val onError: suspend () -> Unit = {
                withContext(Dispatchers.Main) {
                    smallRechargeLottery.value = null
                }
            }
            try {
                val response =
                    ApiClient.getApiServiceV2().getSmallRechargeLottery().await()
                // Only a status-0 response with enable true is published. Anything else clears the
                // lottery, and smallRechargeLotteryVisible becomes false.
                if (response.status == 0 && response.data.enable == true) {
                    smallRechargeLottery.postValue(response.data)
                } else {
                    smallRechargeLottery.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError()
            } catch (e: Throwable) {
                e.printStackTrace()
                onError()
            }
        }
    }

    /**
     * Per-user time the countdown started, set by showIconEntry the first time it finds no
     * positive stored value.
     */
    val firstCountDownTime: Long
        get() = DataStoreUtils.getLong(
            "FIRST_RECHARGE_COUNT_DOWN_TIME#${CurrentUserHelper.getCurrentUserId()}"
        )

    /**
     * observeForever throws if called off the main thread or if the observer is already bound to a
     * lifecycle owner. Such failures are printed and the call returns without registering.
     */
    fun observerCountDown(observer: Observer<String?>) {
        try {
            countDownText.observeForever(observer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onFinishFirstRecharge() {
        // Clearing the detail turns entryVisible false and hides the entry, and the lottery is
        // then fetched to take its place.
        firstRechargeDetail.value = null
        fetchSmallRechargeLottery()
    }

    /**
     * MediatorLiveData only listens to its sources while it has an active observer. So this
     * mapping, and the show, hide and SKU prefetch it triggers, run only once something observes
     * entryVisible, for example through observerVisible.
     */
    val entryVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(firstRechargeDetail) { result ->
            val oldValue = it.value
            it.value = result?.popup == true
            // Only a change of visibility acts, so repeated details with the same popup flag
            // neither restart the countdown nor query billing again.
            if (oldValue != it.value) {
                if (it.value == true) {
                    showIconEntry()
                    val instance = BillingRepository.getInstance(MyApplication.instance!!)
                    val skuIds = result?.skuIds
                    // Gathers the SKU ids missing from the billing repository's cache and asks for
                    // their product details in one "inapp" query. The repository instance is
                    // passed as the listener.
                    if (!skuIds.isNullOrEmpty()) {
                        val skuDetailsCache = instance.skuDetailsLiveData.value
                        val tempList = ArrayList<QueryProductDetailsParams.Product>()
                        skuIds.forEach { skuId ->
                            if (skuDetailsCache?.get(skuId) == null) {
                                val querySkuDetailsParams = QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(skuId)
                                    .setProductType("inapp").build()
                                tempList.add(querySkuDetailsParams)
                            }
                        }
                        if (tempList.isNotEmpty()) {
                            val params = QueryProductDetailsParams
                                .newBuilder().setProductList(tempList).build()
                            instance.billingClient.queryProductDetailsAsync(params, instance)
                        }
                    }
                } else {
                    hideIconEntry()
                }
            }
        }
    }

    /**
     * Clears all cached offers so the next user starts empty. It uses setValue, so it must run on
     * the main thread.
     */
    fun onLogOut() {
        if (firstRechargeDetail.value != null) {
            firstRechargeDetail.value = null
        }
        if (smallRechargeLottery.value != null) {
            smallRechargeLottery.value = null
        }
        clearFirstOrderRefundInfo()
    }

    fun entryVisible(): Boolean {
        return entryVisible.value == true
    }

    /**
     * Puts the same observer on both flags, so it gets each one's changes without telling which
     * flag changed.
     */
    fun observerVisible(observer: Observer<Boolean>) {
        try {
            entryVisible.observeForever(observer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            smallRechargeLotteryVisible.observeForever(observer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val smallRechargeLotteryVisible: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().also {
            it.addSource(smallRechargeLottery) { result ->
                val oldValue = it.value
                // Like entryVisible, acts only when the value flips.
                it.value = result?.enable == true
                if (oldValue != it.value) {
                    if (it.value == true) {
                        showIconEntry()
                    } else {
                        hideIconEntry()
                    }
                }
            }
        }

    fun lotteryVisible(): Boolean {
        return smallRechargeLotteryVisible.value == true
    }

    /**
     * True if either the first-recharge entry or the lottery is currently visible. Both values
     * stay current only while their mediators are observed.
     */
    fun hasVisible(): Boolean {
        return entryVisible.value == true || smallRechargeLotteryVisible.value == true
    }

    /**
     * Opens the cached link in a web bottom sheet. Without a link, a context or a
     * FragmentActivity, it does nothing.
     */
    fun popFirstRechargePage(
        context: Context?, source: String?, isAutoPop: Boolean = false
    ) {
        val link = firstRechargeDetail.value?.link
        if (link.isNullOrEmpty()) return
        if (context != null) {
            var activity: FragmentActivity? = null
            if (context is FragmentActivity) {
                activity = context
            } else if (context is FragmentContextWrapper &&
                context.baseContext is FragmentActivity
            ) {
                activity = context.baseContext as FragmentActivity
            }
            if (activity != null) {
                val dialog = WebBottomSheetDialog.showAppended(
                    activity.supportFragmentManager,
                    link,
                    null,
                    true
                )
                if (isAutoPop) {
                    // remember when the page was last popped automatically
                    dialog?.setOnDismissListener(object : BaseDialogFragment.DialogDismissListener {
                        override fun onShow() {
                        DataStoreUtils.putLong(
                            "FIRST_RECHARGE_LAST_POPED_TIME#${CurrentUserHelper.getCurrentUserId()}",
                            System.currentTimeMillis()
                        )
                        }
                        override fun onDismiss() {}
                    })
                } else if (source != null) {
                    AnalyticsLogger.logEvent("FIRST_CHARGE_PACKET_ICON_CLICK", "place", source)
                }
            }
        }
    }

    fun popLotteryPage(context: Context?, source: String?) {
        // The click is reported before the lottery is checked, so it is reported even when no
        // lottery or action exists.
        j_2.report("FLOATING_ICON_CLICK", "source", source, "icon_name", "newbee_retopup_lottery")
        smallRechargeLottery.value?.run {
            action?.run {
                try {
                    // The caller's source is written onto the action only when v_2.e(source)
                    // returns true.
                    if (v_2.e(source)) this.source = source
                    if (context is FragmentContextWrapper &&
                        context.baseContext is Activity
                    ) {
                        ActionUtils.doAction(context.baseContext, this)
                    } else {
                        ActionUtils.doAction(context, this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Adds the floating icon to matching activities once their creation completes. Application
     * dispatches onActivityPostCreated only on API 29 and later.
     */
    private val applicationCallback: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Visibility is checked once, at creation. An activity created while nothing is
                // visible gets no icon.
                if (!hasVisible()) {
                    return
                }
                val currentUserId = CurrentUserHelper.getCurrentUserId()
                // && binds tighter than ||, so the user-id check applies only to the activity type
                // next to it. Chat and skill-category screens get the icon unconditionally, while
                // profile screens get it only when they show another user. A missing extra reads
                // as -1 and counts as another user.
                if (activity is ChatActivity
                    || activity is AllCategorizedSkillActivity
                    || activity is CategorizedSkillActivity
                    || activity is FriendUserDetailActivity
                    && activity.intent.getLongExtra("id", -1) != currentUserId
                    || activity is UserServiceActivity
                    && activity.intent.getLongExtra("param_player_id", -1) != currentUserId
                    || activity is UserDetailActivity
                    && activity.intent.getLongExtra("param_player_id", -1) != currentUserId
                ) {
                    try {
                        val iconView = FirstRechargeIconView(activity, null)
                        // Pins the icon to the bottom-end corner, 8 dp from the end and 157 dp
                        // from the bottom, layered over the activity's existing content.
                        val lp = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.END or Gravity.BOTTOM
                        )
                        lp.marginEnd = marEnd
                        lp.bottomMargin = marBottom
                        iconView.layoutParams = lp
                        activity.addContentView(iconView, iconView.layoutParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
    /**
     * Resets the countdown only when entryVisible is explicitly false, and then removes the
     * callback, so newly created activities get no icon.
     */
    fun hideIconEntry() {
        if (entryVisible.value == false) {
            countDownText.value = null
            cancelCountDown()
        }
        MyApplication.instance!!.unregisterActivityLifecycleCallbacks(applicationCallback)
    }

    fun showIconEntry() {
        if (entryVisible.value == true) {
            // Unregistering before registering leaves a single registration when showIconEntry
            // runs more than once.
            MyApplication.instance!!.unregisterActivityLifecycleCallbacks(applicationCallback)
            MyApplication.instance!!.registerActivityLifecycleCallbacks(applicationCallback)
            val firstCountDownTime = firstCountDownTime
            val currentTimeMillis = System.currentTimeMillis()
            val cost = currentTimeMillis - firstCountDownTime
            // A zero or negative stored start means the countdown never began, so the current time
            // is stored and the full 24 hours run.
            if (firstCountDownTime <= 0) {
                DataStoreUtils.putLong(
                    "FIRST_RECHARGE_COUNT_DOWN_TIME#${CurrentUserHelper.getCurrentUserId()}",
                    currentTimeMillis
                )
                startCountDown(TOTAL_COUNT_DOWN_TIME)
            } else {
                // Resumes from the stored start. For example, a start 2 h ago gives cost =
                // 7,200,000 and a timer of 79,200,000 ms, about 22 h. A cost of 86,399,000 ms or
                // more, or one that is zero or negative, cancels the countdown and clears its
                // text.
                if (cost > 0 && cost < TOTAL_COUNT_DOWN_TIME - 1000) {
                    startCountDown(TOTAL_COUNT_DOWN_TIME - cost)
                } else {
                    cancelCountDown()
                    countDownText.value = null
                }
            }
        } else if (smallRechargeLotteryVisible.value == true) {
            MyApplication.instance!!.unregisterActivityLifecycleCallbacks(applicationCallback)
            MyApplication.instance!!.registerActivityLifecycleCallbacks(applicationCallback)
        }
    }

    /**
     * Per-user time of the last setTopUpTipShowTime call.
     */
    fun getTopUpTipShowTime(): Long = DataStoreUtils.getLong(
            "FIRST_RECHARGE_TOP_UP_ENTRY_SHOW_TIME#${CurrentUserHelper.getCurrentUserId()}"
        )

    fun setTopUpTipShowTime() {
        DataStoreUtils.putLong(
            "FIRST_RECHARGE_TOP_UP_ENTRY_SHOW_TIME#${CurrentUserHelper.getCurrentUserId()}",
            System.currentTimeMillis()
        )
    }

    /**
     * Per-user time of the last setWalletTipShowTime call.
     */
    fun getWalletTipShowTime(): Long = DataStoreUtils.getLong(
            "FIRST_RECHARGE_WALLET_ENTRY_SHOW_TIME#${CurrentUserHelper.getCurrentUserId()}"
        )

    fun setWalletTipShowTime() {
        DataStoreUtils.putLong(
            "FIRST_RECHARGE_WALLET_ENTRY_SHOW_TIME#${CurrentUserHelper.getCurrentUserId()}",
            System.currentTimeMillis()
        )
    }
}
