/*
 * Handles a tap on the skill guide mask. It resolves the SkillCategory under the tap and opens the
 * all-skills screen for a "more" entry, or the category screen for any other skill. It then
 * dismisses the guide. With no skill list it uses event.skillInfo; with no coordinates it takes
 * the first list entry.
 */
package com.caldetia.android

import androidx.media3.common.g_2
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.event.ShowSkillMaskEvent
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.home.view.HomeSkillGuideView

class SkillMaskAction(
    private val event: ShowSkillMaskEvent,
    private val view: HomeSkillGuideView,
    private val activity: MainActivity
): Function2<Float?, Float?, Unit>{
    override fun invoke(rawX: Float?, rawY: Float?) {
        // Returns null when nothing matches; then no screen opens, but the guide is still
        // dismissed.
        fun actualSkillInfo(): SkillCategory? {
            return if (event.skillList.isNullOrEmpty()) {
                event.skillInfo
            } else {
                if (rawX == null || rawY == null) {
                    event.skillList?.firstOrNull()
                } else {
                    if (event.skillList.isNullOrEmpty()) {
                        null
                    } else {
                        // 根據點擊坐標算出所在的格子
                        val columnCount = (event.itemCount!! + event.spanCount!! - 1) / event.spanCount!!
                        val realRawY: Float
                        val realRawX: Float
                        val childHeight: Int = event.bounds.height().toInt()
                        val childWidth: Int = event.bounds.width().toInt()
                        // Tap coordinates are made relative to the grid bounds before they are
                        // divided into cells.
                        realRawY = rawY - event.bounds.top
                        realRawX = rawX - event.bounds.left
                        // columnCount holds the row count, rounded up, and needs non-null
                        // itemCount and spanCount. Example: 7 items with a span of 4 give (7+3)/4
                        // = 2 rows. Bounds 400 wide and 200 high give cells of 100 by 100. A tap
                        // at offset (250, 150) is then row 1, column 2 and position 1*4+2 = 6.
                        // Cell sizes use integer division.
                        val rowNum = (realRawY / (childHeight / columnCount)).toInt()
                        val columnNum = (realRawX / (childWidth / event.spanCount!!)).toInt()
                        val clickPosition = (rowNum * event.spanCount!!) + columnNum

                        // getOrNull yields null for a position past the list, such as the empty
                        // cell after the last item.
                        event.skillList.getOrNull(clickPosition)
                    }
                }
            }
        }

        actualSkillInfo()?.let { skillInfo ->
            if (skillInfo.isMore == true) {
                g_2.report("MORE_GAME_CLICK")
                // Starts with the guide view's context rather than the activity.
                AllCategorizedSkillActivity.Companion.ActivityStarter.start(view.context, null)
            } else {
                // The last argument is true only when the skill's type equals 1.
                CategorizedSkillActivity.ActivityLauncher.start3(
                    skillInfo.id,
                    activity,
                    skillInfo.name,
                    skillInfo.type == 1
                )
            }
        }

        // Runs after either launch, and also when no skill was resolved.
        activity.dismissSkillGuide()
    }
}
