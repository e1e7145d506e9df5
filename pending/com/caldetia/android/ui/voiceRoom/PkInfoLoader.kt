/*
 * Ends the current PK for a fun voice room by sending an EndPKCall with the room id and PK number,
 * with PkEndStatsCallback handling the reply. It returns null in every case.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import kotlinx.coroutines.Dispatchers

class PkInfoLoader(
    private val activity: FunVoiceRoomActivity
) : () -> Any? {

    override fun invoke(): Any? {
        val presenter = activity.presenter
        if (presenter != null) {
            val session = activity.pkInfoData
            // Without PK data or PK info, the number falls back to "-1".
            val pkNo = if (session != null) {
                val pkInfo = session.pkInfo
                if (pkInfo != null) {
                    pkInfo.pkNo
                } else {
                    "-1"
                }
            } else {
                "-1"
            }
            val roomId = activity.roomId
            // With no room id, nothing is sent.
            if (roomId != null) {
                val request = EndPKCall(roomId, pkNo)
                val scope = ApiRequestCompatHelper.instance.scope
                val callback = PkEndStatsCallback(presenter, pkNo!!)
                ApiRequestCompatHelper.instance.sendHttpRequest(scope, Dispatchers.Main, request, callback)
            }
        }
        return null
    }
}
