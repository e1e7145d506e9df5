/*
 * Binds a chat row for a sent KOL award message. It sets the time labels and avatar first, then
 * the award's detail text and background image. Each is shown only when present and hidden
 * otherwise, so a reused row never keeps stale content. Unlike the KOL order row, the avatar is
 * bound with the action handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.text.TextUtils
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.KOLAwardData
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatMessageKolAwordSendBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible

class KolAwordSendMessageViewHolder(val binding: ItemChatMessageKolAwordSendBinding) :
    MessageModelHolder(binding.root) {
    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        binding.run {
            // Time labels are bound outside the try, so they are set even when reading the award
            // data fails.
            showTime(tvTime, item, previousItem)
            item.showTodayTime(tvTodayTime)
            try {
                bindUserAvatar(civAvatar, null, item, user, actionHandler)
                val data = item.getDataObject(KOLAwardData::class.java)
                // Without award data, both content views are hidden and nothing further is bound.
                if (data == null) {
                    tvContent.setVisible(false)
                    roundImage.setVisible(false)
                    return@run
                }
                // TextUtils.isEmpty treats both null and an empty string as empty, so either one
                // hides the text view.
                val isEmpty = TextUtils.isEmpty(data.detail)
                if (isEmpty) {
                    tvContent.setVisible(false)
                } else {
                    tvContent.setVisible(true)
                    tvContent.text = data.detail
                }
                val isEmptyImg = TextUtils.isEmpty(data.bgImg)
                if (isEmptyImg) {
                    roundImage.setVisible(false)
                } else {
                    roundImage.setVisible(true)
                    // The image is scaled with FitCenter, and the width passed is the screen width
                    // less the pixel value DimenUtils gives for 120dp.
                    roundImage.loadTransformedImage(
                        data.bgImg,
                        -1,
                        com.bumptech.glide.load.resource.bitmap.FitCenter(),
                        screenWidthPx() - DimenUtils.dip2px(120f)
                    )
                }
            } catch (e: Exception) {

            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): KolAwordSendMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemChatMessageKolAwordSendBinding.inflate(layoutInflater, parent, false)
            return KolAwordSendMessageViewHolder(binding)
        }

        const val VIEW_TYPE = 0
    }
}
