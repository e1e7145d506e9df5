package com.caldetia.android.data.body

/**
 * Body of the player's active switch: 1 to take orders, 0 to sleep.
 */
data class UpdateActiveBody(val active: Int)
