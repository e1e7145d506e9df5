/*
 * Runnable that, when run, acts on a target whose expected type depends on kind. KIND_ITEM
 * refreshes one adapter row of a MomentListFragment, and any other kind selects a tab on a
 * NobleCenterTabView. The target must match the kind, or the cast throws ClassCastException.
 */
package com.caldetia.android.ui.moment.fragment

import com.caldetia.android.ui.messageCenter.MomentListFragment
import com.caldetia.android.ui.noble.view.NobleCenterTabView

class MomentPostedAction(
    private val position: Int,
    private val kind: Int,
    private val target: Any
) : Runnable {

    companion object {

        // 管理item状态用
        const val KIND_ITEM = 0

    }

    override fun run() {
        when (kind) {
            // The "online_state" payload makes this a partial rebind of the row at position. For
            // any other kind, a missing tab makes getTabAt return null, and the select call is
            // then skipped.
            KIND_ITEM -> (target as MomentListFragment).adapter.notifyItemChanged(position, "online_state")
            else -> (target as NobleCenterTabView).getTabAt(position)?.select()
        }
    }

}
