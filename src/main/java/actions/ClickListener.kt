package actions

import android.view.View
import com.caldetia.android.ui.chat.adapter.LoginActionHandler
import tracking.ClickTracker

/**
 * Click on the Naver row of the login list (NewHighNaverViewHolder). Kind 6 starts the Naver
 * login of the screen that [target] (the list's LoginActionHandler) acts for. Like the other login
 * rows' listeners (FacebookLoginClickListener kind 5, BillingClickListener kind 6 for KakaoTalk),
 * the click is recorded first.
 */
class ClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        when (kind) {
            6 -> (target as LoginActionHandler).loginWithNaver()
        }
    }
}
