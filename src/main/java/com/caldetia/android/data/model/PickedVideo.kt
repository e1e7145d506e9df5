/*
 * Pairs a picked video's album entry with its cover's entry as one Parcelable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickedVideo(var videoInfo: AlbumPhoto, var videoCoverInfo: AlbumPhoto) : Parcelable
