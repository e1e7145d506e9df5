/*
 * Signs a test user in by sending a built LoginUser through the login route and taking the route's
 * JSON answer as the logged-in account. It then stores what the app reads as its session: the
 * token, proxy header and user id in SessionManager, a User row in the local database, and the
 * current user in CurrentUserHelper.
 */
package com.caldetia.android.ui.session

import backend.LoginRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

/**
 * Signs a user in as the phone login's success path does with a login response (BaseLoginFragment): the back-end
 * stand-in's answer for the account, with its IM user sig.
 */
object LoggedInUser {
    fun logIn(id: Long, nick: String = "Me$id"): LoginUser {
        val app = RuntimeEnvironment.getApplication()
        val account = LoginUser(id = id, no = "$id", nick = nick, imUid = "$id",
            accessToken = "token$id", isNewUser = false, isPlayer = false, isFromReferral = false,
            autoGreetEnabled = false, allowChat = true, sleepStatus = false)
        // The account goes out and comes back as JSON, so the returned LoginUser carries whatever
        // the route fills in, such as the proxy header saved below.
        val answer = LoginRoutes.logIn(TestMyApplication.backend, JsonParser.parseString(GsonConverter.toJson(account)).asJsonObject)
        val loginUser = GsonConverter.fromJson(answer.toString(), LoginUser::class.java)!!
        val sessionManager = SessionManager.getInstance(app)
        sessionManager.saveUserToken(loginUser.accessToken)
        sessionManager.saveProxyHeader(loginUser.proxyHeader)
        sessionManager.saveUserId(id)
        // The database write runs on its own thread and join waits for it, so the row exists
        // before CurrentUserHelper.login runs; an existing row for the id is updated, not inserted
        // twice.
        thread {
            val userDao = AppDatabase.getInstance(app).getUserDao()
            val user = User(id, "", nick, false, "$id", "")
            if (userDao.findUserWithID(id) == null) userDao.insert(user) else userDao.update(user)
        }.join()
        CurrentUserHelper.login("phone_sms", loginUser, sessionManager, null)
        return loginUser
    }
}
