/*
 * Builds a prompt of fixed width that touches outside it don't cancel, with an image sized to that
 * width. Icon and title clicks are passed to two listeners that the caller sets. The binding is
 * created in getRootView, and onViewCreated then sizes the image and wires the clicks.
 */
package com.caldetia.android.utils.pushPermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caldetia.android.databinding.DialogPushPremissionBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class PushPremissionDialog : BaseDialogFragment() {

    companion object {
        @JvmField
        val defaultValue = 0
    }

    /**
     * Set in getRootView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogPushPremissionBinding
    var onOpenSettingsListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogPushPremissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 图片高度按对话框宽度等比例缩放
        binding.picture.layoutParams.height = (getDialogWidth() * 0.5337620578778135).toInt()
        // The width matches getDialogWidth. For example, a width of 888 px gives the image a
        // height of 473 px after truncation.
        binding.picture.layoutParams.width = getDialogWidth()

        binding.icon.setOnClickListener {
            onCancelListener?.invoke()
        }

        binding.title.setOnClickListener {
            onOpenSettingsListener?.invoke()
        }
    }

    /**
     * Touches outside don't cancel the dialog, so the cancel listener runs only from the icon.
     */
    override fun isCanceledOnTouchOutside() = false

    /**
     * Screen width minus dip(64); the image size above is derived from this value.
     */
    override fun getDialogWidth() = screenWidthPx() - dip(64)

    override fun getDialogHeight() = LinearLayout.LayoutParams.WRAP_CONTENT

}
