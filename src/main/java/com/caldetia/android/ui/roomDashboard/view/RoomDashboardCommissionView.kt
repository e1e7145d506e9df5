/*
 * A compound view that shows a room owner's commission status: the host name and valid days, then
 * either one final-level panel or a pair of current and next commission panels with an upgrade
 * notice. setRoomDashboard passes the whole group to the nested progress view. It then chooses a
 * panel by comparing the current level with the level of the last entry in the level config list.
 * Taps on the detail or question controls forward the matching commission description to
 * onClickExplainListener, which is read at tap time, so it can be assigned after the data is
 * bound.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.ViewRoomDashboardCommissionBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible

class RoomDashboardCommissionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    lateinit var binding: ViewRoomDashboardCommissionBinding

    var onClickExplainListener: ((String) -> Unit)? = null

    init {
        binding = ViewRoomDashboardCommissionBinding.inflate(LayoutInflater.from(context), this, true)
        val adjustWidth = (screenWidthPx() - 30.dip())
        // The progress list gets 54% of the screen width minus 30dp. For example, a 1080px screen
        // at density 3 gives 1080 - 90 = 990, and 990 * 0.54 = 534.6, which truncates to 534px.
        binding.rvProgress.layoutParams.width = (adjustWidth * 0.54f).toInt()
    }

    fun setRoomDashboard(data: RoomDashboard.Group) {
        binding.progressView.setRoomDashboard(data)
        data.ownerData?.run {
            binding.tvHostName.text = selfHostingShow
            binding.tvValidDays.text = validDays
        }
        val currLevel = data.roomLevelAmountData?.currLevel
        // If both levels are null, from missing level data or an empty config list, null == null
        // holds and the final-level panel is shown.
        val lastLevel = data.levelSettingConfigList?.lastOrNull()?.level

        // Show last level status
        if (currLevel == lastLevel) {
            binding.commissionEndLayout.setVisible(true)
            binding.commissionLayout.setVisible(false)
            binding.tvEndCommissionRate.text =
                data.roomLevelAmountData?.currCommissionDesc ?: "-"
            binding.tvEndCommission.text = data.roomLevelAmountData?.currEstimatedCommission
            // Each call replaces the click listener rather than adding one, so binding the view
            // again does not stack handlers.
            binding.tvDetails.setOnClickListener {
                // The label falls back to "-", but the listener receives an empty string when the
                // description is null.
                onClickExplainListener?.invoke(data.roomLevelAmountData?.currCommissionDesc.orEmpty())
            }
        }
        // Show normal levels status
        else {
            val currentDesc = data.roomLevelAmountData?.currCommissionDesc ?: "-"

            binding.commissionEndLayout.setVisible(false)
            binding.commissionLayout.setVisible(true)
            binding.tvCurrentCommissionRate.text = currentDesc
            binding.tvCurrentCommission.text = data.roomLevelAmountData?.currEstimatedCommission
            binding.imgQuestionCurrent.setOnClickListener {
                onClickExplainListener?.invoke(data.roomLevelAmountData?.currCommissionDesc.orEmpty())
            }
            // A missing differenceAmount is formatted as 0.0, so the notice still renders with a
            // zero gap instead of failing.
            binding.tvNotification.text = getLitaString(
                R.string.kotlin_room_commission_notify_upgrade_new,
                PriceBindingAdapters.formatNumber(
                    data.roomLevelAmountData?.differenceAmount ?: DEFAULT_INT.toDouble()
                )
            )
            binding.tvNextCommissionRate.text = data.roomLevelAmountData?.nextCommissionDesc ?: "-"
            binding.tvNextCommission.text = data.roomLevelAmountData?.nextEstimatedCommission
            binding.imgQuestionNext.setOnClickListener {
                onClickExplainListener?.invoke(data.roomLevelAmountData?.nextCommissionDesc.orEmpty())
            }
        }
    }

    companion object {
        /**
         * Fallback used for differenceAmount when it is absent.
         */
        const val DEFAULT_INT = 0
    }
}
