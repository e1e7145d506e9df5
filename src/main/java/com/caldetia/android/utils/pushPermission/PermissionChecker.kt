package com.caldetia.android.utils.pushPermission

import android.content.Context
import com.caldetia.android.utils.pushPermission.perm.PermissionStatus
import com.caldetia.android.utils.pushPermission.perm.PermissionType

/**
 * Whether a push permission is granted (PushPermissionHelper.PermissionChecker), for screens
 * that check it before prompting.
 */
object PermissionChecker {

    @JvmStatic
    fun getPermissionStatus(context: Context, type: PermissionType): PermissionStatus =
        PushPermissionHelper.PermissionChecker.getPermissionStatus(context, type)

    @JvmStatic
    fun check(context: Context, type: PermissionType): PermissionStatus = getPermissionStatus(context, type)
}
