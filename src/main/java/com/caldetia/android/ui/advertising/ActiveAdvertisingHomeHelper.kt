/*
 * Home-screen variant of the campaign popup helper: it tags its requests with the HOME source type
 * and, in pollTask, calls completeCurrent on the shared DialogOrderlyTask. The companion show
 * creates a helper and calls showActiveAdvertisingDialog in one step.
 */
package com.caldetia.android.ui.advertising

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.ActiveAdvertisingSourceType
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask

class ActiveAdvertisingHomeHelper(fragmentActivity: FragmentActivity) : ActiveAdvertisingBaseHelper(fragmentActivity) {

    override val sourceType: ActiveAdvertisingSourceType
        get() = ActiveAdvertisingSourceType.HOME

    override fun pollTask() {
        DialogOrderlyTask.getInstance().completeCurrent()
    }

    companion object {
        fun show(fragmentActivity: FragmentActivity) {
            ActiveAdvertisingHomeHelper(fragmentActivity).showActiveAdvertisingDialog()
        }
    }
}
