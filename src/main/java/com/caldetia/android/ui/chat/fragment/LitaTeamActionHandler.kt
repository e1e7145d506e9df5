/*
 * Parses a JSON action string into a LitaTeamAction with Moshi and, if that succeeds, opens the
 * moment detail screen for the action's moment and user. A parse exception is printed and
 * swallowed, so nothing opens.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.LitaTeamAction
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.utils.MoshiUtils

class LitaTeamActionHandler(private val param: String, private val fragment: ChatHomeFragment) : () -> Unit {
    override fun invoke() {
        val action: LitaTeamAction? = try {
            val gson = MoshiUtils.moshiBuild
            gson.adapter<LitaTeamAction>(LitaTeamActionTypeToken().type).fromJson(param)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (action != null) {
            // The non-null assertions throw if momentId or userId is null in otherwise valid JSON.
            MomentDetailActivity.Starter.start(fragment.requireContext(),
                    action.momentId!!,
                    action.userId!!.toLong(), "lita_team_msg")
        }
    }

}
