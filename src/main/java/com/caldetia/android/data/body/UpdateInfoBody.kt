package com.caldetia.android.data.body

/**
 * Body of the profile intro update.
 */
data class UpdateInfoBody(val intro: String?)
