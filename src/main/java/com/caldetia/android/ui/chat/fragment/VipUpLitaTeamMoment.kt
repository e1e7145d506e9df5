/*
 * Parses a JSON payload into a LitaTeamAction and opens that moment's detail screen, tagged
 * "lita_team_msg".
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.LitaTeamAction
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.utils.MoshiUtils

/**
 * * lita消息点击透传打开的动态详情
 */
fun UserServerMiniChatHomeFragment.openLitaTeamMoment(param: String) {
    // Unparseable payloads are logged and ignored
    val action = try {
        MoshiUtils.moshiBuild.adapter<LitaTeamAction>(LitaTeamAction::class.java).fromJson(param)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // fromJson can also return null, which skips navigation. momentId and userId are asserted
    // non-null, and userId is converted with toLong.
    if (action != null) {
        MomentDetailActivity.start(
            requireContext(),
            action.momentId!!,
            action.userId!!.toLong(),
            "lita_team_msg"
        )
    }
}
