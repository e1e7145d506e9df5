/*
 * Feeds each page of skill comments into the list adapter, then sets SmartRefreshLayout's
 * load-more state by comparing the rows now listed with the reported total.
 */
package com.caldetia.android.ui.user.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.data.model.SkillComments
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class SkillCommentsObserver(
    private val adapter: SingleTypeRecyclerAdapter<SkillComment>,
    private val fragment: UserServiceFragment
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        (it as SkillComments?)?.let {
            adapter.addData(it.rows, adapter.getListCount() > 0, true, false)

            // The count is taken after adding, so 20 listed of a total of 35 keeps load-more on,
            // while 35 of 35 shows that there is no more data.
            if (adapter.getListCount() < it.total) {
                fragment.binding.smartRefreshLayout.finishLoadMore()
                fragment.binding.smartRefreshLayout.setEnableLoadMore(true)
            } else {
                fragment.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
