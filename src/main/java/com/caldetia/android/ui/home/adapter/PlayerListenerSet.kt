/*
 * Groups the callbacks a player list needs: player taps, ad banner taps, home banner shows and
 * taps, and long presses or not-interested actions. The last two also receive the row position.
 */
package com.caldetia.android.ui.home.adapter

import com.caldetia.android.data.model.AdvertisingItem
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.data.model.PlayerSkillDetail

class PlayerListenerSet(
    val clickListener: (PlayerSkillDetail) -> Unit,
    val clickAdBannerListener: (AdvertisingItem) -> Unit,
    val bannerShowListener: (HomeBanner) -> Unit,
    val bannerClickListener: (HomeBanner) -> Unit,
    val longPressListener: (PlayerSkillDetail, Int) -> Unit,
    val clickNotInterest: (PlayerSkillDetail, Int) -> Unit
)
