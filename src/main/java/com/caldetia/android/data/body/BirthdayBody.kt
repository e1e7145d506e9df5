package com.caldetia.android.data.body

/**
 * Body of the birthday update.
 */
data class BirthdayBody(val birthday: String)
