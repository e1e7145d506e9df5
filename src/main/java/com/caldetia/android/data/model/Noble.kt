/*
 * Maps a status string to the NobleStatus entry with that status value; null or unmatched strings
 * yield NONE.
 */
package com.caldetia.android.data.model

fun getNobleStatus(status: String?): NobleStatus {
    return when (status) {
        NobleStatus.USING.status -> NobleStatus.USING
        NobleStatus.WAITRENEWAL.status -> NobleStatus.WAITRENEWAL
        NobleStatus.EXPIRED.status -> NobleStatus.EXPIRED
        else -> NobleStatus.NONE
    }
}
