/*
 * Toggles the tapped SkillStatus in the edit activity's adapter. A selected item is cleared, and
 * an unselected one is set only when hasMinSelection() is false. The list is then redrawn, and the
 * title fades to half opacity when no item is selected.
 */
package com.caldetia.android.ui.preference

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.data.model.SkillStatus
import tracking.ClickTracker

class EditInterestItemClickListener(val activity: EditInterestActivity): AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ClickTracker.trackViewClick(view)
        // Negative positions are ignored before any adapter lookup.
        if (position < 0) return
        val item = activity.adapter?.getItem(position) as SkillStatus?
        item?.let {
            if (it.isSelected) {
                it.selected = false
            } else {
                if (activity.hasMinSelection()) {
                    // Returning here also skips the redraw and the title update, since nothing has
                    // changed.
                    return
                }
                it.selected = true
            }
        }
        activity.adapter?.notifyDataSetChanged()
        // For example, clearing the last selected item drops the title alpha from 1 to 0.5.
        activity.mBindView.titleText.alpha = if (activity.adapter?.data?.any { (it as SkillStatus).isSelected } == true) 1f else 0.5f
    }
}
