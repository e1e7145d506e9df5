/*
 * Groups the string values for moment types; each const is inlined at compile time.
 */
package com.caldetia.android.data.model.moment

import androidx.annotation.Keep

@Keep
object MomentType {
    const val IMAGES = "images"
    const val VIDEO = "video"
    const val ROOM_ACTIVE = "roomActive"
    const val ROOM = "room"
    const val GUIDE_ROOM = "guideRoom"
    const val SHARE_CARD = "shareCard"
}
