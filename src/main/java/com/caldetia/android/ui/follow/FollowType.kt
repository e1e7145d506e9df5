/*
 * Selects which of the two follow lists a page or the starting tab shows.
 */
package com.caldetia.android.ui.follow

enum class FollowType {
    FOLLOWING,
    FOLLOWER
}
