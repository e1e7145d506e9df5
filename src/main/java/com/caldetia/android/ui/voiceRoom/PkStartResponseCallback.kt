/*
 * Handles the server's reply to starting a PK of the given duration. It acts only while the
 * presenter's activity is still alive and the reply has status 0, and then it only logs the PK
 * start. Failures and other statuses are ignored.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.PKInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ActivityUtil
import app.response.single.ApiCallback

class PkStartResponseCallback(
    private val presenter: FunRoomPresenter,
    private val duration: Int
) : ApiCallback<PKInfo>() {
    override fun onResponse(response: HttpResponse<PKInfo>?) {
        if (null == presenter.ref || ActivityUtil.isFinishing(presenter.ref as FunVoiceRoomActivity)) {
            return
        }
        if (null != response) {
            if (response.status == 0) {
                val pkInfo = response.data
                val activity = presenter.ref as FunVoiceRoomActivity
                // A null room id is logged as "0". The duration is logged as its decimal text, so
                // 30 becomes "30".
                LoggerUtils.logChatRoomPkStartPk(
                    activity.roomId?.toString() ?: "0",
                    activity.roomName,
                    duration.toString()
                )
            }
        }
    }

    override fun onFailure() {}
}
