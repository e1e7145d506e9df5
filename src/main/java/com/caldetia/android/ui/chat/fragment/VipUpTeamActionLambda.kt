/*
 * Parses a JSON team action and opens its moment's detail screen, tagged "lita_team_msg".
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.LitaTeamAction
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.utils.MoshiUtils
import com.google.gson.reflect.TypeToken

fun MiniChatHomeFragment.doClickVipUpTeamAction(param: String) {
    // A malformed payload is logged and ignored.
    val action = try {
        // The Gson TypeToken only supplies the LitaTeamAction type for the Moshi adapter.
        val adapter = MoshiUtils.moshiBuild.adapter<LitaTeamAction>(object : TypeToken<LitaTeamAction>() {}.type)
        adapter.fromJson(param)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // A failed parse or JSON null skips navigation.
    if (action != null) {
        val context = requireContext()
        MomentDetailActivity.start(context, action.momentId!!, action.userId!!.toLong(), "lita_team_msg")
    }
}
