package com.caldetia.android.ui.moment.view

import com.android.billingclient.api.m0_2
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.common.LoggerUtils

/**
 * Logs a "stream" play event for the moment's author whenever the callback fires.
 */
class MomentStreamLogger(val moment: MomentItem) : m0_2() {
    override fun t(url: String, vararg objects: Any) {
        LoggerUtils.logMomentsVideoPlay(moment.authorId.toString(), "stream")
    }

}
