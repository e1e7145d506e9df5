/*
 * Banner for new-user gifts. The container picks it only for gifts that are not package gifts, and
 * only while the room is unlocked. Construction inflates the layout, checks each required child
 * and keeps the thumbnail and lucky_content text in the binding. bindGift shows the gift icon,
 * starts the slide-in and sets the click handler.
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
import com.caldetia.android.databinding.ViewGiftBannerNewUserBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.adapter.ChatNoticeClickListener

class GiftBannerNewUserView(
    context: Context,
    attrs: AttributeSet?
) : GiftBannerView(context, attrs) {
    val binding: ViewGiftBannerNewUserBinding

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_gift_banner_new_user, this, false)
        addView(root)
        // A missing child throws with its resource name. img_bg, gift_new_user_card_back and
        // lucky_money_count are only checked.
        var i = R.id.img_bg
        ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException("Missing required view with ID: "
                    .plus(root.getResources().getResourceName(i)))
        i = R.id.img_gift_thumbnail
        val imgGiftThumbnail: ImageView = ViewBindings.findChildViewById(root, i)
            ?: run {
                throw NullPointerException("Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
            }
        i = R.id.gift_new_user_card_back
        ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException("Missing required view with ID: "
                    .plus(root.getResources().getResourceName(i)))
        i = R.id.lucky_content
        val luckyContent: TextView = ViewBindings.findChildViewById(root, i)
            ?: run {
                throw NullPointerException("Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
            }
        i = R.id.lucky_money_count
        ViewBindings.findChildViewById<TextView>(root, i)
            ?: throw NullPointerException("Missing required view with ID: "
                    .plus(root.getResources().getResourceName(i)))
        binding = ViewGiftBannerNewUserBinding(
            root as ConstraintLayout, imgGiftThumbnail,
            luckyContent
        )
    }

    /**
     * Always returns true, even for a null gift, so once the container picks this view it is
     * shown. With a null gift, a null icon is passed to the loader.
     */
    override fun bindGift(gift: Gift?): Boolean {
        binding.imgGiftThumbnail.loadImageWithPlaceholder(gift?.giftIco, 0)
        // Selecting the TextView lets marquee scrolling run, if the layout enables it.
        binding.luckyContent.isSelected = true
        slideInFromRight(this)
        // Taps on the whole banner go to ChatNoticeClickListener with this view and the gift,
        // which may be null.
        setOnClickListener(
            ChatNoticeClickListener(
                1,
                this,
                gift
            )
        )
        return true
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
