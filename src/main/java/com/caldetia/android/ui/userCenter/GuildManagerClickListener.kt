/*
 * On click, records it and, if the guild info carries a guild id, opens GuildManagerCenterActivity
 * with that id as an Int extra named id.
 */
package com.caldetia.android.ui.userCenter

import android.content.Intent
import android.view.View
import com.caldetia.android.data.model.GuildManagerCenterInfo
import tracking.ClickTracker

class GuildManagerClickListener (private val fragment: UserCenterFragment, private val info: GuildManagerCenterInfo?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackViewClick(v)

        // A detached fragment has no context, so the click is dropped without opening anything.
        val context = fragment.context ?: return
        info?.guildId?.let {
            //跳转到 公会管理者中心页面
            context.startActivity(Intent(context, GuildManagerCenterActivity::class.java).apply {
                putExtra("id", it.toInt())
            })
        }
    }


}
