/*
 * Holds a context and an IO coroutine scope for a coupon task's network call; the SupervisorJob
 * keeps one failed child from cancelling the scope's other coroutines.
 */
package com.caldetia.android.ui.coupon

import android.content.Context
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class ReceiveCouponHelper(val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 在主线程结束当前弹窗任务，继续下一个
    suspend fun pollTask() {
        withContext(Dispatchers.Main) {
            DialogOrderlyTask.getInstance().completeCurrent()
        }
    }

}
