package com.caldetia.android.test.developer

import android.view.View
import com.caldetia.android.ui.chat.adapter.LoginActionHandler
import tracking.ClickTracker

/**
 * Click on the Facebook row of the login list: kind 5 starts the Facebook login of the screen
 * that [target] (the list's LoginActionHandler) acts for.
 */
class FacebookLoginClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        when (kind) {
            5 -> (target as LoginActionHandler).loginWithFacebook()
        }
    }
}
