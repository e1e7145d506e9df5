/*
 * Bundles the callbacks of a recommended player card; long press and not-interest also receive the
 * adapter position.
 */
package com.caldetia.android.ui.categorizedSkill

import com.caldetia.android.data.model.BannerItem
import com.caldetia.android.data.model.PlayerSkillDetail

class PlayerActionCallbacks(
    val clickListener: (PlayerSkillDetail) -> Unit,
    val clickBannerListener: (BannerItem) -> Unit,
    val longPressListener: (PlayerSkillDetail, Int) -> Unit,
    val clickNotInterest: (PlayerSkillDetail, Int) -> Unit
)
