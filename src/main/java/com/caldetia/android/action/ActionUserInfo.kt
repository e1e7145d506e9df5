/*
 * Handles the "user_info" action event: a payload with a user id opens UserDetailActivity with the
 * bean's source passed through, and then sets the login guide's playerShare flag. Clicks from the
 * "kol_sku" source are first reported as a statistic event.
 */
package com.caldetia.android.action

import android.content.Context
import androidx.constraintlayout.core.state.d_2
import app.login.guide.LoginGuideManager
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.utils.StatisticUtils
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("user_info")
class ActionUserInfo : ActionBase<ActionUserInfo.Data>() {
    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        data ?: return
        if (!data.checkNecessaryData()) {
            return
        }
        if (actionBean.source == "kol_sku") {
            // Report the click on the KOL card
            val statisticUtils: StatisticUtils = d_2.eventWithTwoParams("FIRSTPAGE_CLICK", "name", "kol", "action", "sku")
            // The event built by d_2.eventWithTwoParams gets a third parameter, card_id, which
            // holds the user id as text, before report() is called.
            statisticUtils.addParam("card_id", data.userId.toString())
            statisticUtils.report()
        }
        // userId is non-null here because checkNecessaryData checked it. The 0 is a fixed third
        // argument.
        UserDetailActivity.start(context, data.userId!!, 0, actionBean.source)
        LoginGuideManager.getInstance().playerShare = true
    }

    data class Data(
        var userId: Long?
    ) : Serializable {
        fun checkNecessaryData(): Boolean {
            return userId != null
        }
    }
}
