/*
 * Sends onboarding straight to MainActivity through the adapter's goToMain; it is called when the
 * allocate-config request throws.
 */
package com.caldetia.android.ui.onboarding

import android.content.Context

internal fun fallbackToMain(adapter: OnboardingActivity.MyPagerAdapter, context: Context) {
    adapter.goToMain(context)
}
