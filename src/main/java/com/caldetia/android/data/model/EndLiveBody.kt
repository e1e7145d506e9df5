/*
 * Parcelable body holding only a nullable roomId, which stays reassignable after construction.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class EndLiveBody(
    var roomId: Long?,
) : Parcelable
