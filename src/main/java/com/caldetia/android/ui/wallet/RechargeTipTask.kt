/*
 * Runs as a queued task that asks the server whether to show a recharge prompt, then either
 * performs the returned action or ends itself. Before any network work it ends right away if the
 * host activity is going away or no user is logged in. The request runs on the IO dispatcher
 * inside the activity's lifecycleScope, and every outcome is handled back on the main thread. Each
 * exit path calls either completeCurrent or dismissCurrent on the shared DialogOrderlyTask
 * instance.
 */
package com.caldetia.android.ui.wallet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.MainActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.vallavan.action.ActionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.orderly.OrderlyTask

class RechargeTipTask(
    activity: MainActivity,
) : OrderlyTask() {
    val activity: FragmentActivity = activity
    val dismissable = false

    override fun start() {
        // Set before the early returns, so the flag is true even when the task ends at once.
        started = true
        if (activity.isFinishing || activity.isDestroyed) {
            dismissTip()
            return
        }
        // 检查登录状态
        if (!CurrentUserHelper.isLogin()) {
            dismissTip()
            return
        }

        activity.lifecycleScope.launch(Dispatchers.IO) {
            // On any failure, finish this task on the main thread
            val error: suspend () -> Unit = {
                withContext(Dispatchers.Main) {
                    dismissTip()
                }
            }
            try {
                val response = ApiClient.apiServiceV2.checkShowRechargeTip().await()
                withContext(Dispatchers.Main) {
                    try {

                        // Both parts must hold, so a response with showDialog true but a null
                        // action still goes to dismissTip.
                        if (response.data?.showDialog == true && response.data?.action != null) {
                            ActionUtils.doAction(activity, response.data.action)
                            // After the action is run, dismissCurrent is called here instead of
                            // the completeCurrent used by every other path.
                            DialogOrderlyTask.instance.dismissCurrent()
                        } else {
                            dismissTip()
                        }
                    } catch (e: Exception) {
                        dismissTip()
                    }

                }
            } catch (e: Exception) {
                error()
            } catch (e: Throwable) {
                // Errors that are not an Exception end the task the same way, so the queue is not
                // left waiting on this item.
                error()
            }
        }
    }

    fun dismissTip() {
        DialogOrderlyTask.instance.completeCurrent()
    }


    override fun getType(): OrderlyTaskType {
        return OrderlyTaskType.RECHARGE_TIP
    }

    /**
     * Always false, because dismissable is fixed to false.
     */
    override fun canSkip(): Boolean {
        return dismissable
    }
}
