/*
 * One class serves two observers, chosen by kind. Kind 0 treats target as AddSongActivity and
 * finishes it when true arrives. Any other kind treats target as VoiceRoomVipListDialog and fills
 * its noble panel from a UserNobleInfo. Because the casts depend only on kind, target and the
 * observed value must match the chosen branch or a ClassCastException is thrown.
 */
package com.caldetia.android.ui.voiceRoom

import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleInfo
import com.caldetia.android.data.model.NobleStatus
import com.caldetia.android.data.model.UserNobleInfo
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog

class SwitchObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                (target as AddSongActivity).let { targets ->
                    val finished = t as Boolean
                    if (finished) targets.finish()
                }
            }
            else -> {
                (target as VoiceRoomVipListDialog).let { targets ->
                    val nobleInfo: UserNobleInfo? = t as UserNobleInfo?
                    nobleInfo?.let {
                        val status: NobleStatus? = nobleInfo.nobleStatus
                        val basicNoble: NobleInfo? = nobleInfo.nobleInfo
                        val discount: NobleInfo? = nobleInfo.nobleInfo
                        // Missing price info gives a ratio of 0.0. The ratio is shown as a
                        // percentage: 0.85 becomes formatNumber(85.0) followed by %.
                        val discountValue: Double =
                            discount?.noblePriceInfo?.renewalDiscountRatio ?: 0.0
                        val discountDesc =
                            PriceBindingAdapters.formatNumber(discountValue * 100) + "%"
                        targets.binding.tvDiscount.text =
                            ResourceUtil.getString(R.string.right_discount, discountDesc)
                        val time: TextView = targets.binding.tvNobleDesc
                        val name: TextView = targets.binding.tvNobleName
                        val open: TextView = targets.binding.tvOpenView
                        val renewal: FrameLayout = targets.binding.tvRenewalView
                        val update: TextView = targets.binding.tvUpdateView
                        // There are three button states. USING shows renew, plus upgrade unless
                        // already at max level. WAITRENEWAL shows only renew, with the expiring
                        // name. Any other status, including null, shows only the open button.
                        if (status == NobleStatus.USING) {
                            name.text = basicNoble?.nobleName ?: ""
                            // A missing expireTime is formatted as timestamp 0.
                            time.text = ResourceUtil.getString(
                                R.string.noble_validity,
                                TimeUtil.stampToDateDay2(nobleInfo.expireTime ?: 0L)
                            )
                            if (nobleInfo.isMaxNobleLevel) {
                                //若已满级 隐藏升级按钮
                                update.setVisible(false)
                                open.setVisible(false)
                                renewal.setVisible(true)
                            } else {
                                open.setVisible(false)
                                update.setVisible(true)
                                renewal.setVisible(true)
                            }
                        } else if (status == NobleStatus.WAITRENEWAL) {
                            name.text = ResourceUtil.getString(
                                R.string.noble_expire,
                                basicNoble?.nobleName ?: ""
                            )
                            time.text = ResourceUtil.getString(R.string.noble_expire_quick)
                            update.setVisible(false)
                            open.setVisible(false)
                            renewal.setVisible(true)
                        } else {
                            name.text = ResourceUtil.getString(R.string.not_noble)
                            time.text = ResourceUtil.getString(R.string.open_noble_quick)
                            update.setVisible(false)
                            renewal.setVisible(false)
                            open.setVisible(true)
                        }
                    }
                }
            }
        }
    }
}
