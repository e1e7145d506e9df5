/*
 * Binds one VoiceRoomInfo seat as a selectable gift-target item. It shows a round avatar, a text
 * label for BOSS and HOST seats or a number badge for every other seat, and a highlighted look
 * when the seat is selected.
 */
package com.caldetia.android.ui.gift.view

import com.caldetia.android.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomSeatType
import com.caldetia.android.databinding.ItemGiftSelectedBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.binding.loadCircleImage

class GiftSelectedItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<VoiceRoomInfo, Any?> {
    /**
     * Inflated with attachToParent true, so the item layout becomes the content of this
     * FrameLayout.
     */
    private val binding = ItemGiftSelectedBinding.inflate(LayoutInflater.from(context), this, true)
    override fun update(data: VoiceRoomInfo, position: Int, additional: Any?) {
        binding.run {
            giftSelectedAvatarIv.loadCircleImage(data.avatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv)
            // Every branch sets the visibility of both layouts, since a recycled item may still
            // show the previous seat's state.
            when (data.seatType) {
                VoiceRoomSeatType.BOSS -> {
                    giftSelectedHostLayout.setVisible(true)
                    giftSelectedIndexLayout.setVisible(false)
                    nameText.text = context.getString(R.string.gift_target_boss)
                }
                VoiceRoomSeatType.HOST -> {
                    giftSelectedHostLayout.setVisible(true)
                    giftSelectedIndexLayout.setVisible(false)
                    nameText.text = context.getString(R.string.host)
                }
                else -> {
                    // The badge shows index minus one, so index 3 reads "2".
                    giftSelectedHostLayout.setVisible(false)
                    giftSelectedIndexLayout.setVisible(true)
                    // a missing index counts as seat 1
                    badgeText.text = ((data.index ?: 2) - 1).toString()
                }
            }
            // A null isSelected counts as unselected.
            if (data.isSelected == true){
                // Selected gives an opaque pink border. Otherwise the border color has alpha 00
                // and cannot be seen. The other views get the same selected flag for their
                // selected-state styling.
                giftSelectedAvatarIv.borderColor = Color.parseColor("#ff20a8")
                giftSelectedIndexLayout.isSelected = true
                badgeText.isSelected = true
                giftSelectedHostLayout.isSelected = true
                nameText.isSelected = true
            }else{
                giftSelectedAvatarIv.borderColor = Color.parseColor("#00ffffff")
                giftSelectedIndexLayout.isSelected = false
                badgeText.isSelected = false
                giftSelectedHostLayout.isSelected = false
                nameText.isSelected = false
            }
        }

    }


}
