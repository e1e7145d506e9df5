/*
 * LiveData observer that forwards each new value to a callback and picks a branch by the integer
 * type fixed at construction. Types 0 to 7 each have their own branch, and any other number falls
 * to the else branch. Every branch, including the bare type 3 one, ends by calling callback with
 * the result unchanged, so the value passed on never depends on type. PermissionCallback2 builds
 * it with type 0 to deliver the accept-call result to the activity.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.lifecycle.Observer
import com.caldetia.android.ui.dashboard.KakaoNotificationActivity
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.roomDashboard.fragment.DashboardRoomListFragment
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.userCenter.GuildMemberFragment
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment

class FunctionObserver2(@JvmField val type: Int, @JvmField val callback: (Any?) -> Unit) :
    Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (type) {
            0 -> {
                PayVoiceChatActivity.DEFAULT_VALUE
                callback(result)
            }

            1 -> {
                KakaoNotificationActivity.DEFAULT_VALUE
                callback(result)
            }

            2 -> {
                BaseGiftDialog.DEFAULT_VALUE
                callback(result)
            }

            3 -> {
                callback(result)
            }

            4 -> {
                DashboardRoomListFragment.DEFAULT_VALUE
                callback(result)
            }

            5 -> {
                SettingsActivity.defaultFlag
                callback(result)
            }

            6 -> {
                UserIntroFragment.DEFAULT_VALUE
                callback(result)
            }

            7 -> {
                GuildMemberFragment.DEFAULT_POSITION
                callback(result)
            }

            else -> {
                VideoRoomHorizontalFragment.DEFAULT_FLAG
                callback(result)
            }
        } //end when
    }
}
