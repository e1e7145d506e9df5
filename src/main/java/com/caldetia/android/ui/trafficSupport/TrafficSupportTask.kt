/*
 * Orderly task of type TRAFFIC_SUPPORT that, when started, fetches the HQ status on an IO
 * coroutine tied to the activity's lifecycle. Back on the main thread it either shows
 * TrafficSupportDialog with the returned data or completes the current orderly task. Any thrown
 * error also completes the task, so the queue moves on. Once the dialog is shown, its dismissal
 * reports back to DialogOrderlyTask instead.
 */
package com.caldetia.android.ui.trafficSupport

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.orderly.OrderlyTask

class TrafficSupportTask(
    val activity: FragmentActivity
) : OrderlyTask() {
    override fun getType(): OrderlyTaskType = OrderlyTaskType.TRAFFIC_SUPPORT
    val enabled: Boolean = false

    override fun start() {
        started = true
        TrafficSupportHelper(activity).run {
            val helper = this
            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiClient.apiServiceV2.getHqStatus().await()
                    withContext(Dispatchers.Main) {
                        // The dialog is shown only when status is 0 and the data says to show it;
                        // a null response, a nonzero status or null data all complete the task.
                        if 
                                (response?.status == 0 && response.data?.isShowHQDialog() == true) {
                            TrafficSupportDialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("data", response.data)
                                }
                            }.tryShow(this@run.activity.supportFragmentManager)
                        } else {
                            TrafficSupportHelper.finishOrderlyTask(helper)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        TrafficSupportHelper.finishOrderlyTask(helper)
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        TrafficSupportHelper.finishOrderlyTask(helper)
                    }
                }
            }
        }
    }
}
