/*
 * Routes a view click to one of four unrelated actions chosen by kind, casting the untyped target
 * and arg to whatever that kind expects. Kind 0 opens an order appeal, 1 opens the author's
 * service screen from a moment, 2 opens withdrawal account setup, and every other value opens a
 * web page with a vip source parameter. Each branch tracks the click before acting. The code that
 * builds the listener must pair kind with a matching target and arg, or the cast throws when the
 * view is clicked.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.View
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.moment.view.MomentDetailHeader
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import app.login.guide.LoginGuideManager
import tracking.ClickTracker

class ActionClickListener(val kind: Int, val target: Any?, val arg: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                ClickTracker.trackViewClick(v)
                (target as OrderActionHandler).onClickAppeal(arg as Order)
            }
            1 -> {
                ClickTracker.trackViewClick(v)
                val moment = target as MomentItem
                val bundle = arg as MomentDetailHeader
                // A moment without a skill id ends the click here, after the click was already
                // tracked, with no log and no launch.
                val skillId = moment.content?.skill?.skillId ?: return
                LoggerUtils.logTalentFullShowRecord(moment.authorId.toString(), "", "moment")
                UserServiceActivity.launch(bundle.context, moment.authorId, skillId.toInt(), "moment_detail")
                // This is set only after the launch call, and only when a skill id was found.
                LoginGuideManager.getInstance().isPlayer = true
            }
            2 -> {
                ClickTracker.trackViewClick(v)
                val withdrawBank = arg as WithdrawBank
                val parent = target as Activity
                WithdrawalAccountSetActivity.start(parent, withdrawBank, 5000)
            }
            else -> {
                ClickTracker.trackViewClick(v)
                val originUrl = target as String?
                val instance = arg as VipCenterActivity
                // The source=vip parameter is appended to the target URL, which may be null
                // because the cast allows it.
                val url = UrlUtils.getAppendUriWidthParams(originUrl, "source=vip")
                WebActivity.start(instance, url, false)
            }
        }
    }
}
