/*
 * Copies a LoginUser into a local User row, filling each missing field with 0, an empty string or
 * false. It then updates that row if one with the same id already exists, or inserts it otherwise.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.local.UserDao
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.utils.GsonConverter

/**
 * save LoginUser to the local db
 */
fun LoginNewHomeFragment.saveLoginUserToLocalDB(user: LoginUser?) {
    if (user == null) return
    val userDao: UserDao = AppDatabase.getInstance(requireContext()).getUserDao()
    // A null id is looked up and stored as 0.
    val exist = userDao.findUserWithID(user.id ?: 0) != null
    val local = User(
        user.id ?: 0,
        user.avatarUrl ?: "",
        user.nick ?: "",
        user.isPlayer ?: false,
        user.imUid ?: "",
        user.appVersion ?: ""
    )
    val nobleInfo = user.nobleInfo
    // noble holds nobleInfo serialized to JSON, or an empty string when nobleInfo is absent.
    if (nobleInfo == null) {
        local.noble = ""
    } else {
        local.noble = GsonConverter.toJson(nobleInfo)
    }
    if (exist) {
        userDao.update(local)
    } else {
        userDao.insert(local)
    }
}
