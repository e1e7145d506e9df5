/*
 * Looks up a stored user by id and, only when both the user DAO and that user exist, sets its
 * active flag and writes the row back.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase

suspend fun updateActiveState(id: Long, isActively: Boolean) {
    val context = MyApplication.instance!!
    val userDao =
        AppDatabase.getInstance(context).userDao
    userDao?.let { dao ->
        // 查找帐号
        dao.findUserWithID(id)?.let { user ->
            user.isActive = isActively
            dao.update(user)
        }
    }
}
