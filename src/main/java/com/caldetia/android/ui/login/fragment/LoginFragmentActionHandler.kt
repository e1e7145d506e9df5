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
 * page. The login home that LoginActivity hosts (LoginNewHomeFragment) hands each row's type
 * ("facebook", "google", "line", "kakao", "phone", "naver") to its own logins.
 */
class LoginFragmentActionHandler(
    private val onLoginType: (String) -> Unit
) : LoginActionHandler, ActionHandler {

    /**
     * The left space of the large rows' texts; LoginNewHomeFragment shows only the small icons, so
     * no space is kept.
     */
    override val dividerWidth: Int
        get() = 0

    override fun loginWithFacebook() = onLoginType("facebook")

    override fun loginWithGoogle() = onLoginType("google")

    override fun loginWithLine() = onLoginType("line")

    override fun loginWithNaver() {
        onLoginType("naver")
    }

    override fun onKaKaoTalkClicked() = onLoginType("kakao")

    override fun loginWithPhone() {
        onLoginType("phone")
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
