/*
 * Shows two home-screen entries, flash order and voice room, each with a badge view and a text
 * label for its open state. The binding is inflated once in init, so the setters and listener
 * setters can then be called in any order. Each state setter hides its badge and label on null.
 * Otherwise it shows them, sets the badge's selected flag from the open check and picks the open
 * or closed string.
 */
package com.caldetia.android.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.databinding.ViewHomeFunctionEntryBinding
import com.caldetia.android.ui.utils.setVisible

class HomeFunctionEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {
    private val binding: ViewHomeFunctionEntryBinding

    init {
        // The two-argument inflate attaches the inflated layout to this LinearLayout, so nothing
        // else has to add it.
        binding = ViewHomeFunctionEntryBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setFlashOrderEnter(flashOrderEnter: FlashOrderEnter?) {
        // On null only the badge and label are hidden; the entry layout and its click listener
        // stay in place.
        if (flashOrderEnter == null) {
            binding.homeFlashOrderEntryStateView.setVisible(false)
            binding.homeFlashOrderEntryStateTv.setVisible(false)
        } else {
            binding.homeFlashOrderEntryStateView.setVisible(true)
            binding.homeFlashOrderEntryStateTv.setVisible(true)
            // Open and closed share one label; only the selected flag and the string resource
            // differ.
            if (flashOrderEnter.isFlashOrderOpen()) {
                binding.homeFlashOrderEntryStateView.setSelected(true)
                binding.homeFlashOrderEntryStateTv.setText(context.getString(R.string.text_home_entry_open))
            } else {
                binding.homeFlashOrderEntryStateView.setSelected(false)
                binding.homeFlashOrderEntryStateTv.setText(context.getString(R.string.text_home_entry_closed))
            }
        }
    }

    /**
     * The listener goes on the whole first entry container, and a later call replaces the earlier
     * listener.
     */
    fun setOnClickFlashOrderListener(onClickListener: View.OnClickListener) {
        binding.firstLayout.setOnClickListener(onClickListener)
    }

    fun setOnClickVoiceRoomListener(onClickListener: View.OnClickListener) {
        binding.secondLayout.setOnClickListener(onClickListener)
    }

    /**
     * Follows the same null, open and closed branches as setFlashOrderEnter, using hasRoomOpen for
     * the check.
     */
    fun setVoiceRoomEntry(voiceRoomEntry: VoiceRoomEntry?) {
        if (voiceRoomEntry == null) {
            binding.homeVoiceRoomStateView.setVisible(false)
            binding.homeVoiceRoomStateTv.setVisible(false)
        } else {
            binding.homeVoiceRoomStateView.setVisible(true)
            binding.homeVoiceRoomStateTv.setVisible(true)
            if (voiceRoomEntry.hasRoomOpen()) {
                binding.homeVoiceRoomStateView.setSelected(true)
                binding.homeVoiceRoomStateTv.setText(context.getString(R.string.text_home_entry_open))
            } else {
                binding.homeVoiceRoomStateView.setSelected(false)
                binding.homeVoiceRoomStateTv.setText(context.getString(R.string.text_home_entry_closed))
            }
        }
    }
}
