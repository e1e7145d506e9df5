/*
 * Forwards each countdown tick to the callback as formatted time text, sends "00:00" on finish,
 * and drops every update once the activity is finishing.
 */
package com.caldetia.android.ui.svip

import com.caldetia.android.ui.utils.TimeUtil
import countdown.CountdownListener

class CountDownCallback(
    val activity: SVipRelegationActivity,
    val callback: (String) -> Unit
) : CountdownListener {
    override fun onTick(millisUntilFinished: Long) {
        if (activity.isFinishing) return
        callback(TimeUtil.formatCountDownTime1(millisUntilFinished))
    }

    override fun onFinish(finished: Boolean) {
        if (activity.isFinishing) return
        callback("00:00")
    }
}
