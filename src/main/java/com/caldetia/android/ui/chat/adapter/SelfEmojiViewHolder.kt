/*
 * Binds a chat row that shows an emoji or sticker sent by the current user. It first sets the time
 * labels and avatar, then decodes the message body as a LitaEmoji. A memeType of "-1" marks
 * built-in memes: two names show a remote image in emojiBorderView, and the others play a Lottie
 * animation from assets. Any other type shows memePic as an image. An animation plays only once:
 * playStatus is set in memory, then saved to the database when the animation ends, so later binds
 * jump straight to the final frame.
 */
package com.caldetia.android.ui.chat.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfChatEmojiBinding
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelfEmojiViewHolder(val binding: ItemSelfChatEmojiBinding) :
    MessageModelHolder(binding.root) {

    init {
        // The failure listener is registered once per holder at construction, not on every bind.
        binding.emojiLottieView.setFailureListener(SelfEmojiLottieErrorListener())
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        mContext: Activity?
    ): Unit = with(binding) {
        tvTime.showTime(item, previousItem)
        item.showTodayTime(tvTodayTime)
        bindCurrentUserAvatar(civAvatar, targetAvatarBorder)

        val body: LitaEmoji?
        try {
            // A body that decodes to null returns before either emoji view's visibility is
            // changed.
            body = item.getBodyObject(LitaEmoji::class.java) ?: return
            val memeName = body.memeName
            val memeType = body.memeType
            if (TextUtils.equals(memeType, "-1")) {
                if (TextUtils.equals(memeName, "emoji_burst_lamp")) {
                    emojiLottieView.setVisible(false)
                    emojiBorderView.setVisible(true)
                    emojiBorderView.setAvatarFrameUrl("http://cdn.example/file/meme/sysdef/emoji_burst_lamp.webp")
                } else if (TextUtils.equals(memeName, "emoji_bomb")) {
                    emojiLottieView.setVisible(false)
                    emojiBorderView.setVisible(true)
                    emojiBorderView.setAvatarFrameUrl("http://cdn.example/file/meme/sysdef/emoji_bomb.webp")
                } else {
                    // These three names load their images from a folder named after the meme, so
                    // "emoji_stone" uses "emoji_stone/" with "emoji_stone.json". Every other
                    // animated meme shares the "images/" folder.
                    if (TextUtils.equals(memeName, "emoji_cloth") || TextUtils.equals(
                            memeName,
                            "emoji_stone"
                        ) || TextUtils.equals(memeName, "emoji_scissors")
                    ) {
                        emojiLottieView.imageAssetsFolder = "$memeName/"
                    } else {
                        emojiLottieView.imageAssetsFolder = "images/"
                    }
                    emojiLottieView.setAnimation("$memeName.json")
                    // An animation that has already played is set to its last frame (progress 1f)
                    // and not replayed.
                    if (body.playStatus == true) {
                        emojiLottieView.progress = 1f
                    } else {
                        // The flag is set in memory before playing, so rebinding this same item
                        // object before the database write finishes still shows the final frame.
                        body.playStatus = true
                        //用于设置lottie动画的重复次数。"setRepeatCount()"方法接受一个整数值作为参数，该值表示 lottie 动画应该重复播放的次数。
                        //重复次数为 0，表示播放完毕后不会重复播放。
                        emojiLottieView.repeatCount = 0
                        emojiLottieView.playAnimation()
                        // Listeners left by earlier binds of this recycled holder are cleared, so
                        // only the current item's end callback writes to the database.
                        emojiLottieView.removeAllAnimatorListeners()
                        emojiLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                            // 监听动画结束
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Database work runs on the IO dispatcher in a fresh scope, off
                                // the main thread that delivers the end callback.
                                val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
                                scope.launch {
                                    try {
                                        if (body == null) return@launch
                                        body.playStatus = true
                                        val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao
                                        // The stored row is looked up by messageID. If no row is
                                        // found, nothing is written and only the in-memory flag
                                        // records the play.
                                        val chatMessage = chatMessageDao.getMessageDependMessageId(item.messageID)
                                        // 保存播放状态，下次绑定时不再重复播放
                                        if (chatMessage != null) {
                                            // The body is serialized again with playStatus true
                                            // and replaces the stored JSON, so a reload from the
                                            // database also skips playback.
                                            chatMessage.body = GsonConverter.toJson(body)
                                            chatMessageDao.update(chatMessage)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        })
                    }
                    emojiBorderView.setVisible(false)
                    emojiLottieView.setVisible(true)
                }
            } else {
                emojiLottieView.setVisible(false)
                emojiBorderView.setVisible(true)
                emojiBorderView.setAvatarFrameUrl(body.memePic)
            }
        } catch (e: Exception) {
            return
        }

    }

    companion object {
        const val viewType10 = 0

        /**
         * The view is inflated with attachToParent false because the RecyclerView attaches item
         * views itself.
         */
        fun create(parent: ViewGroup): SelfEmojiViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return SelfEmojiViewHolder(ItemSelfChatEmojiBinding.inflate(layoutInflater, parent, false))
        }
    }
}
