package com.caldetia.android.event

import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.ui.login.LoginSource

/**
 * Login Event
 *
 * @property user please not be null
 * @property loginSource please not be null
 */
class LoginEvent(val user:CurrentUser, val loginSource: LoginSource?) {
}
