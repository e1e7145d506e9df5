/*
 * Share card data attached to a moment, made Parcelable so it can be passed between Android
 * components.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import com.vallavan.action.ActionBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentShareCard(
    val action: ActionBean<Any>?,
    val biz: String?,
    val btnName: String?,
    val content: String?,
    val image: String?
) : Parcelable
