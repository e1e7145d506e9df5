/*
 * Once global configs arrive, opens the report page for a voice room user. When
 * report_voice_user_url is non-empty, it starts WebActivity with the dialog's context, the
 * player's id as a string, the room id and the chat_room source.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.view.web.WebActivity

internal class PlayerInfoReportLambda(
    private val dialog: PlayerInfoDialog,
    private val data: PlayerDetail,
    private val voiceRoomInfo: VoiceRoomInfo,
) : Function1<GlobalConfigs?, Unit> {
    override fun invoke(p1: GlobalConfigs?) {
        val reportUrl = p1?.report_voice_user_url
        // A null config, a null URL or an empty URL all return without opening anything.
        if (reportUrl.isNullOrEmpty()) {
            return
        }
        WebActivity.startForRoom(
            this@PlayerInfoReportLambda.dialog.requireContext(),
            p1!!.report_voice_user_url,
            this@PlayerInfoReportLambda.data.id.toString(),
            this@PlayerInfoReportLambda.voiceRoomInfo.roomId,
            source = "chat_room"
        )
    }
}
