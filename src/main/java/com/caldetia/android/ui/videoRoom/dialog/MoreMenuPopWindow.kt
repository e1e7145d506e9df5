/*
 * A full-width popup menu, set up entirely in init, that reports the user's choice through
 * onActionSelected and then dismisses itself. Each action pairs an icon and a label that share one
 * click handler. The share row is shown only when showShare is true. Because the window is
 * focusable and outside-touchable, touches outside it close the menu without reporting any action.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.caldetia.android.R
import com.caldetia.android.databinding.PopVideoRoomMoreMenuBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible

class MoreMenuPopWindow(context: Context, showShare: Boolean, private val onActionSelected: ((action: Int) -> Unit)?) : PopupWindow(context) {

    companion object {

        const val defaultCode = 0

        /**
         * These codes are the values passed to onActionSelected: 1 for share, 2 for minimize and 3
         * for exit.
         */
        const val ACTION_SHARE = 1

        const val ACTION_MINIMIZE = 2

        const val ACTION_EXIT = 3

    }

    init {
        val binding = PopVideoRoomMoreMenuBinding.inflate(LayoutInflater.from(context))

        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // 240 dp, converted to pixels by dip().
        height = 240.dip()
        isFocusable = true
        isOutsideTouchable = true
        // With clipping off, the window may extend past the screen edges.
        isClippingEnabled = false

        setBackgroundDrawable(ResourceUtil.getDrawable(R.drawable.bg_oval_corner12))

        if (showShare) {
            setVisible(binding.shareLayout, true)

            // The callback fires before dismiss(); if the callback is null, the tap only closes
            // the menu.
            val click1: ((View) -> Unit) = {
                onActionSelected?.invoke(ACTION_SHARE)

                dismiss()
            }

            binding.shareButton.setOnClickListener(click1)
            binding.shareTextView.setOnClickListener(click1)
        } else {
            setVisible(binding.shareLayout, false)
        }

        val click2: ((View) -> Unit) = {
            onActionSelected?.invoke(ACTION_MINIMIZE)

            dismiss()
        }

        binding.minimizeButton.setOnClickListener(click2)
        binding.minimizeTextView.setOnClickListener(click2)

        val click3: ((View) -> Unit) = {
            onActionSelected?.invoke(ACTION_EXIT)

            dismiss()
        }

        binding.exitButton.setOnClickListener(click3)
        binding.exitTextView.setOnClickListener(click3)

        // A tap on the root outside the rows dismisses without an action, because the row views
        // consume their own clicks.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

}
