/*
 * The only state held is the activity, so each run reads currentUser again rather than a stored
 * copy.
 */
package com.caldetia.android.ui.userCenter.apply

import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil

/**
 * Resets the name text colour, then reapplies the current user's gender selection.
 */
class CompleteProfileStyleTaskTwo(private val activity: CompleteProfileActivity) : java.lang.Runnable  {

    override fun run() {
        activity.binding.tvName.setTextColor(
            ResourceUtil.getColor(
                R.color.text_unselected_gray
            )
        )
        // Nothing is selected when the user is null or has neither flag. If both flags were true,
        // the male branch would win because it is checked first.
        if (activity.currentUser?.isMale == true) {
            activity.selectMale()
        }else if (activity.currentUser?.isFeMale == true) {
            activity.selectFemale()
        }
    }
}
