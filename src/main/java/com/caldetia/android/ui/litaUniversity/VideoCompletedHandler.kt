/*
 * Handles the callback g by revealing the completed layout and, unless examCompleted is set,
 * showing progress and calling postCourseVideoCompleted in the activity's lifecycleScope, so the
 * call is cancelled when the activity is destroyed.
 */
package com.caldetia.android.ui.litaUniversity

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.m0_2
import com.caldetia.android.ui.utils.setVisible
import java.util.Arrays
import kotlinx.coroutines.launch

class VideoCompletedHandler(private val activity: LitaUniversityVideoLearnActivity) : m0_2() {

    override fun g(eventId: String?, vararg objects: Any?) {
        Arrays.copyOf<Any?>(objects, objects.size)
        val binding = activity.mViewBinding
        binding.videoLearnCompletedLayout.setVisible(true)
        if (!activity.examCompleted) {
            activity.showProgress()
            activity.lifecycleScope.launch { activity.postCourseVideoCompleted() }
        }
    }


}
