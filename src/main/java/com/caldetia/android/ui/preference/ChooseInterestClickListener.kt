/*
 * Toggles the selection of the tapped SkillStatus in ChooseInterestActivity's adapter, refreshes
 * the list and then sets the confirm button's opacity from whether any item is still selected. A
 * new selection is refused once the activity's hasEnoughSelected() reports true.
 */
package com.caldetia.android.ui.preference

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.data.model.SkillStatus
import tracking.ClickTracker

class ChooseInterestClickListener(private val activity: ChooseInterestActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val defaultValue = ChooseInterestActivity.DEFAULT_POSITION
        ClickTracker.trackClick(view)
        val chooseActivity: ChooseInterestActivity = activity
        // Negative positions, such as -1 for no valid row, are ignored and nothing changes.
        if (position >= 0) {
            var item : Any? = null
            if ((chooseActivity.adapter != null)){
                item  = chooseActivity.adapter!!.getItem(position)
            }
            val s: SkillStatus? = if (item == null) null else item as SkillStatus
            if (s != null) {
                // Deselecting is always allowed, but selecting needs hasEnoughSelected() to be
                // false. At the limit the early return skips both the list refresh and the button
                // update.
                if (s!!.isSelected) {
                    s!!.selected = false
                } else if (!chooseActivity.hasEnoughSelected()) {
                    s!!.selected = true
                } else {
                    return
                }
            }
            if (chooseActivity.adapter != null) {
                chooseActivity.adapter!!.notifyDataSetChanged()
            }

            val binding = chooseActivity.mBindView
            var hasSelection = false
            val confirmButton = binding.tvConfirm
            // The confirm button stays dimmed until at least one interest is selected
            var alpha = 0.5f
            if (chooseActivity.adapter != null && chooseActivity.adapter!!.getData() != null) {
                val iterator = chooseActivity.adapter!!.getData().iterator()
                // The scan stops at the first selected item. For example, with [unselected,
                // selected, unselected] it ends after two items and the button goes to full
                // opacity.
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    if ((iterator.next() as SkillStatus).isSelected) {
                        hasSelection = true
                        break
                    }
                }
            }
            if (hasSelection) {
                alpha = 1.0f
            }
            confirmButton.alpha = alpha
        }
    }
}
