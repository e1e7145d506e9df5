/*
 * Lists third-party media icons in a horizontal row, one ThirdMediaView per item through a
 * single-type adapter, and hides itself when there is nothing to show.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.data.model.ThirdMedia
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class ThirdMediasView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    @JvmField
    val adapter: SingleTypeRecyclerAdapter<ThirdMedia> = SingleTypeRecyclerAdapter(context, ThirdMediaView::class.java)

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setAdapter(adapter)
    }

    fun setThirdMedias(thirdMedias: List<ThirdMedia>?) {
        // A null or empty list hides the row and leaves the adapter's data as it was.
        if (thirdMedias.isNullOrEmpty()) {
            this@ThirdMediasView.setVisible(false)
        } else {
            this@ThirdMediasView.setVisible(true)
            adapter.addData(thirdMedias)
        }
    }
}
