/*
 * Shows ScoreItem rows in a typed recycler list, building a title view for type 1, a card view for
 * type 2, else a blank View.
 */
package com.caldetia.android.ui.score

import android.content.Context
import android.view.View

import com.caldetia.android.data.model.ScoreItem
import com.caldetia.android.ui.score.view.ScoreCardView
import com.caldetia.android.ui.score.view.ScoreTitleView
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class ScoreListAdapter(private val context: Context) : BaseTypeRecyclerAdapter<ScoreItem>() {

    override fun getChildItemViewType(position: Int): Int {
        // Header rows come before the data, so with 1 header, position 3 reads datas[2].
        val itemPosition = position - headersCount
        return datas[itemPosition].type
    }

    override fun getItemView(viewType: Int): View {
        return when(datas[viewType].type) {
            1 -> ScoreTitleView(context)
            2 -> ScoreCardView(context)
            else -> View(context)
        }
    }
}
