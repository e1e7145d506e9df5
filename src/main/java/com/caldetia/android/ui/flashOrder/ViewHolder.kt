/*
 * Binds one game skill row in a RecyclerView. Clicking the row reports its item and position to an
 * OnClickListener. The skill's icon and name are loaded or cleared, and the row is dimmed unless
 * its position matches the listener's selectPosition. Rows are created only through from, since
 * the constructor is private.
 */
package com.caldetia.android.ui.flashOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderItem
import com.caldetia.android.databinding.ItemGameBinding
import com.caldetia.android.ui.utils.ResourceUtil
import tracking.ClickTracker

class ViewHolder private constructor(private val binding: ItemGameBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
        fun bind(item: FlashOrderItem, clickListener: OnClickListener, position: Int) {
            // The click reports the position captured at bind time, not the row's current adapter
            // position.
            binding.contentLayout.setOnClickListener { view ->
                ClickTracker.trackViewOnClick(view)
                clickListener.onSelectPosition(item, position)
            }

            try {
                // With no skill, the icon and title are cleared so a recycled row does not keep
                // the previous entry's image and text.
                item.skill?.let {
                    val iconUrl = it.iconUrl
                    // A null MyApplication.instance throws here, and the catch below swallows it,
                    // leaving the row's previous image and title.
                    Glide.with(MyApplication.instance!!)
                        .load(iconUrl)
                        .into(binding.coverImage)
                    binding.titleText.text = it.name
                } ?: run {
                    Glide.with(MyApplication.instance!!).clear(binding.coverImage)
                    binding.coverImage.setImageDrawable(null)
                    binding.titleText.text = ""
                }
            } catch (e: Exception) {
                // Failures while showing the skill are ignored.
            }


            // This runs outside the try, so selection styling is applied even when showing the
            // skill fails. The selected row is fully opaque with a white border; other rows have
            // 0.4 alpha and a dark border.
            if (position == clickListener.selectPosition) {
                binding.contentLayout.alpha = 1f
                binding.coverImage.setBorderColor(ResourceUtil.getColor(R.color.white))
            } else {
                binding.contentLayout.alpha = 0.4f
                binding.coverImage.setBorderColor(ResourceUtil.getColor(R.color.color_1A1A1A))
            }

        }

    companion object {
        fun from(parent: ViewGroup): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGameBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }
    }
}
