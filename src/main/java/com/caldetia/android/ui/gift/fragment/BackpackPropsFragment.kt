/*
 * Base class for the props page, holding its selection callback and current selection.
 */
package com.caldetia.android.ui.gift.fragment

import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.view.BaseFragment

abstract class BackpackPropsFragment : BaseFragment() {
    var onPropsSelected: ((Props?) -> Unit)? = null

    var selectedProps: Props? = null
}
