/*
 * Handles "lottery_wheel" by starting the lottery activity from inside the LoginFragment.show
 * callback. When the action came from a banner, it first logs a top-banner click.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.lottery.LotterySource
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("lottery_wheel")
class ActionLotteryWheel : ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        if (context !is BaseActivity) return
        LoginFragment.show(context.supportFragmentManager, null) {
            if (actionBean.source == "banner") {
                LoggerUtils.logTopBannerClick("lottery")
            }
            // The source passed here is always LotterySource.BANNER, whatever actionBean.source
            // holds; for example, source "home" skips the log but still opens with BANNER.
            ActivityUtil.startLotteryActivity(context, LotterySource.BANNER.toString())
        }
    }
}
