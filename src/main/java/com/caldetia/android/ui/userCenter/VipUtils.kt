package com.caldetia.android.ui.userCenter

import com.caldetia.android.ui.utils.CurrentUserHelper

/**
 * The current user's VIP standing, read from the cached current user: a VIP level above 0 is an
 * ordinary ("weak") VIP, an SVIP level above 0 a super VIP. No current user holds neither.
 */
object VipUtils {
    fun existWeakVip(): Boolean = (CurrentUserHelper.currentUser?.vipLevel ?: 0) > 0

    fun existSuperVip(): Boolean = (CurrentUserHelper.currentUser?.svipLevel ?: 0) > 0
}
