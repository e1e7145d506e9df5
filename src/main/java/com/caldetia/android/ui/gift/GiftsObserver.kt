package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.ui.gift.fragment.BackpackGiftHorizontalFragment
import com.caldetia.android.ui.utils.setVisible

/**
 * Observer of the backpack's gift package; kind picks the page it feeds. Kind 1: the horizontal
 * backpack gift page, which hides its loading view and shows the package (null shows the empty
 * view).
 */
class GiftsObserver(private val target: Any, private val kind: Int) : Observer<GiftPackage?> {

    override fun onChanged(value: GiftPackage?) {
        when (kind) {
            1 -> {
                val fragment = target as BackpackGiftHorizontalFragment
                fragment.binding.backpackGiftLoadingView.setVisible(false)
                fragment.updateGiftsData(value)
            }
        }
    }
}
