/*
 * Supplies a no-op item click listener for a BaseTypeRecyclerAdapter, so a click on any item
 * position does nothing.
 */
package com.caldetia.android.ui.litaUniversity

import android.view.View
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class LitaUniversityItemClickListener : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, any: Any) {
        // Item clicks are ignored.
    }


}
