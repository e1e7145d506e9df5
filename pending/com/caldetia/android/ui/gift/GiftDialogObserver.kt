/*
 * Dispatches each observed value to one of four handlers chosen by the kind fixed at construction,
 * casting target and value to the types that handler expects, so a kind paired with the wrong
 * target or value type fails with a ClassCastException on the first cast. Kind 0 opens a naming
 * dialog for a gift from the gift dialog's activity. Kinds 1 and 2 react to a true flag in a voice
 * room, by logging an event or by showing the weekly winner dialog. Any other kind fills the noble
 * section of a VIP list fragment from the user's noble status.
 */
package com.caldetia.android.ui.gift

import android.os.Bundle

import androidx.lifecycle.Observer

import com.caldetia.android.R
import com.caldetia.android.data.model.GiftNamingUserInfo
import com.caldetia.android.data.model.NobleStatus
import com.caldetia.android.data.model.UserNobleInfo
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.RoomWeekWinnerDialog
import com.caldetia.android.ui.voiceRoom.fragment.FunVoiceRoomVipListFragment

/**
 * Observer shared by several screens: [kind] selects the handler and [target] is the object it acts on.
 */
class GiftDialogObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (kind) {
            0 -> {
                val gift = v as GiftNamingUserInfo?

                val dialog = target as BaseGiftDialog
                // A dialog that is finishing is dismissed and the handler returns, so
                // requireActivity below is only reached while the dialog is still live.
                if (dialog.isFinishingDialog()) {
                    dialog.dismiss()
                    return
                }

                val activity = dialog.requireActivity()
                val fragmentManager = activity.supportFragmentManager

                // Only show the naming dialog once per gift
                if (gift != null && !GiftNamingDialog.DailyRecordChecker.isRecordedToday(gift.giftIdLocal)) {
                    val namingDialog = GiftNamingDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("data", gift)
                    namingDialog.arguments = bundle
                    namingDialog.tryShow(fragmentManager)
                }
            }
            1 -> {
                val activity = target as FunVoiceRoomActivity
                // The value must be a non-null Boolean; true logs the event with the room and
                // owner ids, and false does nothing.
                if (v as Boolean) {
                    LoggerUtils.logChatRoomGiftHeadlinesToWorshipEmoji(activity.roomId, activity.roomOwnerId, "for_fun")
                }
            }
            2 -> {
                val activity = target as PersonVoiceRoomActivity
                // Same rule as kind 1: a non-null Boolean is required, and only true shows the
                // winner dialog on the activity's fragment manager.
                if (v as Boolean) {
                    RoomWeekWinnerDialog.Companion.show(activity.supportFragmentManager, "voice_room")
                }
            }
            else -> {
                val fragment = target as FunVoiceRoomVipListFragment
                // A null value returns early and leaves every view in the fragment as it was.
                val userNobleInfo = v as UserNobleInfo? ?: return

                // A ratio becomes a percentage: 0.5 gives 50.0, which is formatted and given a "%"
                // suffix; a missing ratio at any level counts as 0.0.
                val nobleRenewalDiscount =
                    (userNobleInfo.nobleInfo?.noblePriceInfo?.renewalDiscountRatio ?: 0.0) * 100
                val renewalDiscountStr = PriceBindingAdapters.formatNumber(nobleRenewalDiscount) + "%"
                fragment.binding.tvRenewalDiscount.text = ResourceUtil.getString(R.string.noble_opening_text, renewalDiscountStr)
                // A missing noble name falls back to an empty string, used in both the active and
                // the waiting-renewal texts.
                val userName = userNobleInfo.nobleInfo?.nobleName ?: ""
                when (userNobleInfo.nobleStatus) {
                    NobleStatus.USING -> {
                        fragment.binding.tvNobleName.text = userName
                        // A missing expire time is passed as 0L to the date formatter.
                        fragment.binding.tvNobleDesc.text = ResourceUtil.getString(R.string.noble_expiration_time, TimeUtil.stampToDateDay2(userNobleInfo.expireTime ?: 0L))
                        // At the top level only renewal is offered; below it both upgrade and
                        // renewal are shown, and open is hidden in both cases.
                        if (userNobleInfo.isMaxNobleLevel) {
                            fragment.binding.tvUpdateView.setVisible(false)
                            fragment.binding.tvOpenView.setVisible(false)
                            fragment.binding.tvRenewalView.setVisible(true)
                        } else {
                            fragment.binding.tvOpenView.setVisible(false)
                            fragment.binding.tvUpdateView.setVisible(true)
                            fragment.binding.tvRenewalView.setVisible(true)
                        }
                    }
                    NobleStatus.WAITRENEWAL -> {
                        fragment.binding.tvNobleName.text = ResourceUtil.getString(R.string.wait_use_noble, userName)
                        fragment.binding.tvNobleDesc.text = ResourceUtil.getString(R.string.doesnt_affect_noble_stats)
                        fragment.binding.tvUpdateView.setVisible(false)
                        fragment.binding.tvOpenView.setVisible(false)
                        fragment.binding.tvRenewalView.setVisible(true)
                    }
                    else -> {
                        fragment.binding.tvNobleName.text = ResourceUtil.getString(R.string.not_opened_yet)
                        fragment.binding.tvNobleDesc.text = ResourceUtil.getString(R.string.not_opened_new_noble)
                        fragment.binding.tvUpdateView.setVisible(false)
                        fragment.binding.tvRenewalView.setVisible(false)
                        fragment.binding.tvOpenView.setVisible(true)
                    }
                }
            }
        }
    }
}
