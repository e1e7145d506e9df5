/*
 * Tags where a login began; it travels as the LOGIN_SOURCE intent extra.
 */
package com.caldetia.android.ui.login

enum class LoginSource {
    LOTTERY, ERROR_HANDLING, KOL_LOTTERY, ACCOUNT_FORBID, USER_GUIDE_LOGIN, LOGIN_OPTIMIZE_2, LOGIN_OPTIMIZE_3, SHARE_CELEBRATION
}
