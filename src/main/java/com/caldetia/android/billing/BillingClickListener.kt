package com.caldetia.android.billing

import android.view.View
import com.caldetia.android.ui.chat.adapter.LoginActionHandler
import tracking.ClickTracker

/**
 * Click on the KakaoTalk row of the login list: kind 6 starts the KakaoTalk login of the screen
 * that [target] (the list's LoginActionHandler) acts for.
 */
class BillingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        when (kind) {
            6 -> (target as LoginActionHandler).onKaKaoTalkClicked()
        }
    }
}
