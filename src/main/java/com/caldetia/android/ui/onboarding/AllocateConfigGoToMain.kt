/*
 * Calls the adapter's goToMain with the stored context; the config request uses it on the main
 * dispatcher after catching a Throwable that is not an Exception.
 */
package com.caldetia.android.ui.onboarding

import android.content.Context

internal class AllocateConfigGoToMain(
    private val adapter: OnboardingActivity.MyPagerAdapter,
    private val context: Context,
) {
    suspend fun run() {
        adapter.goToMain(context)
    }
}
