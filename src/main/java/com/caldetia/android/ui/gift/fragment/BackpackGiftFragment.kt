package com.caldetia.android.ui.gift.fragment

import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.view.BaseFragment

/**
 * Shared state for a backpack gift page: the current pick and the callbacks that report it and
 * the ids of the gifts on the page.
 */
abstract class BackpackGiftFragment : BaseFragment() {
    var onGiftSelected: ((Gift?) -> Unit)? = null

    var onGiftIdsChanged: ((List<Int>) -> Unit)? = null

    var selectedGift: Gift? = null
}
