/*
 * Binds a chat row for an emoji or meme sent by another user: it shows the timestamps, the sender
 * avatar and an optional title, then reads the message body as a LitaEmoji and picks how to
 * display it. Two named built-in emojis and every non-built-in type are shown as a static image in
 * the border view. Other built-in emojis play once as a Lottie animation. When that animation
 * ends, the played flag is written back to the stored message on an IO coroutine, so later binds
 * jump straight to the final frame.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.text.TextUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherChatEmojiBinding
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtherEmojiViewHolder(val binding: ItemOtherChatEmojiBinding) :
        MessageModelHolder(binding.root) {

    /**
     * Installs the Lottie failure listener once per holder at construction, so rebinding does not
     * register it again.
     */
    init {
        binding.emojiLottieView.setFailureListener(OtherEmojiLottieErrorListener())
    }

    override fun bind(
            item: ChatMessageItem,
            actionHandler: ChatActionHandler,
            prevModel: ChatMessageItem?,
            user: User?,
            holderPosition: Int,
            activity: Activity?
    ) {
        val binding = binding
        val messageItem = item

        // The previous message is passed in so the shown time can depend on what came before this
        // row.
        MessageModelHolder.showTime(binding.tvTime, messageItem, prevModel)
        messageItem.showTodayTime(binding.tvTodayTime)

        val avatarImage = binding.civAvatar
        MessageModelHolder.bindUserAvatar(avatarImage, binding.secondAvatarBorder, messageItem, user, actionHandler)

        val messageTitle = messageItem.title
        // isEmpty is true for both null and an empty title, and either one hides the hint view.
        if (TextUtils.isEmpty(messageTitle)) {
            binding.tvHint.setVisible(false)
        } else {
            binding.tvHint.setVisible(true)
            binding.tvHint.text = messageTitle
        }

        try {
            // A null body ends the bind here, which leaves the emoji views exactly as an earlier
            // bind set them.
            val bodyObject = messageItem.getBodyObject(LitaEmoji::class.java) ?: return
            val memeName = bodyObject.memeName
            // A memeType of "-1" takes the built-in branch, while any other type displays memePic
            // as a static image.
            if (TextUtils.equals(bodyObject.memeType, "-1")) {
                val avatarBorder = binding.emojiBorderView
                // Two built-in names use a fixed static image rather than an animation, and the
                // Lottie view is hidden for them.
                if (TextUtils.equals(memeName, "emoji_burst_lamp")) {
                    binding.emojiLottieView.setVisible(false)
                    avatarBorder.setVisible(true)

                    avatarBorder.setAvatarFrameUrl("http://media.example/file/meme/sysdef/emoji_burst_lamp.webp")
                } else if (TextUtils.equals(memeName, "emoji_bomb")) {
                    binding.emojiLottieView.setVisible(false)
                    avatarBorder.setVisible(true)

                    avatarBorder.setAvatarFrameUrl("http://media.example/file/meme/sysdef/emoji_bomb.webp")
                } else {
                    val animationView = binding.emojiLottieView
                    // Rock-paper-scissors emojis keep their images in a folder named after the emoji
                    if (TextUtils.equals(memeName, "emoji_cloth") || TextUtils.equals(memeName, "emoji_stone") || TextUtils.equals(
                                    memeName,
                                    "emoji_scissors"
                            )
                    ) {
                        animationView.setImageAssetsFolder("$memeName/")
                    } else {
                        animationView.setImageAssetsFolder("images/")
                    }
                    animationView.setAnimation("$memeName.json")

                    // The comparison with true treats a null playStatus as not yet played. An
                    // already played emoji is shown at its last frame instead of being replayed.
                    if (bodyObject.playStatus == true) {
                        animationView.progress = 1.0f
                    } else {
                        // The flag is set in memory before playback, so rebinding this same body
                        // object shows the last frame even before the database write finishes.
                        bodyObject.playStatus = true

                        // A repeat count of 0 makes the animation play once.
                        animationView.repeatCount = 0
                        animationView.playAnimation()
                        // Clears listeners left from an earlier bind of this recycled holder, so
                        // only the current message gets persisted.
                        animationView.removeAllAnimatorListeners()
                        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Persist the played state so the animation is not replayed
                                CoroutineScope(Dispatchers.IO).launch {
                                    try {
                                        bodyObject ?: return@launch

                                        bodyObject.playStatus = true

                                        val application = MyApplication.instance
                                        val messageDao = AppDatabase.getInstance(application!!).chatMessageDao
                                        // Reloads the stored message by ID and overwrites its body
                                        // with the serialized LitaEmoji, now carrying playStatus
                                        // true. If no row is found, nothing is written.
                                        val currentMessage =
                                                messageDao.getMessageDependMessageId(messageItem.messageID)
                                        if (currentMessage != null) {
                                            currentMessage.body = GsonConverter.toJson(bodyObject)
                                            messageDao.update(currentMessage)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        })
                    }

                    avatarBorder.setVisible(false)
                    animationView.setVisible(true)
                }
            } else {
                binding.emojiLottieView.setVisible(false)
                binding.emojiBorderView.setVisible(true)
                binding.emojiBorderView.setAvatarFrameUrl(bodyObject.memePic)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        fun create(parent: ViewGroup): OtherEmojiViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false inflates the view with the parent's layout params but does not attach
            // it.
            val binding = ItemOtherChatEmojiBinding.inflate(layoutInflater, parent, false)
            return OtherEmojiViewHolder(binding)
        }

        const val viewType5 = 0
    }
}
