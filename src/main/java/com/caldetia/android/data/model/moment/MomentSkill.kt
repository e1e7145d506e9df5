/*
 * Skill attached to a moment; only skillId can be changed after construction.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import com.android.billingclient.api.v_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentSkill(
    var skillId: Int?,
    val skillName: String?,
    val price: Double?,
    val priceName: String?,
    val skillPic: String?
) : Parcelable{
    /**
     * True only when skillId is non-null and v_2.e returns true for both skillName and skillPic.
     */
    val isLegalData:Boolean get() {
        return skillId != null &&
                v_2.e(skillName) &&
                v_2.e(skillPic)
    }
}
