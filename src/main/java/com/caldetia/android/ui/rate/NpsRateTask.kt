/*
 * Shows the NPS rating dialog as one step of the dialog task queue, or finishes that step at once
 * when no dialog should appear. Logged-out users are skipped. When no evaluate switch was passed
 * in, it is fetched on the IO dispatcher and the result is handled on the main thread. Every path
 * that does not show the dialog calls completeCurrent, so the queue can move on.
 */
package com.caldetia.android.ui.rate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.orderly.OrderlyTask
import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NpsRateTask(private val activity: FragmentActivity, var evaluateSwitch: NpsEvaluateSwitch?) : OrderlyTask() {

    private val isSilent = false

    override fun getType(): OrderlyTaskType = OrderlyTaskType.NPS_RATE

    /**
     * isSilent is always false, so this task never reports itself as skippable.
     */
    override fun canSkip(): Boolean = isSilent

    override fun start() {
        // The task is marked started even when it ends straight away below.
        started = true
        if (!CurrentUserHelper.isLogin()) {
            DialogOrderlyTask.instance.completeCurrent()
            return
        }

        // Copying the mutable property into a local lets the null check smart-cast it.
        val evaluateSwitch = this.evaluateSwitch
        if (null == evaluateSwitch) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val getConfig = ApiClient.apiServiceV2.fetchNpsEvaluateSwitch().await()
                    withContext(Dispatchers.Main) {
                        val evaluateSwitch = getConfig.data
                        // The dialog is shown only for status 0 with non-null data; any other
                        // reply ends the task.
                        if (getConfig.status == 0 && evaluateSwitch != null) {
                            NpsRateDialog.show(activity.supportFragmentManager, evaluateSwitch, false)
                        } else {
                            DialogOrderlyTask.instance.completeCurrent()
                        }
                    }
                } catch (e: Exception) {
                    // Failures, including Errors caught below, also end the task on the main
                    // thread, so the queue is not left waiting.
                    withContext(Dispatchers.Main) {
                        DialogOrderlyTask.instance.completeCurrent()
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        DialogOrderlyTask.instance.completeCurrent()
                    }
                }
            }
        } else {
            NpsRateDialog.show(activity.supportFragmentManager, evaluateSwitch, false)
        }
    }
}
