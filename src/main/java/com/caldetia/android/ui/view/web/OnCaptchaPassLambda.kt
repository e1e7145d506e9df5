/*
 * Closes the activity, then posts the captcha data and randstr as an event.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.event.OnCaptchaEvent

internal class OnCaptchaPassLambda(
    private val data: String,
    private val randstr: String,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        activity.finish()
        // finish only schedules the close, so this post still runs.
        OnCaptchaEvent.post(data, randstr)
    }
}
