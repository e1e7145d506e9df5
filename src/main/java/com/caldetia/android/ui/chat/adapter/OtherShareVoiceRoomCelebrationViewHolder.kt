/*
 * Renders a voice-room celebration card shared by another user. After the time label and sender
 * avatar, it parses the message data as a MiniCardModule, shows it in cvAnchorLeft and reloads the
 * avatar through Glide. If any of these steps throws, the card is hidden. create inflates the row
 * without attaching it to the parent.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity

import com.bumptech.glide.Glide
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherShareVoiceRoomCelebrationBinding

class OtherShareVoiceRoomCelebrationViewHolder(val binding: ItemOtherShareVoiceRoomCelebrationBinding) :
    MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        showTime(binding.tvTime, item, previousItem)
        bindUserAvatar(binding.civAvatar, binding.ivVerified, item, user, actionHandler)
        try {
            val miniCardModule = item.getDataObject(MiniCardModule::class.java)
            // The card is made visible before binding, so a row hidden by an earlier failed bind
            // shows again when its data parses.
            binding.cvAnchorLeft.visibility = View.VISIBLE
            // The two booleans are passed to bindCard as they stand; their meaning lives in
            // that method.
            binding.cvAnchorLeft.bindCard(miniCardModule, true, false)
            // Loads the user passed to bind into civAvatar, with the default avatar as
            // placeholder; fitCenter scales the image inside the view and dontAnimate turns off
            // the fade. It runs after bindCard, so an exception from bindCard skips this load as
            // well.
            Glide.with(MyApplication.instance!!)
                .load(user?.avatarUrl)
                .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_default_avatar).fitCenter().dontAnimate())
                .into(binding.civAvatar)
        } catch (e: Exception) {
            // Messages with unreadable data hide the card, so a recycled row shows no stale one
            binding.cvAnchorLeft.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): OtherShareVoiceRoomCelebrationViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOtherShareVoiceRoomCelebrationBinding.inflate(layoutInflater, parent, false)
            return OtherShareVoiceRoomCelebrationViewHolder(binding)
        }

        const val VIEW_TYPE = 0
    }
}
