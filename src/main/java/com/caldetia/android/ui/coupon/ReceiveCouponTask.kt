/*
 * Runs as one step of the ordered dialog queue: it resolves a usable context, asks the API for a
 * coupon when a user is logged in, and either opens ReceiveCouponActivity with it or completes the
 * current queue entry so the next task starts. Every path other than opening the activity,
 * exceptions included, ends in completeCurrent.
 */
package com.caldetia.android.ui.coupon

import android.app.Activity
import android.content.Context
import app.orderly.OrderlyTask
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.coupon.dialog.ReceiveCouponActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.launch

/**
 * 收到一张优惠券的任务
 */
class ReceiveCouponTask(val context: Context?, val allowDismiss : Boolean) : OrderlyTask() {
    override fun getType(): OrderlyTaskType {
        return OrderlyTaskType.RECEIVE_COUPON
    }

    override fun canSkip(): Boolean {
        return this.allowDismiss
    }

    override fun start() {
        started = true
        var act : Context? = this.context
        // A missing or finishing context falls back to the application's current activity; if that
        // is also unusable the task completes at once, so the queue moves on.
        if (act == null || (act is Activity && act.isFinishing)){
            val weakAct = if (MyApplication.instance != null) MyApplication.appForegroundTracker.currentActivity else null
            act = weakAct
            // The !! holds because act was just assigned from weakAct and the null check runs
            // first.
            if (act == null || weakAct!!.isFinishing) {
                DialogOrderlyTask.getInstance().completeCurrent()
                return
            }
        }
        val helper = ReceiveCouponHelper(act)
        if ( CurrentUserHelper.isLogin()){
            helper.scope.launch {
                try {
                    val receiveCouponResp = ApiClient.getApiServiceV2().fetchReceiveCoupon().await()
                    // The context may have started finishing during the network wait, so it is
                    // checked again before an activity is launched from it.
                    if (helper.context is Activity && helper.context.isFinishing){
                        helper.pollTask()
                        return@launch
                    }
                    // Status 0 with a non-null coupon is the only case that opens the dialog
                    // activity, and pollTask is not called on this path, so the queue entry stays
                    // current.
                    if (receiveCouponResp.status == 0 && receiveCouponResp.data?.coupon != null){
                        receiveCouponResp.data?.coupon?.apply {
                            ReceiveCouponActivity.Starter.start(helper.context, this)
                        }
                    } else {
                        helper.pollTask()
                    }
                } catch(e: Exception){
                    helper.pollTask()
                } catch(e: Throwable){
                    helper.pollTask()
                }
            }
        } else {
            // Logged out, completion still goes through the scope, because pollTask is a suspend
            // function.
            helper.scope.launch {
                helper.pollTask()
            }
        }
    }

}

/** The name under which the start-up queue (MainActivity, LoginFragment) enqueues it. */
typealias CouponTask = ReceiveCouponTask
