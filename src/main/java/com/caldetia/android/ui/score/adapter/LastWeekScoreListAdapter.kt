/*
 * Feeds last week's score list, choosing each row's view from its ScoreItem type: 1 builds a
 * LastWeekScoreTitleView, 2 a LastWeekScoreCardView, and any other value an empty View.
 */
package com.caldetia.android.ui.score.adapter

import android.content.Context
import android.view.View
import com.caldetia.android.data.model.ScoreItem
import com.caldetia.android.ui.score.view.LastWeekScoreCardView
import com.caldetia.android.ui.score.view.LastWeekScoreTitleView
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class LastWeekScoreListAdapter(
    val context: Context,
) : BaseTypeRecyclerAdapter<ScoreItem>() {

    override fun getItemView(position: Int): View {
        return when (datas[position].type) {
            1 -> {
                LastWeekScoreTitleView(context)
            }
            2 -> {
                LastWeekScoreCardView(context)
            }
            else -> View(context)
        }
    }

    /**
     * Subtracts headersCount so header rows ahead of the data don't shift which ScoreItem supplies
     * the view type.
     */
    override fun getChildItemViewType(position: Int): Int {
        return datas[position - headersCount].type
    }
}
