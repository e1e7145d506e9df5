/*
 * Keeps session values (user token, proxy header and user id) in DataStoreUtils under fixed keys,
 * and reads the signed-in state and current user id from CurrentUserHelper instead. Instance
 * members forward to the companion, so code holding an injected instance and code calling the
 * companion statically both write the same keys. The companion also works as a SingletonHolder
 * that builds one SessionManager from a Context.
 */
package com.caldetia.android.ui.session

import android.content.Context

import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.SingletonHolder
import com.caldetia.android.utils.DataStoreUtils

/**
 * 会话管理类
 * 1. 存储用户Token
 * 2. 存储与读取用户Id
 */
class SessionManager(val appContext: Context) {

    /**
     * The instance side that injected holders call: the signed-in user and its id come from
     * CurrentUserHelper, the token, proxy header and id are the stored values the companion writes.
     */
    val currentUser: CurrentUser?
        get() = CurrentUserHelper.getCurrentUser()

    /**
     * This id comes from CurrentUserHelper and not from the "user_id" key, so it may differ from
     * the userId property below.
     */
    fun getCurrentUserId(): Long = Companion.getCurrentUserId()

    fun currentUserId(): Long = getCurrentUserId()

    val currentUserId: Long
        @JvmName("currentUserIdValue") get() = getCurrentUserId()

    fun getUserId(): Long = getCurrentUserId()

    fun isLoggedIn(): Boolean = Companion.isLoggedIn()

    val isLoggedIn: Boolean
        @JvmName("isLoggedInValue") get() = isLoggedIn()

    /**
     * Reads "user_token" straight from the store, but writes go through saveUserToken, so the
     * property and the function store the value the same way.
     */
    var token: String?
        get() = DataStoreUtils.getString("user_token")
        set(value) = saveUserToken(value)

    /**
     * Both accessors are renamed on the JVM because getUserId() and setUserId(Long) already take
     * the default names. This is the raw stored "user_id" value.
     */
    var userId: Long
        @JvmName("storedUserId") get() = DataStoreUtils.getLong("user_id")
        @JvmName("storeUserId") set(value) = saveUserId(value)

    fun saveUserToken(token: String?) = Companion.saveUserToken(token)

    fun saveAccessToken(token: String?) = saveUserToken(token)

    fun setAccessToken(token: String?) = saveUserToken(token)

    fun saveProxyHeader(proxyHeader: String?) = Companion.saveProxyHeader(proxyHeader)

    fun saveUserId(userId: Long) = Companion.saveUserId(userId)

    fun setUserId(userId: Long) = saveUserId(userId)

    fun setCurrentUserId(userId: Long) = saveUserId(userId)

    fun getGlobalConfigs(): GlobalConfigs? = GlobalConfigsHelper.instance.globalConfigs

    /**
     * Drops the stored token, proxy header and id of the signed-in user.
     */
    fun clearUserInfo() {
        // The token and proxy header are cleared by writing null.
        saveUserToken(null)
        saveProxyHeader(null)
        // The id is a non-null Long, so it is removed rather than written as null.
        DataStoreUtils.removeValue("user_id")
    }

    /**
     * The constructor reference is the factory that SingletonHolder uses with a Context argument.
     */
    companion object : SingletonHolder<SessionManager, Context>(::SessionManager) {

        fun getCurrentUserId(): Long {
            return CurrentUserHelper.getCurrentUserId()
        }

        val currentUserId: Long
            @JvmName("currentUserIdValue") get() = getCurrentUserId()

        fun currentUserId(): Long = getCurrentUserId()

        fun isLoggedIn(): Boolean {
            return CurrentUserHelper.isLogin
        }

        fun saveUserToken(token: String?) {
            DataStoreUtils.putString("user_token", token)
        }

        fun saveProxyHeader(proxyHeader: String?) {
            DataStoreUtils.putString("proxy_header", proxyHeader)
        }

        fun saveUserId(userId: Long) {
            DataStoreUtils.putLong("user_id", userId)
        }

    }



}
