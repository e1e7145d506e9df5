/*
 * Shows the week-star panel with the top user's and the top supporter's avatar and nickname, or
 * hides the whole view when no data is given.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.GiftWeekStar
import com.caldetia.android.databinding.ViewGiftWeekStarBinding
import com.caldetia.android.ui.binding.loadAvatar
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible

/**
 * gift week star
 */
class GiftWeekStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewGiftWeekStarBinding

    init {
        binding = ViewGiftWeekStarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setGiftWeekStar(data: GiftWeekStar?) {
        if (data == null) {
            setVisible(false)
            return
        }
        setVisible(true)
        binding.mostPopulerAvatarIv.loadAvatar(data.userTop1?.avatarUrl, R.drawable.default_protrait_icon)
        // let is called without ?., so it runs even for a null userTop1; a null or empty nick,
        // such as when userTop1 is null, falls back to the common_none string.
        val rank = data.userTop1?.nick.let {
            if (it.isNullOrEmpty()) getLitaString(R.string.common_none) else data.userTop1?.nick
        }
        binding.rank.text = rank
        // Both avatars use default_protrait_icon as the fallback resource, and the supporter
        // nickname uses the same common_none fallback as the rank text.
        binding.topSupporterAvatarIv.loadAvatar(data.accompanyTop1?.avatarUrl, R.drawable.default_protrait_icon)
        val value = data.accompanyTop1?.nick.let {
            if (it.isNullOrEmpty()) getLitaString(R.string.common_none) else data.accompanyTop1?.nick
        }
        binding.value.text = value
    }
}
