/*
 * Decides whether to show the maintenance-period dialog, as one step in DialogOrderlyTask's
 * sequence. It first reads a stored "time#count" record to limit how often the dialog is shown in
 * a day. It then fetches maintenance info on the IO dispatcher and, on the main thread, shows a
 * dialog with the begin and end times. Every path that shows nothing calls completeCurrent so the
 * queue moves on. When the dialog is shown, AppMaintainShowCallback records the new count and
 * advances the queue on dismiss.
 */
package com.caldetia.android.ui.appMaintain

import com.caldetia.android.R
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.orderly.OrderlyTask
import com.caldetia.android.MainActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//维护提示
class AppMaintainTask(
    activity: MainActivity
) : OrderlyTask() {
    val activity: FragmentActivity = activity

    override fun start() {
        started = true
        var showTime: Long = System.currentTimeMillis()
        var count = 0
        // The record holds the first show time and the number of shows, split by "#". A missing
        // record, or one without exactly two parts, keeps the current time and 0.
        val curr = DataStoreUtils.getString("APP_MAINTAIN_SHOW_TIME")
        if (!curr.isNullOrEmpty()) {
            val split = curr.split("#")
            if (split.size == 2) {
                showTime = split[0].toLongOrNull() ?: 0
                count = split[1].toIntOrNull() ?: 0
                // Example: "T#1" with T from today keeps T and count 1, so the dialog shows and
                // onShow stores "T#2"; the next start sees count 2 and skips. An unparsable or
                // past-day T resets to now and 0.
                if (showTime <= 0 || !TimeUtil.isToday(showTime)) {
                    showTime = System.currentTimeMillis()
                    count = 0
                } else if (count >= 2) { //同一天最多显示2次
                    DialogOrderlyTask.instance.completeCurrent()
                    return
                }
            }
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Shared exit for every failed or empty response; it switches to Main before
            // completing the current task.
            val error: suspend () -> Unit = {
                withContext(Dispatchers.Main) {
                    DialogOrderlyTask.instance.completeCurrent()
                }
            }
            try {
                val rsp = ApiClient.apiServiceV2.getAppMaintainInfo().await()
                if (rsp.status != 0) {
                    error()
                    return@launch
                }
                // Both times must be positive; a null or zero value means no dialog is shown.
                if ((rsp.data.beginTime ?: 0L) <= 0) {
                    error()
                    return@launch
                }
                if ((rsp.data.endTime ?: 0L) <= 0) {
                    error()
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    // Non-null here because the checks above return on null or non-positive
                    // values.
                    val beginTime = rsp.data.beginTime!!
                    val endTime = rsp.data.endTime!!
                    val format = TimeUtil.getFormat("yyyy-MM-dd HH:mm:ss")
                    CommonDialog.showSingle(
                        activity.supportFragmentManager,
                        getLitaString(R.string.app_maintain_title),
                        getLitaString(
                            R.string.app_maintain_period, format.format(beginTime), format.format(endTime)
                        ),
                        getLitaString(R.string.app_maintain_content)
                    ).apply {
                        // showTime is passed unchanged, so later shows on the same day keep the
                        // first show's time for the isToday check.
                        setOnDismissListener(AppMaintainShowCallback(showTime, count))
                    }
                }
            } catch (e: Exception) {
                error()
            } catch (t: Throwable) {
                error()
            }
        }
    }

    override fun getType(): OrderlyTaskType = OrderlyTaskType.APP_MAINTAIN

}
