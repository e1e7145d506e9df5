/*
 * Fills the position tag group from a loaded positions response. A null or empty list leaves the
 * group as it was. Each position whose name appears in the skill's saved position text is marked
 * selected and recorded in levelMap under its list index. A listener over the same list then
 * handles later taps.
 */
package com.caldetia.android.ui.skill

import android.text.TextUtils
import android.view.View
import com.caldetia.android.data.remote.SkillPositionsResponse
import java.util.ArrayList

internal class SkillPositionsHandler(private val activity: EditSkillActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as SkillPositionsResponse?
        val skillPositions = response?.data ?: return
        if (skillPositions.isNullOrEmpty()) {
            return
        }
        val level = activity.skillDetail?.position
        val tags = ArrayList<View>()
        for ((i, position) in skillPositions.withIndex()) {
            val label = position.name
            // With no saved position, every tag starts unselected and levelMap is not touched.
            if (TextUtils.isEmpty(level)) {
                tags.add(EditSkillActivity.createTagView(activity, label, false))
                continue
            }
            // Matching is by substring, so a saved text "Support, Jungle" selects both "Support"
            // and "Jungle".
            if (level?.contains(label) == true) {
                tags.add(EditSkillActivity.createTagView(activity, label, true))
                activity.levelMap[i] = position
            } else {
                tags.add(EditSkillActivity.createTagView(activity, label, false))
            }
        }
        val binding = activity.mViewBinding
        binding.positionTagGroup.setTags(tags)
        binding.positionTagGroup.setOnTagItemClickListener(TagSelectionListener(activity, skillPositions))
    }
}
