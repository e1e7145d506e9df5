package com.caldetia.android.ui.svip

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.MainActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.orderly.OrderlyTask

/**
 * Orderly task that asks the server whether the user's SVIP level is about to drop and, if the
 * server says to pop up, shows SVipRelegationActivity, which moves the queue on when it closes.
 * Every other path completes the task at once.
 */
class SVipRelegationTask(
    activity: MainActivity,
) : OrderlyTask() {
    val activity: FragmentActivity = activity

    override fun start() {
        started = true
        if (activity.isFinishing || activity.isDestroyed || !CurrentUserHelper.isLogin()) {
            complete()
            return
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchSVipRelegationInfo().await()
                withContext(Dispatchers.Main) {
                    val data = response.data
                    if (response.status == 0 && data?.popup == true && data.info != null && !activity.isFinishing) {
                        activity.startActivity(
                            Intent(activity, SVipRelegationActivity::class.java).putExtra("data", data)
                        )
                    } else {
                        complete()
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { complete() }
            }
        }
    }

    private fun complete() {
        DialogOrderlyTask.instance.completeCurrent()
    }

    override fun getType(): OrderlyTaskType = OrderlyTaskType.SVIP_RELEGATION

    /** The relegation notice cannot be skipped. */
    override fun canSkip(): Boolean = false
}
