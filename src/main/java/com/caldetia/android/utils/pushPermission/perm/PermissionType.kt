package com.caldetia.android.utils.pushPermission.perm

/**
 * The permissions that keep pushes coming: showing notifications, starting by itself, and not
 * being cleaned away when the screen locks.
 */
enum class PermissionType {
    PERM_NOTIFICATION,
    PERM_AUTO_START,
    PERM_NO_CLEAN
}
