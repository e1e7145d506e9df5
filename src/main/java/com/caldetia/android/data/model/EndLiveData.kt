/*
 * Parcelable record of four nullable, reassignable Long values: anchorId, liveTime, roomId and
 * watchCount; no units are enforced.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class EndLiveData(
    var anchorId: Long?,
    var liveTime: Long?,
    var roomId: Long?,
    var watchCount: Long?
) : Parcelable
