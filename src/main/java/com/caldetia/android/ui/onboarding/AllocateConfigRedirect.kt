/*
 * Does the same routing as AllocateConfigCallback but as a plain function with no lifecycle check,
 * so the caller must be on the main thread with a live activity; OnboardingActivity calls it from
 * Dispatchers.Main once the allocate-config request returns.
 */
package com.caldetia.android.ui.onboarding

import android.content.Context
import android.content.Intent
import com.caldetia.android.data.model.AllocateConfigData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.splash.LocationConfigActivity
import imageloader.ImageLoader

internal fun allocateConfigRedirect(
    response: HttpResponse<AllocateConfigData>,
    context: Context,
    activity: OnboardingActivity,
    adapter: OnboardingActivity.MyPagerAdapter
) {
    val data = response.data
    // A null data field is treated as no redirect and ends in goToMain.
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
