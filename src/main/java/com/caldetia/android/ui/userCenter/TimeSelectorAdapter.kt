/*
 * A RecyclerView adapter for a plain list of strings, one TextView per row built in code. Rows are
 * bound with their text, and only the row at selectedIndex gets the selected color. A tap on a row
 * is routed through HomeEnterClickListener, which is given the adapter and the holder.
 */
package com.caldetia.android.ui.userCenter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.ui.chat.adapter.HomeEnterClickListener
import com.caldetia.android.ui.utils.dip

class TimeSelectorAdapter(
    private val items: ArrayList<String>?,
    private val selectedIndex: Int,
    val onTimeSelectorListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Converted to pixels once, then reused as the top and bottom padding of every row.
     */
    private val itemPadding: Int = dip(7)

    /**
     * A null list reports 0 rows, so onBindViewHolder is never called and its non-null assertion
     * is never reached.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TimeSelectorHolder
        holder.tvTime.apply {
            text = items!![position]
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (selectedIndex == position) {
                        R.color.purple_selected
                    } else {
                        R.color.text_dark
                    },
                    null
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Full width with centered text, so the whole row width responds to taps.
        val view = TextView(parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            setPadding(0, itemPadding, 0, itemPadding)
            textSize = 12F
            typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
            gravity = Gravity.CENTER
        }
        return TimeSelectorHolder(view).also {
            it.tvTime.setOnClickListener(HomeEnterClickListener(2, this, it))
        }
    }

    /**
     * The TextView is the holder's itemView as well as its only field.
     */
    class TimeSelectorHolder(val tvTime: TextView) : RecyclerView.ViewHolder(tvTime)
}
