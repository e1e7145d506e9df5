package com.caldetia.android.ui.appMaintain

import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.utils.DataStoreUtils

class AppMaintainShowCallback(
    val showTime: Long,
    val count: Int
) : BaseDialogFragment.OnDialogDismissListener {
    override fun onShow() {
        // Keeps the day's first show time and increments the count. A count of 2 blocks further
        // shows today.
        DataStoreUtils.putString("APP_MAINTAIN_SHOW_TIME", "${showTime}#${count + 1}")
    }

    /**
     * Closing the notice records nothing; it lets the next queued dialog run.
     */
    override fun onDismiss() {
        DialogOrderlyTask.instance.completeCurrent()
    }

}
