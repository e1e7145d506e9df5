/*
 * Shows the first three fast messages at most, each as one row inside a Flexbox-managed
 * RecyclerView. Every row shows exactly one of three things chosen by message subtype: text, a
 * voice duration or an image. Callers assign messages directly and must notify the adapter
 * themselves. Clicks go to a SkillMultiClickListener built once per holder, with clickId 1, the
 * holder and this adapter; onItemClick is a stored callback slot.
 */
package com.caldetia.android.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.databinding.ItemSimpleFastMessageBinding
import com.caldetia.android.ui.binding.bindAudioSecond
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.categorizedSkill.SkillMultiClickListener
import com.google.android.flexbox.FlexboxLayoutManager

class SimpleFastMessageAdapter : RecyclerView.Adapter<SimpleFastMessageAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSimpleFastMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning this does not notify the adapter; the caller has to trigger the rebind.
     */
    var messages: List<FastMessageBase>? = null
    var onItemClick: ((position: Int, message: FastMessageBase) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSimpleFastMessageBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            binding.root.setOnClickListener(
                SkillMultiClickListener(
                    clickId = 1,
                    target = this,
                    extra = this@SimpleFastMessageAdapter,
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows; a list of 5 gives 3 rows, and the remaining messages are never
        // bound.
        return messages?.size?.coerceAtMost(3) ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! relies on getItemCount having returned 0 while messages was null, and on
        // positions staying below min(size, 3).
        messages!![position].let { message ->
            holder.binding.apply {
                // Text rows get flexGrow 1 and stretch across the remaining line width; voice and
                // image rows get 0 and keep their own width. Other subtypes change no visibility,
                // so a recycled holder keeps its previous views.
                val flexGrow = when (message) {
                    is FastMessageText -> {
                        titleText.isVisible = true
                        contentLayout.isVisible = false
                        imgPhoto.isVisible = false
                        titleText.text = message.content?.textContent
                        1f
                    }

                    is FastMessageVoice -> {
                        titleText.isVisible = false
                        contentLayout.isVisible = true
                        imgPhoto.isVisible = false
                        tvVoiceSecond.bindAudioSecond(
                            message.content?.duration
                        )
                        0f
                    }

                    is FastMessageImage -> {
                        titleText.isVisible = false
                        contentLayout.isVisible = false
                        imgPhoto.isVisible = true
                        imgPhoto.loadImageWithPlaceholder(
                            url = message.content?.imageUrl,
                            placeholder = R.drawable.ic_placeholder_light_grey,
                        )
                        0f
                    }

                    else -> {
                        0f
                    }
                }
                // The cast requires the RecyclerView to use FlexboxLayoutManager. Assigning the
                // params back makes the new flexGrow take effect in the next layout pass.
                val layoutParams = root.layoutParams as FlexboxLayoutManager.LayoutParams
                layoutParams.flexGrow = flexGrow
                root.layoutParams = layoutParams
            }
        }
    }
}
