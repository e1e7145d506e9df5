/*
 * A FrameLayout that shows new-player progress on two university tasks from a UniversityEntry.
 * bindData hides the whole view when there is no entry or every task is done. Otherwise it makes
 * the gift image open the onboarding dialog. Each task row is shown either as completed (grey,
 * disabled) or as pending (purple, enabled, clickable). Pending rows open the course screen or the
 * auto-message guide.
 */
package com.caldetia.android.ui.university.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityEntry
import com.caldetia.android.ui.university.dialog.AutoMessageGuideDialog
import com.caldetia.android.ui.utils.setVisible

class NewPlayerOnboardingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.view_new_player_onboarding, this)
    }

    /**
     * Every branch sets the visibility, text, colour, background and enabled state again, so
     * binding a new entry to the same view replaces the earlier look.
     */
    fun bindData(data: UniversityEntry?, fm: FragmentManager) {
        if (data == null || data.isAllCompleted()) {
            setVisible(false)
            return
        }
        setVisible(true)
        findViewById<ImageView>(R.id.newPlayerOnboardingGiftIv)
            .setOnClickListener(GiftClickListener(fm, data))

        findViewById<TextView>(R.id.newPlayerFirstTaskTv)
            ?.also {
                // Comparing with true treats a null flag as not done, so that task stays
                // clickable.
                if (data.course == true) {
                    setTaskViewCompleted(it)
                } else {
                    it.text = it.context.getString(R.string.caldetia_chat_university_task_course)
                    it.setTextColor(Color.parseColor("#6b39ff"))
                    it.setBackgroundResource(R.drawable.bg_new_player_onboarding_course_item)
                    // Enabling again is needed because setTaskViewCompleted disables the row, and
                    // a view that was bound to a completed task earlier would otherwise stay
                    // unclickable.
                    it.isEnabled = true
                    it.setOnClickListener(CourseClickListener(it))
                }
            }
        findViewById<TextView>(R.id.newPlayerSecondTaskTv)
            ?.also {
                if (data.autoreply == true) {
                    setTaskViewCompleted(it)
                } else {
                    it.text = it.context.getString(R.string.caldetia_chat_university_task_auto_message)
                    it.setTextColor(Color.parseColor("#6b39ff"))
                    it.setBackgroundResource(R.drawable.bg_new_player_onboarding_course_item)
                    it.isEnabled = true
                    // Each click builds a new AutoMessageGuideDialog and shows it with the
                    // fragment manager given to bindData.
                    it.setOnClickListener { AutoMessageGuideDialog().tryShow(fm) }
                }
            }
    }

    /**
     * The click listener is left in place, but the disabled row does not handle clicks, so a
     * completed task cannot be opened.
     */
    private fun setTaskViewCompleted(it: TextView) {
        it.text = it.context.getString(R.string.caldetia_chat_university_task_completed)
        it.setTextColor(Color.parseColor("#999999"))
        it.setBackgroundResource(R.drawable.bg_new_player_onboarding_course_completed_item)
        it.isEnabled = false
    }
}
