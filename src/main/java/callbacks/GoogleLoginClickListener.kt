package callbacks

import android.view.View
import com.caldetia.android.ui.chat.adapter.LoginActionHandler
import tracking.ClickTracker

/**
 * Click on the Google row of the login list (NewHighGoogleViewHolder). Kind 7 starts the Google
 * sign-in of the screen that [target] (the list's LoginActionHandler) acts for
 * (LoginHomeFragment.loginWithGoogle).
 */
class GoogleLoginClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        when (kind) {
            7 -> (target as LoginActionHandler).loginWithGoogle()
        }
    }
}
