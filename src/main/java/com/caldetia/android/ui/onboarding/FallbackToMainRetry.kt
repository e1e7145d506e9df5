/*
 * Sends onboarding straight to MainActivity through the adapter's goToMain, with the same effect
 * as fallbackToMain.
 */
package com.caldetia.android.ui.onboarding

import android.content.Context

internal fun fallbackToMainRetry(adapter: OnboardingActivity.MyPagerAdapter, context: Context) {
    adapter.goToMain(context)
}
