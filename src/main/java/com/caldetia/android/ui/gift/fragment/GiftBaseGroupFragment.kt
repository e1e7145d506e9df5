/*
 * Abstract base for gift group fragments, holding an optional panel listener and progress view and
 * requiring refreshContent.
 */
package com.caldetia.android.ui.gift.fragment

import com.caldetia.android.ui.gift.GiftPanelListener
import com.caldetia.android.ui.gift.ProgressView
import com.caldetia.android.ui.view.BaseFragment

abstract class GiftBaseGroupFragment : BaseFragment() {

    var groupSelection: GiftPanelListener? = null
    var groupListener: ProgressView? = null

    abstract fun refreshContent()
}
