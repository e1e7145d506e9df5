package com.caldetia.android.ui.onboarding

import com.caldetia.android.utils.StatisticUtils

/**
 * Reports which onboarding page is shown (one-based, like LoggerUtils.logOnboardingPage) and the
 * buttons tapped on it, through StatisticUtils.
 */
class OnboardingPageTracker {

    private var page = 1

    fun trackPage(position: Int) {
        page = position + 1
        StatisticUtils("ONBOARDING_PAGE_SHOW").apply {
            put("page", page)
            trackAll()
        }
    }

    /** A null [source] logs the event against the page last tracked. */
    fun logEvent(source: String?, action: String) {
        StatisticUtils("ONBOARDING_CLICK").apply {
            put("page", page)
            put("source", source)
            put("action", action)
            trackAll()
        }
    }
}
