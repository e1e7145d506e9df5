package com.caldetia.android.action

import analytics.AnalyticsLogger
import android.content.Context
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("home")
class ActionHome : ActionBase<ActionHome.Data>() {
    data class Data(var tab: String?, var subtab: String?):Serializable

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        val tab = data?.tab
        // A missing or unknown tab, including null data, falls back to tab1.
        val index = when(tab) {
            "home" -> R.id.tab1
            "moment" -> R.id.tab3
            "message_center" -> R.id.tab2
            "user_center" -> R.id.tab4
            "voice_room" -> R.id.tab_fantasy_pk
            else -> R.id.tab1
        }

        // These tabs are only opened after the user has logged in
        when (index) {
            // tab2, tab3 and tab4 open only after login and only from a BaseActivity; other
            // contexts do nothing for them.
            R.id.tab2, R.id.tab3, R.id.tab4 -> {
                if (context is BaseActivity) {
                    LoginFragment.show(context.supportFragmentManager) {
                        MainActivity.start2(context, jumpToIndex = index, subtab = data?.subtab)
                    }
                }
            }
            else -> {
                // tab1 and the voice room tab open without login from any Context.
                MainActivity.start2(context, jumpToIndex = index, subtab = data?.subtab)
            }
        }

        // The live tab event is logged whenever the voice room tab with subtab "live" is
        // requested, before any navigation result is known.
        if (index == R.id.tab_fantasy_pk) {
            val subtab = data?.subtab
            if (subtab == "live") {
                AnalyticsLogger.logEvent("LIVE_ROOM_TAB_SHOW", "source", actionBean.source)
            }
        }
    }
}
