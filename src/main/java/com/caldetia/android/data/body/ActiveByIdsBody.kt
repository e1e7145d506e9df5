package com.caldetia.android.data.body

/**
 * Body asking for the active state of users, by their ids joined with commas.
 */
data class ActiveByIdsBody(val ids: String)
