package com.facebook

import com.caldetia.android.ui.follow.fragment.FollowFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** The follow list's pull to refresh (an R8 lambda placed in this Facebook package; no part of the Facebook SDK): it reloads the first page. */
class e_2(@JvmField val target: Any) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as FollowFragment).refreshList()
    }
}
