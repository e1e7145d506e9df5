package com.caldetia.android.ui.view.album.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * A picture or video picked from the album (or taken, or cut from a video): its uri, size in
 * pixels (height, then width, as PickImage and the album pass them), mime type ("image/jpeg",
 * "video/mp4", or a short "jpg"), and for a video its length in milliseconds and its local path
 * and byte size.
 */
@Parcelize
class AlbumPhoto @JvmOverloads constructor(
    @JvmField var uri: Uri,
    @JvmField var height: Int,
    @JvmField var width: Int,
    @JvmField var type: String,
    @JvmField var duration: Long = 0L,
    @JvmField var path: String? = null,
    @JvmField var size: Long = 0L
) : Parcelable {

    /**
     * The cover of video, saved in file: an image of the video's size.
     */
    constructor(video: AlbumPhoto, file: File) : this(
        Uri.fromFile(file), video.height, video.width, "image/jpeg", 0L, file.absolutePath, file.length()
    )

    val isVideo: Boolean
        get() = type.contains("video")
}
