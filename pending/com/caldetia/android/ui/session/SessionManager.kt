package com.caldetia.android.ui.session

import android.content.Context

import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.SingletonHolder
import com.caldetia.android.utils.DataStoreUtils

/**
 * 会话管理类
 * 1. 存储用户Token
 * 2. 存储与读取用户Id
 */
class SessionManager(val appContext: Context) {

    /**
     * One shared instance per process, built from a Context; the accessors below are on the
     * companion and never touch that instance.
     */
    companion object : SingletonHolder<SessionManager, Context>(::SessionManager) {

        fun getCurrentUserId(): Long {
            return CurrentUserHelper.currentUserId
        }

        fun isLoggedIn(): Boolean {
            return CurrentUserHelper.isLogin()
        }

        fun saveUserToken(token: String) {
            // Keys "user_token", "proxy_header" and "user_id" are written here; readers must use
            // the same strings.
            DataStoreUtils.putString("user_token", token)
        }

        fun saveProxyHeader(proxyHeader: String) {
            DataStoreUtils.putString("proxy_header", proxyHeader)
        }

        fun saveUserId(userId: Long) {
            DataStoreUtils.putLong("user_id", userId)
        }

    }



}
