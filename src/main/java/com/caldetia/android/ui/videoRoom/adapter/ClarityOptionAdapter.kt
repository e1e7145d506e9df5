/*
 * Shows each LiveTranscodeLevel as a single text row carrying its resolution name. A row whose
 * level reports itself as selected is tinted with the theme color, and every other row gets the
 * left menu option color.
 */
package com.caldetia.android.ui.videoRoom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.R
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.LiveTranscodeLevel
import com.caldetia.android.databinding.AdapterLeftMenuClarityOptionBinding
import com.caldetia.android.ui.utils.ResourceUtil

class ClarityOptionAdapter : BaseRVAdapter<LiveTranscodeLevel, ClarityOptionAdapter.OptionViewHolder>() {
    override fun bindItemData(
        viewHolder: OptionViewHolder,
        data: LiveTranscodeLevel,
        position: Int
    ) {
        viewHolder.optionText.text = data.resolutionName

        // The color is set on every bind, not only on the selected row, so a recycled holder never
        // keeps the tint of the row it showed before.
        val textColorRes = if (data.isItemSelected()) {
            R.color.theme_color
        } else {
            R.color.left_menu_option_text_color
        }

        viewHolder.optionText.setTextColor(ResourceUtil.getColor(textColorRes))
    }

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            AdapterLeftMenuClarityOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    /**
     * The inflated layout's root is passed straight in as the row, so that root must be a
     * TextView.
     */
    class OptionViewHolder(tvOption: TextView) : RecyclerView.ViewHolder(tvOption) {
        val optionText: TextView = tvOption
    }
}
