/*
 * Parcelable body carrying access and refresh tokens, their expiry strings and a notify mode, all
 * nullable and unchecked.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BindKakaoNotifyBody(
    val accessToken: String?,
    val refreshToken: String?,
    val accessTokenExpires: String?,
    val refreshTokenExpires: String?,
    val notifyMode: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
