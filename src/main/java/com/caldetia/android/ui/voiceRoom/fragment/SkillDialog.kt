package com.caldetia.android.ui.voiceRoom.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

/**
 * The same pick of an online VIP user as [DispatchDialog], for the skill entry; the pick goes to
 * SkillDialog.vipListListener.
 */
class SkillDialog : DispatchDialog() {

    override val listener: FunVoiceRoomVipListFragment.VipListListener?
        get() = vipListListener

    companion object {
        var vipListListener: FunVoiceRoomVipListFragment.VipListListener? = null

        fun show(activity: FragmentActivity, roomId: Long) {
            SkillDialog().apply { arguments = bundleOf("param_room_id" to roomId) }
                .tryShow(activity.supportFragmentManager)
        }
    }
}
