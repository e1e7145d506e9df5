/*
 * Runs an advertising-login event when invoked. It either opens the event's jump URL in
 * WebActivity or dispatches the event's parsed action through ActionUtils. When the URL is not
 * accepted and the action is null, it does nothing.
 */
package com.caldetia.android

import android.app.Activity
import com.android.billingclient.api.v_2
import com.caldetia.android.event.ActiveAdvertisingLoginEvent
import com.caldetia.android.ui.view.web.WebActivity
import com.vallavan.action.ActionUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class ActiveAdvertisingLoginAction(
    private val event: ActiveAdvertisingLoginEvent,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val parsedAction = event.data.action
        // jmpurl takes priority: when v_2.e accepts it, the parsed action is ignored even if it is
        // present.
        if (v_2.e(event.data.jmpurl)) {
            WebActivity.startWithTitleDefaults(activity, event.data.jmpurl, null)
        } else if (parsedAction != null) {
            val context: Any = activity
            // A FragmentContextWrapper is unwrapped so that doAction receives its base Activity;
            // any other context, or a base that is not an Activity, falls back to the MainActivity
            // itself.
            when (context) {
                is FragmentContextWrapper -> {
                    val baseContext = context.baseContext
                    if (baseContext is Activity) {
                        ActionUtils.doAction(baseContext, parsedAction)
                    } else {
                        ActionUtils.doAction(activity, parsedAction)
                    }
                }
                else -> ActionUtils.doAction(activity, parsedAction)
            }
        }
    }
}
