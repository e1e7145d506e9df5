/*
 * Base fragment holding a gift group listener and data assigned by callers, and leaving bindData
 * to each subclass.
 */
package com.caldetia.android.ui.gift.fragment

import app.common.ui.gift.group.GiftGroupData
import app.common.ui.gift.group.GiftGroupListener
import com.caldetia.android.ui.view.BaseFragment

abstract class SendGiftBaseGroupFragment : BaseFragment() {

    var groupListener: GiftGroupListener? = null
    var groupData: GiftGroupData? = null

    abstract fun bindData();

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
