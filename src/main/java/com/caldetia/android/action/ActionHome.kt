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
        // A missing or unknown tab, including null data, falls back to the home tab.
        val index = when(tab) {
            "home" -> R.id.navigation_home
            "moment" -> R.id.navigation_moment
            "message_center" -> R.id.navigation_message_center
            "user_center" -> R.id.navigation_user_center
            "voice_room" -> R.id.navigation_voice_room
            else -> R.id.navigation_home
        }

        // These tabs are only opened after the user has logged in
        when (index) {
            // The chat, moment and me tabs open only after login and only from a BaseActivity; other
            // contexts do nothing for them.
            R.id.navigation_message_center, R.id.navigation_moment, R.id.navigation_user_center -> {
                if (context is BaseActivity) {
                    LoginFragment.show(context.supportFragmentManager, null) {
                        MainActivity.start(context, index, data?.subtab, null)
                    }
                }
            }
            else -> {
                // The home and voice room tabs open without login from any Context.
                MainActivity.start(context, index, data?.subtab, null)
            }
        }

        // The live tab event is logged whenever the voice room tab with subtab "live" is
        // requested, before any navigation result is known.
        if (index == R.id.navigation_voice_room) {
            val subtab = data?.subtab
            if (subtab == "live") {
                AnalyticsLogger.logEvent("LIVE_ROOM_TAB_SHOW", "source", actionBean.source)
            }
        }
    }
}
