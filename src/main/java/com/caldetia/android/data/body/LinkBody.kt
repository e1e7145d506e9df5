package com.caldetia.android.data.body

/**
 * Body carrying a referral link the app was opened with.
 */
data class LinkBody(val link: String?)
