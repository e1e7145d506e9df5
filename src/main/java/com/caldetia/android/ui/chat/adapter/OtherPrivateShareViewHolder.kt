/*
 * Binds an incoming private-share card. After the time headers and the sender avatar, which is
 * bound with no border view, it reads the item's body as a PrivateShareMessage. Title,
 * description, action label and picture are each shown only when that field is non-empty. The
 * card's click listener carries the parsed data, or is removed when there is no body. An exception
 * anywhere in the try removes the listener and hides all four content views, so only the time and
 * avatar remain.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.PrivateShareMessage
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherPrivateShareiBinding
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.binding.loadCroppedImage

class OtherPrivateShareViewHolder(val binding: ItemOtherPrivateShareiBinding) : MessageModelHolder(binding.root) {

    override
    fun bind(item: ChatMessageItem, actionHandler: ChatActionHandler, pre: ChatMessageItem?, next: User?, position: Int, activity: Activity?) {
        val binding = binding
        val tvTime = binding.tvTime
        showTime(tvTime, item, pre)
        val tvTodayTime: TextView = binding.tvTodayTime
        item.showTodayTime(tvTodayTime)

        val tvTitle = binding.tvTitle
        val tvDes = binding.tvDes
        val tvActionName = binding.tvActionName
        val shareCard = binding.shareCard
        val ivVipPic = binding.ivVipPic
        try {
            val ci: CircleImageView = binding.civAvatar
            bindUserAvatar(ci, null, item, next, actionHandler)
            val data: PrivateShareMessage? = item.getBodyObject(PrivateShareMessage::class.java)
            // With no parsed body, the listener is removed so a recycled row cannot fire for an
            // earlier message, and the rest of the bind is skipped.
            if (data == null) {
                shareCard.setOnClickListener(null as View.OnClickListener?)
                return
            }
            if (TextUtils.isEmpty(data.title)) {
                setVisible(tvTitle, false)
            } else {
                setVisible(tvTitle, true)
                tvTitle.text = data.title
            }
            if (TextUtils.isEmpty(data.content)) {
                setVisible(tvDes, false)
            } else {
                setVisible(tvDes, true)
                tvDes.text = data.content
            }

            // The action label follows the same rule as title and description: null or "" hides
            // it, and any other text is shown as given.
            if (TextUtils.isEmpty(data.buttonDisplay)) {
                setVisible(tvActionName, false)
            } else {
                setVisible(tvActionName, true)
                tvActionName.text = data.buttonDisplay
            }

            if (TextUtils.isEmpty(data.picture)) {
                setVisible(ivVipPic, false)
            } else {

                // The height is set before the image is shown and loaded, scaled from the screen
                // width minus a 115dp inset. For example, if that difference is 1000px, the height
                // becomes 261px: 1000 × 0.26153848 ≈ 261.5, and toInt truncates.
                ivVipPic.layoutParams.height = ((WindowUtil.SCREEN_WIDTH - dip(115)) * 0.26153848f).toInt()
                setVisible(ivVipPic, true)
                ivVipPic.loadCroppedImage(data.picture, -1, false)
            }
            val mData = data
            shareCard.setOnClickListener(ChatShareClickListener(1, actionHandler, mData))
        } catch (e: Exception) {
            shareCard.setOnClickListener(null as View.OnClickListener?)
            setVisible(tvTitle, false)
            setVisible(tvDes, false)
            setVisible(tvActionName, false)
            setVisible(ivVipPic, false)
        }
    }

    object Factory {
        @JvmStatic
        fun create(parent: ViewGroup): OtherPrivateShareViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOtherPrivateShareiBinding.inflate(layoutInflater, parent, false)
            return OtherPrivateShareViewHolder(binding)
        }
    }

    companion object {
        const val viewType7: Int = 0
    }
}
