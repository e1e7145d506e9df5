package com.caldetia.android.ui.login.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.chat.adapter.ActionHandler
import com.caldetia.android.ui.chat.adapter.LoginActionHandler
import com.caldetia.android.ui.chat.adapter.LowFacebookViewHolder
import com.caldetia.android.ui.chat.adapter.LowGoogleViewHolder
import com.caldetia.android.ui.chat.adapter.LowKaKaoTalkViewHolder
import com.caldetia.android.ui.chat.adapter.LowLineViewHolder
import com.caldetia.android.ui.chat.adapter.LowNaberViewHolder
import com.caldetia.android.ui.chat.adapter.LowPhoneViewHolder

/**
 * The login rows of the login home (the large rows and the small icons) hand their taps to the
 * fragment here: each provider starts its own login, and the phone row opens the phone login
 * page. Naver has no login of its own in the app, so its row does nothing.
 */
class LoginFragmentActionHandler(private val fragment: LoginHomeFragment) : LoginActionHandler, ActionHandler {

    /**
     * The narrowest left space of the large rows' texts, so all their icons line up.
     */
    override val dividerWidth: Int
        get() = fragment.highTypeLeft

    override fun loginWithFacebook() = fragment.loginWithFacebook()

    override fun loginWithGoogle() = fragment.loginWithGoogle()

    override fun loginWithLine() = fragment.loginWithLine()

    override fun loginWithNaver() {}

    override fun onKaKaoTalkClicked() = fragment.onKaKaoTalkClicked()

    override fun loginWithPhone() {
        fragment.loginActivity?.showLoginPage(false, false, null)
    }

    /**
     * A small icon was tapped: the row that holds it tells which login it stands for.
     */
    override fun onClickLoginType(view: View) {
        var parent = view.parent
        while (parent != null && parent !is RecyclerView) parent = parent.parent
        when ((parent as? RecyclerView)?.findContainingViewHolder(view)) {
            is LowFacebookViewHolder -> onLowFacebookClick()
            is LowGoogleViewHolder -> onGoogleClick()
            is LowKaKaoTalkViewHolder -> onKaKaoTalkClick()
            is LowLineViewHolder -> loginWithLine()
            is LowPhoneViewHolder -> onHighPhoneClick()
            is LowNaberViewHolder -> onHighNaverClick()
            else -> execute()
        }
    }

    override fun onLowFacebookClick() = loginWithFacebook()

    override fun onGoogleClick() = loginWithGoogle()

    override fun onKaKaoTalkClick() = onKaKaoTalkClicked()

    override fun onHighPhoneClick() = loginWithPhone()

    override fun onHighNaverClick() = loginWithNaver()

    override fun execute() {}
}
