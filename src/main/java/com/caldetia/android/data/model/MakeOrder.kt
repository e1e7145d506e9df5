package com.caldetia.android.data.model

import android.os.Parcelable
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the make-order screen starts from: the player, the skill ordered and the terms it was
 * offered on (promotion, sale discount, flash-order match). The screen may switch to another of the
 * player's skills; the current* values follow that selectedSkill, and the terms that belong to the
 * skill first offered (sale source, discount, match) apply only while that skill is the one chosen.
 */
@Parcelize
data class MakeOrder(
    val playerID: Long,
    val playerNick: String,
    val playerAvatarUrl: String,
    val skillID: Int,
    val skillName: String,
    val skillUnitPrice: Double,
    val priceName: String,
    val source: MakeOrderSource,
    var promoRequiredCount: Int?,
    var promoCount: Int?,
    val matchId: Long? = null,
    val grapId: Long? = null,
    val discount: Double? = null,
    val offText: String = "",
    val sourceOfApi: String? = null,
    val activeName: String? = null,
    val verifyType: Int? = null,
    val avgStar: Double? = null,
    val orderCount: Int? = null,
    val brickMini: String? = null,
    val isWool: Boolean? = null,
    val allowLuckyWheel: Boolean? = null,
    val sourceOfAction: String? = null,
    val canShowOtherSkill: Boolean? = true,
) : Parcelable {

    @IgnoredOnParcel
    var selectedSkill: UserDetail.Skill? = null

    /** Set by the screen that opens the order page when a finished order should go on to the chat. */
    @IgnoredOnParcel
    var isStartChatActivity: Boolean = false

    private val isFirstSkill: Boolean
        get() = selectedSkill == null || selectedSkill?.id == skillID

    val eventSource: String
        get() = source.source

    val currentSkillId: Int
        get() = selectedSkill?.id ?: skillID

    val currentSkillUnitPrice: Double
        get() = selectedSkill?.price ?: skillUnitPrice

    val currentPriceName: String
        get() = selectedSkill?.priceName ?: priceName

    val currentPromoRequiredCount: Int
        get() = (if (selectedSkill != null) selectedSkill?.promoRequiredCount else promoRequiredCount) ?: 0

    val currentPromoCount: Int
        get() = (if (selectedSkill != null) selectedSkill?.promoCount else promoCount) ?: 0

    val currentSkillOrderCount: Int?
        get() = if (selectedSkill != null) selectedSkill?.orderCount else orderCount

    val currentSkillAvgStar: Double?
        get() = if (selectedSkill != null) selectedSkill?.avgStar else avgStar

    val currentSkillBrickMini: String?
        get() = if (selectedSkill != null) selectedSkill?.brickMini else brickMini

    val currentAllowLuckyWheel: Boolean?
        get() = if (selectedSkill != null) selectedSkill?.allowLuckyWheel else allowLuckyWheel

    val currentSourceOfApi: String?
        get() = if (isFirstSkill) sourceOfApi ?: source.source else source.source

    val currentMatchId: Long?
        get() = if (isFirstSkill) matchId else null

    val currentGrabId: Long?
        get() = if (isFirstSkill) grapId else null
}
