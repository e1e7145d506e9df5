package event

import com.caldetia.android.data.model.LoginUser

/** The user that a third-party login answered with; the login screen finishes the login on it. */
class AccountResumeEvent(val user: LoginUser)
