/*
 * Goes through every stored pending row and retries the step each row is missing. Rows already
 * consumed are sent to the server again. All others go back through consumePurchase, which needs a
 * stored token. Rows of another user are skipped, but rows with user id 0 are kept. Any exception
 * ends the pass without being logged.
 */
package com.caldetia.android.billing

import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.StatisticUtils
import logging.ErrorLogger

//全局兜底，设置server状态逻辑和消耗先后状态逻辑
//还必须有一个机会可以查询自己是否消费了但是服务端没同步成功
internal suspend fun BillingRepository.processLocalConsumedPurchases() {
    try {
        getDatabase().getPendingPurchaseDao().fetchAllPurchases()?.run {
            if (size <= 0) {
                return
            }
            for (purchase in this) {
                ErrorLogger.log("!!! processing Local PaidPurchases: $purchase")
                // A user id of 0 counts as unowned, so such rows are retried for whoever is logged
                // in.
                if(purchase == null || (purchase.userId!=0L && purchase.userId != CurrentUserHelper.getCurrentUserId())){
                    continue
                }
                // hasConsumed is set to 1 only by processConfirmedPurchase after Play accepts the
                // consume.
                if (purchase.hasConsumed == 1) {
                    confirmPurchaseOnServer(purchase)
                    StatisticUtils("RETRY_LOCAL_DB_CONSUME").apply {
                        putString("trans_id", purchase.transId.toString())
                        putString("order_id", purchase.orderId ?: "")
                    }.trackAll()
                } else {
                    consumePurchase(purchase)
                    StatisticUtils("RETRY_LOCAL_DB_PURCHASE").apply {
                        putString("trans_id", purchase.transId.toString())
                        putString("order_id", purchase.orderId ?: "")
                    }.trackAll()
                }
            }
        }
    } catch (e: Exception) {
    }
}
