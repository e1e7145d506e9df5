/*
 * Handles a tap on a play squad: it opens the squad's web link and then sends a PLAY_SQUAD_CLICK
 * statistic with the squad id and source.
 */
package com.caldetia.android.ui.user.view

import android.view.View
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

/**
 * 查看 play squard 点击事件
 */
class PlaySquadClickListener(
    private val skillId: Int?,
    private val groupInfo: UserDetail.GroupInfo,
    private val teamView: DetailPlayTeamView,
    private val source: String?
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        // When a skill id is known, it is appended to the link as skillId=<id>. For example, skill
        // 12 yields the link plus skillId=12. Without one, the bare link opens with the title
        // defaults.
        if (skillId != null) {
            WebActivity.startWithDefaults(teamView.context, UrlUtils.getAppendUriWidthParams(groupInfo.link, "skillId=$skillId"), false, false)
        } else {
            WebActivity.startWithTitleDefaults(teamView.context, groupInfo.link)
        }

        // The statistic is sent after the page is started, in both branches.
        StatisticUtils("PLAY_SQUAD_CLICK").apply {
            putString("play_squad_id", groupInfo.groupId)
            putString("source", source)
        }.trackAll()
    }
}
