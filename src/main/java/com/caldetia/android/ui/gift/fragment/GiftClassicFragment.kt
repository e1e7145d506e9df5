/*
 * Base for gift grids that holds the selected gift, the GiftInfo shown and a selection callback;
 * selectGift and sortGifts do nothing unless a subclass overrides them.
 */
package com.caldetia.android.ui.gift.fragment

import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftInfo
import com.caldetia.android.ui.gift.GiftSortType
import com.caldetia.android.ui.view.BaseFragment

abstract class GiftClassicFragment : BaseFragment() {

    var onGiftSelectedListener: ((gift: Gift) -> Unit)? = null
    var selectedGift: Gift? = null
    var giftInfo: GiftInfo? = null
    var callOnSelect = false


    open fun selectGift(gift: Gift) {}

    open fun sortGifts(sortType: GiftSortType) {}
}
