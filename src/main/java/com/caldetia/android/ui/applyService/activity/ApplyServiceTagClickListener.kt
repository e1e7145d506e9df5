/*
 * Keeps ApplyServiceActivity's selectedItems map in step with the tags tapped in a TagGroup,
 * allowing at most three selections. The value stored for each tag is taken from positions at the
 * tag's index, and the activity's submit button is refreshed after every accepted change.
 */
package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.R
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.TagGroup

/** Toggles a tag's selection, allowing at most three selected tags. */
class ApplyServiceTagClickListener(val activity: ApplyServiceActivity, val positions: List<Any>) : TagGroup.OnTagClickListener {
    /**
     * The index is used both as the map key and as an index into positions, so it must be within
     * positions.
     */
    override fun onTagClick(index: Int, view: View) {
        activity.run{
            val shouldSelect = !view.isSelected
            // Deselecting is always allowed; selecting a fourth tag only shows a toast. For
            // example, with three tags selected, tapping one of them sets shouldSelect to false
            // and the count drops to two.
            if (selectedItems.size == 3 && shouldSelect) AppToast.showResource(R.string.skill_tag_max_three)
            else {
                view.isSelected = shouldSelect
                val items = selectedItems
                // Because entries are keyed by tag index, a tag can appear only once in the map.
                if (shouldSelect) items.put(index, positions[index])
                else items.remove(index)
                (view as? TextView)?.setTextColor(Color.parseColor(if (shouldSelect) "#FFFFFF" else "#8A8C99"))
                updateSubmitButton()
            }
        }
    }
}
