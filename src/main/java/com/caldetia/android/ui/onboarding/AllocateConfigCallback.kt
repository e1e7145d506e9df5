/*
 * Routes onboarding after a config request: response data that asks for location config opens
 * LocationConfigActivity with that data and any pending action, and anything else goes to the
 * adapter's goToMain. It is built as a function taking GlobalConfigs, so it can be passed wherever
 * such a callback is expected.
 */
package com.caldetia.android.ui.onboarding

import android.content.Context
import android.content.Intent
import com.caldetia.android.data.model.AllocateConfigData
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.splash.LocationConfigActivity
import imageloader.ImageLoader

internal class AllocateConfigCallback(
    private val activity: OnboardingActivity,
    private val adapter: OnboardingActivity.MyPagerAdapter,
    private val response: HttpResponse<AllocateConfigData>,
    private val context: Context
) : (GlobalConfigs?) -> Unit {

    override fun invoke(configs: GlobalConfigs?) {
        // Skips all navigation once the activity is finishing or destroyed, so no new screen is
        // started from an activity that is going away.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val data = response.data
            if (data != null && data.isIntentLocationConfig()) {
                val intent = Intent(context, LocationConfigActivity::class.java)
                intent.putExtra("data", data)
                if (ImageLoader.isNotEmpty(activity.action)) {
                    intent.putExtra("action", activity.action)
                }
                activity.startActivity(intent)
                activity.finish()
            } else {
                adapter.goToMain(context)
            }
        }
    }

}
