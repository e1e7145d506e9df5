/*
 * Binds a MomentShareCard to a card view. The image and the button row are each shown or hidden by
 * a v_2.e check on their text field, and the button row also needs a non-null action. A tap on the
 * whole card goes to a CancelClickListener built from the card data.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentShareCard
import com.caldetia.android.databinding.ViewShareCardItemBinding
import com.caldetia.android.ui.binding.loadScaledImage
import com.caldetia.android.ui.chat.adapter.CancelClickListener
import com.caldetia.android.ui.utils.visible

class ShareCardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: ViewShareCardItemBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_share_card_item, this, false)
        addView(root)
        binding = ViewShareCardItemBinding.bind(root)
    }

    fun setMomentShareCard(data: MomentShareCard) {
        if (v_2.e(data.image)) {
            binding.desplayIv.visible = true
            binding.desplayIv.loadScaledImage(data.image, 6)
        } else {
            binding.desplayIv.visible = false
        }
        binding.cardSubtitle.text = data.content
        if (v_2.e(data.btnName) && data.action != null) {
            binding.btnLayout.visible = true
            // cardTitle is written only in this branch, so when the button row is hidden it keeps
            // any text from an earlier bind.
            binding.cardTitle.text = data.btnName
        } else {
            binding.btnLayout.visible = false
        }
        // Each bind installs a new listener, which replaces the previous one, so taps always use
        // the latest card data.
        setOnClickListener(CancelClickListener(3, this, data))
    }
}
