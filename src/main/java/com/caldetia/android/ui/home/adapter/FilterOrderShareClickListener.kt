/*
 * A shared click listener whose type decides how first and second are cast. 0 changes selection in
 * a SkillFilterAdapter row, 1 passes an order to an OrderActionHandler's appeal action, and any
 * other value shares the string second through WhatsApp from a ReferralThirdSecondFragment's
 * activity. Every click is tracked before the branch runs.
 */
package com.caldetia.android.ui.home.adapter

import android.view.View
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.referral.fragment.ReferralThirdSecondFragment
import com.caldetia.android.ui.utils.ActivityUtil
import tracking.ClickTracker

class FilterOrderShareClickListener(val type: Int, val first: Any, val second: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)
        when (type) {
            // Repeats the click logic that SkillFilterAdapter installs on its own rows, working on
            // that adapter's items list.
            0 -> {
                (first as SkillFilterAdapter.ViewHolder).apply {
                    val adapter = second as SkillFilterAdapter
                    val position = bindingAdapterPosition
                    val currentItem = adapter.items[position]
                    if (adapter.multiSelect) {
                        // In this mode, tapping the row that is already selected changes nothing,
                        // so one item stays selected.
                        if (currentItem.isSelected == true) return
                        // 只能单选
                        adapter.items.forEachIndexed { index, skillFilterItem ->
                            skillFilterItem.isSelected = index == position
                        }
                        // The payload 1 sends the redraw through the adapter's partial bind, which
                        // refreshes only the selected state.
                        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
                    } else {
                        // 多选
                        currentItem.isSelected = currentItem.isSelected != true
                        // Only the tapped row's flag changed, so only that one position is
                        // refreshed.
                        adapter.notifyItemRangeChanged(position, 1, 1)
                    }
                }
            }
            1 -> {
                (first as OrderActionHandler).onClickAppeal(second as Order)
            }
            else -> {
                val binding = first as ReferralThirdSecondFragment
                LoggerUtils.logShareViaClick("whatsapp")
                ActivityUtil.startWhatsAppShare(binding.requireActivity(), second as String)
            }
        }
    }
}
