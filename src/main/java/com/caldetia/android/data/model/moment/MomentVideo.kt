package com.caldetia.android.data.model.moment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MomentVideo(
    val url: String,
    val cover: String,
    val height: Int,
    val width: Int,
    val time: Int
) : Parcelable {

    /**
     * Example: time 45 gives 45000 ms, while time 100 gives 100 ms, so units depend on magnitude.
     */
    fun getVideoTime(): Long {
        return if (time < 100) {
            // values below 100 are taken as seconds and converted to milliseconds
            time * 1000L
        } else {
            time.toLong()
        }
    }
}
