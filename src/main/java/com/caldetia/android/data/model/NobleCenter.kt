/*
 * Parcelable payload whose field names differ from the JSON keys: Moshi maps nobleInfos to infos,
 * noblePrivileges to privileges and popupInfo to renewalPopupInfo; every field may be null.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class NobleCenter(
    @Json(name = "nobleInfos") val infos: List<NobleInfo>?,
    @Json(name = "noblePrivileges") val privileges: List<NoblePrivilege>?,
    @Json(name = "userNobleInfo") val userNobleInfo: UserNobleInfo?,
    @Json(name = "popupInfo") val renewalPopupInfo: NotifyPopupInfo?
) : Parcelable
