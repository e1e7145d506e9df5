package com.caldetia.android.data.body

/**
 * Body of the gender update: the gender code the user picked.
 */
data class UpdateGenderBody(val gender: Int)
