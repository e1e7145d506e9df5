/*
 * Binds VoiceRoomInfo items into seat views and sizes each seat from the screen width once, when
 * its holder is built. A bind with payloads only starts or stops the speaking animation. A full
 * bind fills an occupied seat (avatar, frames, gift icons, mute state, PK or coin counters, emoji
 * and dice animations), or it resets an empty seat and may show a guide with the current user's
 * avatar. SeatCallback supplies room-wide frame and background URLs, mode flags and the guide seat
 * index, and it receives dice results. Some state lives on the views and items: the mic box tag
 * remembers the applied skin URL, and the item's emoji and dice fields are rewritten once their
 * animation starts or ends.
 */
package com.caldetia.android.ui.voiceRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.utils.DisplayUtils
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.utils.hideLottieView
import com.caldetia.android.utils.hidePagView
import com.caldetia.android.utils.setAvatarBorderWidth
import org.libpag.PAGView

open class VoiceRoomUserAdapter(@JvmField val context: Context, @JvmField val showActions: Boolean) :
    BaseRVAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * Read only in doCreateViewHolder, so holders created before this is set keep the old value
     * (possibly null) for their whole life.
     */
    @JvmField
    var listener: SeatCallback? = null

    /**
     * Controls the alignment of the mute icon relative to the avatar.
     * - true: align the top of the mute icon with the top of the avatar.
     * - false: align the bottom of the mute icon with the bottom of the avatar.
     * - null: keep the alignment from the layout XML.
     */
    @JvmField
    var alignTop: Boolean? = null

    /**
     * Room-wide settings every seat holder reads during a full bind. isPkMode is checked before
     * isCoinMode, so PK layout wins when both are true. seatIndex selects which empty position
     * shows the guide, and any value below 0 shows it nowhere.
     */
    interface SeatCallback {

        val avatarFrameUrl: String?
        val seatBgUrl: String?
        val seatIndex: Int
        fun isPkMode(): Boolean
        fun isCoinMode(): Boolean
        /**
         * Called from the dice animation's end listener before info.diceResult is reset to -1, so
         * the implementation sees the rolled value both in result and on info.
         */
        fun onDiceResult(info: VoiceRoomInfo?, result: Int)
    }

    /**
     * Every item must be a VoiceRoomInfo and every holder a Holder, or the casts throw
     * ClassCastException. Passing null payloads forces the full bind in updateSeat.
     */
    final override fun bindItemData(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        (holder as Holder).updateSeat(data as VoiceRoomInfo, null, position)
    }

    /**
     * Any non-empty payload list, whatever it holds, makes updateSeat refresh only the speaking
     * animation.
     */
    final override fun bindItemDataWithPayloads(
        holder: RecyclerView.ViewHolder,
        data: Any,
        payLoads: List<Any>,
        position: Int
    ): Boolean {
        (holder as Holder).updateSeat(data as VoiceRoomInfo,payLoads,position)
        return true
    }
    final override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = androidx.appcompat.graphics.drawable.a_2.inflate(
            parent, R.layout.item_voice_room_seat, parent, false
        )
        // The adapter's current listener and showActions are copied into the holder here and not
        // reread later, and Holder's init also reads alignTop now, so all three must be set before
        // the first holders are created.
        return Holder(view, context, listener, showActions)
    }

    /**
     * Inner class, so its init block can read the adapter's alignTop.
     */
    open inner class Holder(
        itemView: View, context: Context,
        val callback: SeatCallback?, val showActions: Boolean
    ) :
        RecyclerView.ViewHolder(itemView) {
        val voiceBgAnim: LottieAnimationView = itemView.findViewById(R.id.voice_bg_anim)
        val voicePag: PAGView = itemView.findViewById(R.id.voice_pag_view)
        val avatar: CircleImageView
        val avatarBorder: AvatarBorderView
        val muteIcon: ImageView
        val nickname: TextView
        val avatarContainer: RelativeLayout
        val diceAnimView: LottieAnimationView
        val boxGiftIcon: ImageView
        val micBoxView: AvatarBorderView
        val crownIcon: ImageView
        val coinLayout: LinearLayout
        val coinCount: TextView
        val pkLayout: LinearLayout
        val pkCount: TextView
        val emojiAnimView: LottieAnimationView
        val emojiFrameView: AvatarBorderView
        val giftThumbnail: ImageView
        val emptyView: View
        val guideText: TextView
        val guideAvatar: CircleImageView
        val frameView: AvatarBorderView
        val context: Context
        /**
         * Both values are kept past init because each mic box skin change passes them to
         * setAvatarBorderWidth. They stay 0 when the computed seat width is not positive.
         */
        var micBoxSize: Int = 0
        var nameTopMargin: Int = 0

        init {
            voicePag.setRepeatCount(0)
            emptyView = itemView.findViewById(R.id.empty)
            avatar = itemView.findViewById(R.id.avatar)
            nickname = itemView.findViewById(R.id.voice_room_user_item_nickname)
            avatarContainer = itemView.findViewById(R.id.avatar_container) as RelativeLayout
            frameView = itemView.findViewById(R.id.avatar_frame)
            guideText = itemView.findViewById(R.id.guide_text)
            guideAvatar = itemView.findViewById(R.id.guide_avatar)
            avatarBorder = itemView.findViewById(R.id.avatar_border)
            muteIcon = itemView.findViewById(R.id.voice_room_user_item_mute_icon)
            diceAnimView = itemView.findViewById(R.id.dice_anim)
            boxGiftIcon = itemView.findViewById(R.id.gift_icon)
            micBoxView = itemView.findViewById(R.id.microphone_box_view)
            crownIcon = itemView.findViewById(R.id.crown_icon)
            coinLayout = itemView.findViewById(R.id.coin_info_layout)
            coinCount = itemView.findViewById(R.id.coin_count_value)
            pkLayout = itemView.findViewById(R.id.pk_info_layout)
            pkCount = itemView.findViewById(R.id.pk_count_value)
            emojiAnimView = itemView.findViewById(R.id.emoji_anim)
            emojiFrameView = itemView.findViewById(R.id.emoji_frame)
            giftThumbnail = itemView.findViewById(R.id.gift_thumbnail)
            this.context = context

            // 根据设备宽度计算头像与背景图大小
            val screenW = WindowUtil.getScreenWidth()
            // Worked example: on a 1080 px wide screen where dpToPx(context, 15f) yields 45,
            // constraintWidth is 1035 and avatarSize is 1035 / 4 = 258 (integer division).
            val constraintWidth = screenW - DisplayUtils.dpToPx(context, 15f).toInt()
            //布局计算
            val avatarSize = constraintWidth / 4
            // A zero width skips all sizing and the mute icon alignment, leaving all sizes
            // from the XML. micBoxSize and nameTopMargin stay at their default of 0.
            if (avatarSize > 0) run {
            // Every size below is a fraction of this seat width, truncated to Int. With 258:
            // speaking background 247 (0.96), mic box 206 (0.8), name top margin 232 (0.9), avatar
            // and overlay icons 154 (0.6), gift thumbnail 129 (0.5).
            val width = avatarSize.toFloat()
            //头像容器
            var layoutParams = avatarContainer.layoutParams
            layoutParams.width = avatarSize
            layoutParams.height = avatarSize

            //头像框
            layoutParams = frameView.layoutParams
            layoutParams.width = avatarSize
            layoutParams.height = avatarSize

            //讲话动画：适当大于头像
            val voiceBgSize = (width * 0.96f).toInt()
            layoutParams = voiceBgAnim.layoutParams
            layoutParams.width = voiceBgSize
            layoutParams.height = voiceBgSize

            //麦位坑位
            micBoxSize = (width * 0.8f).toInt()
            // The nickname's top margin uses this value, so the name sits below most of the seat
            // square rather than under the smaller avatar.
            nameTopMargin = (width * 0.9f).toInt()
            layoutParams = micBoxView.layoutParams
            layoutParams.width = micBoxSize
            layoutParams.height = micBoxSize

            //头像
            val avatarIconSize = (width * 0.6f).toInt()
            layoutParams = avatar.layoutParams
            layoutParams.width = avatarIconSize
            layoutParams.height = avatarIconSize

            //头像框
            layoutParams = avatarBorder.layoutParams
            layoutParams.width = avatarIconSize
            layoutParams.height = avatarIconSize


            //指引麦位用户头像
            layoutParams = guideAvatar.layoutParams
            layoutParams.width = avatarIconSize
            layoutParams.height = avatarIconSize


            //丢骰子动画
            layoutParams = diceAnimView.layoutParams
            layoutParams.width = avatarIconSize
            layoutParams.height = avatarIconSize

            //表情动画
            layoutParams = emojiAnimView.layoutParams
            layoutParams.width = avatarIconSize
            layoutParams.height = avatarIconSize

            //盲盒icon
            layoutParams = boxGiftIcon.layoutParams
            layoutParams.width = avatarIconSize
            layoutParams.height = avatarIconSize

            //礼物缩略图
            val thumbSize = (width * 0.5f).toInt()
            layoutParams = giftThumbnail.layoutParams
            layoutParams.width = thumbSize
            layoutParams.height = thumbSize

            //昵称
            val nameParams = nickname.layoutParams as RelativeLayout.LayoutParams
            // The name is as wide as the whole seat, not the avatar, which leaves room for longer
            // nicknames.
            nameParams.width = avatarSize
            nameParams.topMargin = nameTopMargin


            //静音按钮，如果未设置alignTop, 则默认XML里面的
            //true: 与头像顶部对齐；false: 与头像底部对齐
            alignTop?.let { top ->
                val params = muteIcon.layoutParams as RelativeLayout.LayoutParams
                // The opposite rule is removed first. If RelativeLayout kept both ALIGN_TOP and
                // ALIGN_BOTTOM on the avatar, it would stretch the mute icon to the avatar's
                // height.
                if (top) {
                    params.removeRule(RelativeLayout.ALIGN_BOTTOM)
                    params.addRule(RelativeLayout.ALIGN_TOP, R.id.avatar)
                } else {
                    params.removeRule(RelativeLayout.ALIGN_TOP)
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.avatar)
                }
            }
            }
        }

        /**
         * Two paths. With payloads, only the speaking visuals change and the method returns.
         * Without them, it does a full bind split on info.has: an occupied seat versus an empty
         * seat. Because views are recycled, every branch explicitly sets visibility on the views
         * it owns instead of relying on the layout defaults.
         */
        fun updateSeat(info: VoiceRoomInfo, payLoads: List<Any>?, position: Int) {
            if (payLoads != null && payLoads.isNotEmpty()) {
                //说话动画
                if (info.isSpeaking && info.voice) {
                    //若有svip 则使用pag动图：根据svip等级加载不同的pag图片
                    val helper = VipLevelHelper.instance
                    // A null URL for this level falls back to the Lottie animation below. A
                    // non-null URL switches the seat to the PAG view and hides the Lottie one.
                    val svipLevel = info.svipLevel
                    val path = VipLevelHelper.getSpeakerAnimationUrl(svipLevel)
                    if (path != null) {
                        voiceBgAnim.hideLottieView()
                        voicePag.visibility = View.VISIBLE
                        //设置pag动图文件
                        if (!TextUtils.equals(path, voicePag.path)) {
                            // Setting the path and playing only when the file differs means
                            // repeated speaking payloads with the same level do not restart
                            // playback. The same file is replayed only if it has stopped.
                            voicePag.path = path
                            voicePag.play()
                        } else {
                            if (!voicePag.isPlaying) {
                                voicePag.play()
                            }
                        }
                    } else {
                        //若没有svip，默认使用json动图
                        if ((voiceBgAnim.visibility != View.GONE && voiceBgAnim.isAnimating)) {
                            // Returning here lets an ongoing Lottie play finish instead of
                            // restarting it on every speaking payload.
                            return
                        }
                        voicePag.hidePagView()
                        // Clearing listeners first keeps hide listeners from piling up across
                        // repeated speaking payloads on the same view.
                        voiceBgAnim.removeAllAnimatorListeners()
                        // The two asset files also differ in opacity: the lottery variant plays
                        // fully opaque, the default at half alpha.
                        if (info.isShowNewVoiceLottery) {
                            voiceBgAnim.setAnimation("voice_room_voice_bg2.json")
                            voiceBgAnim.alpha =1.0f
                        } else {
                            voiceBgAnim.setAnimation("voice_room_voice_bg.json")
                            voiceBgAnim.alpha = 0.5f
                        }
                        voiceBgAnim.repeatCount = 0 //0 不循环，1循环一次，2循环2次，n循环n次
                        voiceBgAnim.playAnimation()
                        voiceBgAnim.visibility = View.VISIBLE
                        // The view hides itself after one play, so a continuously speaking user
                        // needs further payload binds to keep the background showing.
                        voiceBgAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                voiceBgAnim?.let { it.hideLottieView() }
                            }
                        })
                    }
                } else {

                    // A user who is not speaking or has voice off gets both the Lottie and the PAG
                    // speaking views hidden.
                    voiceBgAnim.hideLottieView()
                    //同时隐藏PAG的svip动图
                    voicePag.hidePagView()
                }
                return
            }
            // Occupied seat. Everything in the try block is reset in the catch below if any step
            // throws, so a failed bind leaves no dice or speaking animation running.
            if (info?.has == true) {//有人
                //隐藏指引View
                guideText.visibility = View.GONE
                guideAvatar.visibility = View.GONE
                avatar.visibility = View.VISIBLE
                avatarBorder.visibility = View.GONE
                // Cancels any guide avatar load still pending from when this view showed an empty
                // guide seat, so it cannot land after the real avatar.
                Glide.with(context).clear(guideAvatar)
                nickname.text = info.nickname
                try { // 头像
                    Glide.with(context)
                        .load(info.avatarUrl).dontAnimate() .into(avatar)

                    val boxIcon = info.boxGiftIco
                    // With no callback the frame and seat background keep whatever the recycled
                    // view last showed.
                    callback?.let {
                        frameView.setAvatarFrameUrl(it.avatarFrameUrl)
                        avatarBorder.setBorderBackground(R.drawable.mic_icon, it.seatBgUrl)
                    }
                    if (TextUtils.isEmpty(boxIcon)) {
                        boxGiftIcon.visibility = View.GONE
                    } else {
                        Glide.with(context).load(boxIcon)
                            .into(boxGiftIcon)
                        boxGiftIcon.visibility = View.VISIBLE
                    }
                    //礼物缩略图
                    val thumbnail = info.giftThumbnailUrl
                    if (TextUtils.isEmpty(thumbnail)) {
                        giftThumbnail.visibility = View.GONE
                    } else {
                        Glide.with(context).load(thumbnail)
                            .into(giftThumbnail)
                        giftThumbnail.visibility = View.VISIBLE
                    }
                    // The mute icon shows exactly when voice is false, independent of isSpeaking.
                    muteIcon.visibility = if (info.voice) View.GONE else View.VISIBLE
                    nickname.visibility = View.VISIBLE
                    //麦坑皮肤

                    val border = micBoxView?.tag
                    // The view's tag caches the last skin URL applied to micBoxView. Anything that
                    // is not a String counts as no skin.
                    val oldBorder: String? = if (border is String) {
                        border
                    } else {
                        null
                    }
                    val newBorder = info.micBoxUrl
                    // Rebinding the same URL skips resizing and reloading. The empty-seat branch
                    // sets the tag to null, so the next occupant's skin is always applied even if
                    // it matches an earlier one.
                    if (!TextUtils.equals(oldBorder, newBorder)) {
                        setAvatarBorderWidth(micBoxView,newBorder,micBoxSize,nameTopMargin)
                        micBoxView.setAvatarFrameUrl(newBorder)
                        micBoxView.tag = newBorder
                    }


                    //coin/pk mode
                    if (showActions && callback != null && callback.isPkMode()) {
                        // Positions 0, 1, 4 and 5 get the red PK background and every other
                        // position gets the blue one.
                        if (position == 0 || position == 1 || position == 4 || position == 5) {
                            pkLayout.setBackgroundResource(R.drawable.pk_red_info_bg)
                        } else {
                            pkLayout.setBackgroundResource(R.drawable.pk_blue_info_bg)
                        }
                        crownIcon.setVisibility(View.GONE)
                        // INVISIBLE rather than GONE keeps the coin row's space, so the PK row
                        // does not shift the seat layout.
                        coinLayout.setVisibility(View.INVISIBLE)
                        pkLayout.setVisibility(View.VISIBLE)
                        pkCount.text = info.totalPKCountString
                    } else {
                        pkLayout.setVisibility(View.GONE)
                        if (showActions && callback != null && callback.isCoinMode()) {
                            crownIcon.setVisibility(if (info.isShowCrown) View.VISIBLE else View.GONE)
                            coinLayout.setVisibility(View.VISIBLE)
                            coinCount.text = info.totalCoinCountString
                        } else {
                            crownIcon.setVisibility(View.GONE)
                            // With actions enabled, the empty coin row still reserves its space.
                            // Without actions, it is removed from layout.
                            coinLayout.setVisibility(if (showActions) View.INVISIBLE else View.GONE)
                        }
                    }

                    //表情动画
                    val emoji = info.emoji
                    val emojiPlayState = info.emojiPlayState
                    // Only state 1 with a non-empty name starts an emoji. At the end of this block
                    // the item is marked with an empty name and state 2, so any later full bind of
                    // the same item takes the else branch, which hides both emoji views even while
                    // an animation is still playing.
                    if (emojiPlayState != null && emojiPlayState == 1 && !TextUtils.isEmpty(emoji)) {
                        if (TextUtils.equals(emoji, "emoji_burst_lamp") || TextUtils.equals(emoji, "emoji_bomb")
                            || TextUtils.equals(emoji, "emoji_cloth") || TextUtils.equals(emoji, "emoji_stone")
                            || TextUtils.equals(emoji, "emoji_scissors") || TextUtils.equals(emoji, "emoji_light_1")
                            || TextUtils.equals(emoji, "emoji_light_2") || TextUtils.equals(emoji, "emoji_light_3")
                            || TextUtils.equals(emoji, "emoji_coin_1") || TextUtils.equals(emoji, "emoji_coin_2")
                            || TextUtils.equals(emoji, "emoji_gesture_in_1") || TextUtils.equals(emoji, "emoji_gesture_in_2")
                            || TextUtils.equals(emoji, "emoji_gesture_in_3") || TextUtils.equals(emoji, "emoji_gesture_in_4")
                        ) {
                            //图片资源放在以表情名命名的目录
                            emojiAnimView.setImageAssetsFolder(emoji + "/")
                            emojiAnimView.setAnimation(emoji + ".json")
                            emojiAnimView.repeatCount = 0
                            emojiAnimView.removeAllAnimatorListeners()
                            emojiAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    emojiAnimView.visibility = View.GONE
                                }
                            })
                            emojiFrameView.visibility = View.GONE
                            emojiAnimView.visibility = View.VISIBLE
                            emojiAnimView.playAnimation()
                        } else if (TextUtils.equals(emoji, "dice_anim_1") || TextUtils.equals(emoji, "dice_anim_2")
                            || TextUtils.equals(emoji, "dice_anim_3") || TextUtils.equals(emoji, "dice_anim_4")
                            || TextUtils.equals(emoji, "dice_anim_5") || TextUtils.equals(emoji, "dice_anim_6")
                        ) {
                            // Dice emojis share one image folder and play once, hiding their view
                            // when finished.
                            emojiAnimView.setImageAssetsFolder("images/")
                            emojiAnimView.setAnimation(emoji + ".json")
                            emojiAnimView.repeatCount = 0
                            emojiAnimView.removeAllAnimatorListeners()
                            emojiAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    emojiAnimView.visibility = View.GONE
                                }
                            })
                            emojiFrameView.visibility = View.GONE
                            emojiAnimView.visibility = View.VISIBLE
                            emojiAnimView.playAnimation()
                        } else {
                            //其他表情以头像框形式播放一次
                            emojiFrameView.setPlayOnceAvatarFrameUrl(emoji)
                            emojiAnimView.visibility = View.GONE
                            emojiFrameView.visibility = View.VISIBLE
                        }
                        info.emoji = ""
                        info.emojiPlayState = 2
                    } else {
                        emojiAnimView.visibility = View.GONE
                        emojiFrameView.visibility = View.GONE
                    }

                    //骰子结果动画
                    val diceResult = info.diceResult
                    // Null, 0 and negative values (including the -1 written after a roll finishes)
                    // stop and hide the dice view. While a roll is animating, rebinding does not
                    // restart it.
                    if (diceResult != null && diceResult > 0) {
                        if (!diceAnimView.isAnimating) {
                            diceAnimView.setImageAssetsFolder("images/")
                            // A value above 6 sets no new animation, so the view replays whatever
                            // composition it last held.
                            when (diceResult) {
                                1 -> diceAnimView.setAnimation("dice_anim_1.json")
                                2 -> diceAnimView.setAnimation("dice_anim_2.json")
                                3 -> diceAnimView.setAnimation("dice_anim_3.json")
                                4 -> diceAnimView.setAnimation("dice_anim_4.json")
                                5 -> diceAnimView.setAnimation("dice_anim_5.json")
                                6 -> diceAnimView.setAnimation("dice_anim_6.json")
                                else -> {
                                }
                            }
                            diceAnimView.visibility = View.VISIBLE
                            diceAnimView.repeatCount = 0
                            diceAnimView.removeAllAnimatorListeners()
                            diceAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    diceAnimView.removeAllAnimatorListeners()
                                    // Order matters: the callback runs first with the rolled
                                    // value, then diceResult becomes -1 so the next full bind
                                    // hides the dice instead of rolling again.
                                    callback?.onDiceResult(info, diceResult)
                                    info.diceResult = -1
                                    // Hides the dice 500 ms after it finishes, unless a new roll
                                    // started on this view in the meantime.
                                    ThreadExecutor.runOnUIDelay(Runnable {
                                        if (!diceAnimView.isAnimating) {
                                            diceAnimView.visibility = View.GONE
                                        }
                                    }, 500L)
                                }
                            })
                            diceAnimView.playAnimation()
                        }
                    } else {
                        diceAnimView.pauseAnimation()
                        diceAnimView.visibility = View.GONE
                        diceAnimView.removeAllAnimatorListeners()
                    }
                    // Returning here leaves any speaking animation started by a payload bind
                    // running. A full bind never starts one itself.
                    if (info.isSpeaking && info.voice) {
                        return
                    }
                    voiceBgAnim.hideLottieView()
                    voicePag.hidePagView()
                } catch (e: Exception) {
                    // A failure anywhere in the occupied-seat bind stops and hides the dice and
                    // speaking animations. Views already updated before the failure keep their new
                    // state.
                    diceAnimView.pauseAnimation()
                    diceAnimView.visibility = View.GONE
                    diceAnimView.removeAllAnimatorListeners()
                    voiceBgAnim.hideLottieView()
                    voicePag.hidePagView()
                }

            } else {
                // Empty seat: clears the avatar and thumbnail loads and hides every occupant-only
                // overlay, so a recycled view shows nothing from its previous occupant.
                val boxIcon = boxGiftIcon
                val thumbnail = giftThumbnail
                val avatarFrame = emojiFrameView
                Glide.with(context).clear(avatar)
                Glide.with(context)
                    .clear(thumbnail)
                nickname.visibility = View.INVISIBLE
                // Resetting the tag forces the next occupant's skin to be applied in the occupied
                // branch.
                micBoxView.setAvatarFrameUrl("")
                micBoxView.tag = null

                //隐藏特效动画
                voiceBgAnim.hideLottieView()
                voicePag.hidePagView()
                muteIcon.visibility = View.GONE
                crownIcon.visibility = View.GONE
                coinLayout.visibility = View.INVISIBLE
                pkLayout.visibility = View.GONE
                emojiAnimView.visibility = View.GONE
                avatarFrame.visibility = View.GONE
                boxIcon?.visibility = View.GONE
                diceAnimView?.let {
                    it.pauseAnimation()
                    it.visibility = View.GONE
                    it.removeAllAnimatorListeners()
                }
                thumbnail.visibility = View.GONE

                //麦位上没人，指引图
                callback?.let {
                    //指引麦位：显示当前用户的头像
                    val seatIndex = it.seatIndex
                    // Only the empty seat whose position equals seatIndex shows the guide text and
                    // the current user's avatar in place of the plain avatar. Every other empty
                    // seat shows the plain avatar and border.
                    if (seatIndex > -1 && seatIndex == position) {
                        avatar.visibility = View.INVISIBLE
                        avatarBorder.visibility = View.INVISIBLE
                        guideText.visibility = View.VISIBLE
                        guideAvatar.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(CurrentUserHelper.getCurrentUser()?.avatarUrl).dontAnimate() .into(guideAvatar)
                        //上报曝光
                        val roomId = VoiceRoomStateHolder.getInstance().lastRoomId.toString()
                        val roomName = VoiceRoomStateHolder.getInstance().rtmChannel
                        val statUtils = StatisticUtils("CHAT_ROOM_SEAT_GUIDE_SHOW")
                        statUtils.putString("room_id", roomId)
                        statUtils.putString("room_name", roomName)
                        statUtils.trackAll()
                    } else {
                        //非指引麦位，隐藏指引View
                        guideText.visibility = View.GONE
                        val imageView = guideAvatar
                        Glide.with(context).clear(imageView)
                        imageView.visibility = View.GONE
                        avatar.visibility = View.VISIBLE
                        avatarBorder.visibility = View.VISIBLE
                    }
                    //默认 头像框的背景
                    avatarBorder.setBorderBackground(R.drawable.mic_icon, it.seatBgUrl)
                    frameView.setAvatarFrameUrl(it.avatarFrameUrl)
                }
            }
        }



    }
}
