package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.gift.fragment.BackpackPropsHorizontalFragment
import com.caldetia.android.ui.utils.setVisible

/**
 * Observer of the backpack's props list; kind picks the page it feeds. Kind 1: the horizontal
 * backpack props page: hides its loading view, shows the props in pages of eight and selects the
 * first one; a null or empty list shows the empty view and clears the selection.
 */
class PropsObserver(private val target: Any, private val kind: Int) : Observer<List<Props>?> {

    override fun onChanged(value: List<Props>?) {
        when (kind) {
            1 -> {
                val fragment = target as BackpackPropsHorizontalFragment
                fragment.binding.backpackGiftLoadingView.setVisible(false)
                if (value.isNullOrEmpty()) {
                    fragment.setEmptyViewVisible(true)
                    fragment.selectedProps = null
                    fragment.onPropsSelected?.invoke(null)
                    return
                }
                fragment.setEmptyViewVisible(false)
                val pages = value.chunked(PAGE_SIZE)
                fragment.mAdapter.addData(pages)
                value.forEachIndexed { index, props -> props.isSelected = index == 0 }
                fragment.selectedProps = value[0]
                fragment.onPropsSelected?.invoke(value[0])
                fragment.binding.backpackGiftIndicatorView.setCount(pages.size, fragment.binding.backpackGiftViewPager.currentItem)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 8
    }
}
