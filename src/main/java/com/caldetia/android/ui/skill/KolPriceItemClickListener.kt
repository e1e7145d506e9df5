/*
 * Handles a tap on a price option list by marking only the tapped row as selected, redrawing the
 * list and copying that row's price into the edit field.
 */
package com.caldetia.android.ui.skill

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.data.model.SkillKolPrice
import tracking.ClickTracker

class KolPriceItemClickListener(private val activity: KOLServerPriceActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        ClickTracker.trackClick(view)
        val item = activity.adapter?.getItem(i) as SkillKolPrice?
        val data = activity.adapter?.data ?: return
        if (data.isEmpty()) return
        var index = 0
        // The index runs in step with the list, so tapping position 2 of four rows leaves the
        // flags false, false, true, false.
        data.forEach { option ->
            (option as SkillKolPrice?)?.isSelected = index == i
            index += 1
        }
        activity.adapter?.notifyDataSetChanged()
        activity.binding.editText.setText(item?.price)
        activity.binding.editText.setSelection(activity.binding.editText.text.length)
    }
}
