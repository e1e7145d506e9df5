package com.caldetia.android.data.body

/**
 * Body removing one picture from the user's album.
 */
data class RemoveAlbumBody(val imageId: Long?)
