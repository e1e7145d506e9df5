/*
 * Defines the two kinds of room; each ordinal is also that room's page index.
 */
package com.caldetia.android.ui.room

enum class RoomType {
    PUBLIC_ROOM,PRIVATE_ROOM
}
