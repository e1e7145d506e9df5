/*
 * Receives a SimpleResponse for one NPTScoreItem. Unless the activity is finishing or destroyed,
 * it passes the activity and the item to a task run on the UI thread.
 */
package com.caldetia.android.ui.userCenter.apply

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.NPTScoreItem
import com.caldetia.android.data.remote.SimpleResponse

class NewPlayerCenterScoreCallback(
    private val activity: NewPlayerCenterActivity,
    private val item: NPTScoreItem
) : ResultCallback2<SimpleResponse> {

    override fun onResult(value: SimpleResponse?) {

        value as SimpleResponse?
        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread(com.appsflyer.internal.p_2(1, activity, item))
    }

    override fun onError(e: Throwable?) {
    }

}
