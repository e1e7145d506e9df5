package com.caldetia.android.utils.pushPermission.perm

/**
 * Whether a permission is granted, refused, or cannot be read on this device.
 */
enum class PermissionStatus {
    OPENED,
    CLOSED,
    NO_SUPPORT
}
