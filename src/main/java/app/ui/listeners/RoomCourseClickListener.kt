/*
 * Handles item clicks from two different lists through one listener, choosing both the behaviour
 * and the cast of target by kind.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.caldetia.android.data.model.Course
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.ui.university.UniversityCourseActivity
import com.caldetia.android.ui.university.UniversityVideoLearnActivity
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

/**
 * Item click handler shared by two lists: kind 0 is the round filter popup,
 * any other kind is the university course list.
 */
class RoomCourseClickListener(
    val target: Any,
    val kind: Int
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        when (kind) {
            0 -> {
                // For kind 0, target must be a RoomFilterPopup, or the cast throws
                // ClassCastException.
                val popup = target as RoomFilterPopup
                // The chosen round is passed on only if a callback is set, and the popup closes in
                // either case.
                popup.onRoundSelected?.invoke(data as RoomDashboard.RoundItem)
                popup.dismiss()
            }
            else -> {
                val activity = target as UniversityCourseActivity
                // Only unfinished courses open the learning screen, so a course with both video
                // and course passed, or a non-Course item, is ignored.
                if (data is Course && (!data.isVideoPassed || !data.isCoursePassed)) {
                    // The course is passed to the new screen in the extra named data.
                    activity.startActivity(
                        Intent(
                            activity,
                            UniversityVideoLearnActivity::class.java
                        ).putExtra("data", data)
                    )
                }
            }
        }
    }
}
