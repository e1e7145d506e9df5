/*
 * Parcelable skill configuration whose getters read a null update flag as false and a null promo
 * list as a new empty list.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkillConfigData(
    var promoId: String?,
    var userId: String?,
    var allowUpdate: Boolean?,
    var datas: List<SkillPromo>?

    ): Parcelable {

    val isAllowUpdate
        get() = allowUpdate ?: false

    val skillPromoList: List<SkillPromo>
        get() = datas ?: ArrayList()
}
