/*
 * Holds an optional box id and user id, both mutable and defaulting to null.
 */
package com.caldetia.android.event

class AvatarBorderChangeEvent(
    var boxId: Int? = null,
    var userId: Long? = null
)
