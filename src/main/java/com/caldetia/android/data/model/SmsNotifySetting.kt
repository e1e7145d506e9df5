package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The SMS chat notice setting: whether it is offered (show) and whether it is on (enable).
 */
@Parcelize
data class SmsNotifySetting(
    val show: Boolean? = null,
    val enable: Boolean? = null,
) : Parcelable
