/*
 * A report-entry callback that logs a user report for the current chatUser with source "im", then
 * fetches global configs and opens WebActivity on a report page. Friend relations get
 * friendReportUrl and everyone else gets report_form_url. Nothing opens if the config or the
 * chosen URL is null or empty.
 */
package com.caldetia.android.ui.chat.fragment

import android.text.TextUtils
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.web.WebActivity

/**
 * 举报入口的回调：记录日志后按好友关系选择举报页地址
 */
internal class ChatHomeFragmentShowChatReportDialog2(private val fragment: ChatHomeFragment): () -> Unit {

    override fun invoke() {
        val chatUser = fragment.chatUser
        LoggerUtils.logUserReport(chatUser.id, "im")
        // The config arrives in this lambda, and a null config ends the flow silently.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) { config: GlobalConfigs? ->
            config?.let {
                val defaultUrl = config.report_form_url
                // chatUser is read again inside the callback, so the friend check uses whichever
                // user the fragment holds when the configs arrive.
                val curChatUser = fragment.chatUser
                val url = if (curChatUser.isFriendRelation()) {
                    config.friendReportUrl
                } else {
                    defaultUrl
                }
                // A friend with an empty friendReportUrl gets no page, with no fallback to
                // report_form_url.
                if (!TextUtils.isEmpty(url) && url != null) {
                    //跳转网页举报
                    WebActivity.startForRoom(
                        fragment.requireContext(),
                        url,
                        curChatUser.id.toString(),
                        null,
                        "im")
                }
            }
        }
    }
}
