/*
 * Feeds the score list, mapping each ScoreItem's type to a row view: 1 gives a ScoreTitleView, 2 a
 * ScoreCardView, and any other value an empty View.
 */
package com.caldetia.android.ui.score.adapter

import android.content.Context
import android.view.View
import com.caldetia.android.data.model.ScoreItem
import com.caldetia.android.ui.score.view.ScoreCardView
import com.caldetia.android.ui.score.view.ScoreTitleView
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class ScoreListAdapter(
    val context: Context,
) : BaseTypeRecyclerAdapter<ScoreItem>() {


    override fun getItemView(position: Int): View {
        return when (datas[position].type) {
            1 -> {
                ScoreTitleView(context)
            }
            2 -> {
                ScoreCardView(context)
            }
            else -> View(context)
        }
    }

    /**
     * Offsets by headersCount so the type comes from the data item behind the row, not from a
     * header.
     */
    override fun getChildItemViewType(position: Int): Int {
        return datas[position - headersCount].type
    }
}
