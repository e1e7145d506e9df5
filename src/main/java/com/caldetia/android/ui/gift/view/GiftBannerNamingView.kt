/*
 * Banner for gifts that carry naming info, showing an avatar and a nickname. Construction inflates
 * the layout and fails fast on any missing child. Only the avatar and the lucky_money_count text
 * are kept in the binding. bindGift fills these two views and returns whether the gift qualifies.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ViewGiftBannerNamingBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener4
import com.caldetia.android.ui.view.CircleImageView

class GiftBannerNamingView(context: Context, attrs: AttributeSet?) :
    GiftBannerView(context, attrs) {
    var binding: ViewGiftBannerNamingBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_gift_banner_naming, this, false)
        addView(root)
        // A missing child throws with its resource name. img_bg, lucky_content and lucky_get_count
        // are checked but not kept.
        var i = R.id.img_avatar
        val imgAvatar: CircleImageView =
            ViewBindings.findChildViewById(root, i) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i))
                )
            }
        i = R.id.img_bg
        ViewBindings.findChildViewById<ImageView>(root, i) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(root.getResources().getResourceName(i))
            )
        }
        i = R.id.lucky_content
        ViewBindings.findChildViewById<TextView>(root, i) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(root.getResources().getResourceName(i))
            )
        }
        i = R.id.lucky_get_count
        ViewBindings.findChildViewById<TextView>(root, i) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(root.getResources().getResourceName(i))
            )
        }
        i = R.id.lucky_money_count
        val luckyMoneyCount: TextView = ViewBindings.findChildViewById(root, i) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(root.getResources().getResourceName(i))
            )
        }
        binding = ViewGiftBannerNamingBinding(
            root as ConstraintLayout,
            imgAvatar, luckyMoneyCount
        )
    }

    override fun bindGift(gift: Gift?): Boolean {
        // Repeats the container's isNamingInfoGift check. For any other gift, or null, it returns
        // false without touching the views, and the container then hides itself.
        if (gift?.isNamingInfoGift == true) {
            // The avatar URL comes from giftNamingInfo and may be null, and the default avatar
            // drawable is given as the placeholder.
            binding.imgAvatar.loadImageWithPlaceholder(
                gift.giftNamingInfo?.avatarUrl,
                R.drawable.image_default_avatar
            )
            // The nickname goes into the view named lucky_money_count, one of the two views the
            // binding keeps.
            binding.luckyMoneyCount.text = gift.giftNamingInfo?.nick
            slideInFromRight(this)
            // Taps on the whole banner go to ChatActionClickListener4 with this view and the gift.
            setOnClickListener(
                ChatActionClickListener4(
                    1,
                    this,
                    gift
                )
            )
            return true
        }
        return false
    }

    companion object {
        const val GIFT_DIALOG_CLOSE: Int = 0
    }
}
