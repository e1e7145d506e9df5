/*
 * Holds a required nav id plus an optional current nav id defaulting to null.
 */
package com.caldetia.android.event

class ChangeMainNavigationEvent(
    val navId: Int,
    val currentNavId: Int? = null
)
