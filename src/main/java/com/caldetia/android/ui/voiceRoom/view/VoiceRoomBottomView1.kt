/*
 * Drives a voice room bottom bar built from ViewVoiceRoomBottom1Binding. It loads two PAG
 * animations at construction, replays them on self-reposting handler loops started on attach, and
 * shows or hides buttons as the VoiceRoomBottomBaseView overrides are called. Most visibility
 * changes end in notifyLayoutChanged, which posts a DelayedAction on this view. lotteryVisible
 * links setLotteryVisible and setLoveGiftVisible, so the love gift hides ivBottomActivity while
 * shown and restores it afterwards. setLoginVoiceRoomData caches the two mute images that
 * setMutedSelected later loads, and detaching cancels the gift guide countdown and the love gift
 * animator.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.RoomGiftGuideBubbleInfo
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ViewVoiceRoomBottom1Binding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.binding.loadImageWithCrop
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.debounceClick
import com.caldetia.android.ui.utils.FirebaseRemoteConfigHelper
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.ui.voiceRoom.fragment.DelayedAction
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse
import com.caldetia.android.utils.DataStoreUtils
import java.io.File
import org.libpag.PAGFile
import org.libpag.PAGView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class VoiceRoomBottomView1 constructor(
    context: Context,
    attrs: AttributeSet?
) : VoiceRoomBottomBaseView(context, attrs) {
    /**
     * Inflated with this view as parent and attached at once, so every child view exists from
     * construction on.
     */
    val binding: ViewVoiceRoomBottom1Binding =
        ViewVoiceRoomBottom1Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by setLotteryVisible and setShowBottomLottery; setLoveGiftVisible reads it to decide
     * whether ivBottomActivity comes back once the love gift hides.
     */
    private var lotteryVisible = false
    /**
     * Non-null only while the love gift pulse runs; it is replaced on each show and cancelled and
     * cleared on hide and on detach.
     */
    var mAnimatorSet:AnimatorSet ? = null
    /**
     * Image sources cached by setLoginVoiceRoomData so setMutedSelected can swap the mute image
     * without the room data; until that call, setMutedSelected passes null to loadImage.
     */
    var mBottomMuteSwitchButton:String ? = null
    var mBottomMuteSwitchButton2:String ? = null
    /**
     * Kept so a new showGiftGuide call, a hide or a detach can cancel the running countdown before
     * its onFinish fires.
     */
    var mGiftGuideCountDownTimer: CountDownTimer? = null
    init {
        binding.ivGift.apply {
            // Both compositions are read from assets once here; the runnables below only call play
            // on them, and the looping comes from those runnables.
            setComposition(PAGFile.Load(context.assets, "new_vocie_room_gift.pag"))
            setRepeatCount(1)
            setScaleMode(1)
        }
        binding.animationTwo.apply {
            val pagFile: PAGFile = PAGFile.Load(context.assets, "voice_room_upmic_animation.pag")
            setComposition(pagFile)
            setRepeatCount(1)
            setScaleMode(3)
        }
    }

    /**
     * Every 8 seconds it replays animationTwo and re-reads the remote config flag, so avatarFive
     * follows isRoomEmojiOpen without a restart; because it reposts itself, one post starts a
     * repeating cycle on mHandler.
     */
    private val emojiAnimationRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.animationTwo.play()
            binding.avatarFive.setVisibility(if (FirebaseRemoteConfigHelper.getInstance().isRoomEmojiOpen()) View.VISIBLE  else View.GONE)
            mHandler?.postDelayed(this, 8000L)
        }
    }

    /**
     * Same self-reposting pattern as emojiAnimationRunnable, replaying the gift icon every 11
     * seconds.
     */
    private val giftAnimationRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.ivGift.play()
            mHandler?.postDelayed(this, 11000L)
        }
    }

    override fun setMutedVisible(isShow: Boolean) {
        binding.tvMutedButton.setVisible(isShow)
        notifyLayoutChanged()
    }

    /**
     * Treats roomId as a count for the chat badge, shown only while flChatMessage is visible and
     * the value is at least 1: 150 shows "99+", 7 shows "7", and 0 or null hides the badge.
     */
    override fun setRoomId(roomId: Long?) {
        if (binding.flChatMessage.isVisible) {
            if (roomId != null && roomId >= 1) {
                binding.tvChatMessageCount.text =
                    if (roomId > 99) "99+" else roomId.toString()
                binding.tvChatMessageCount.setVisible(true)
            } else {
                binding.tvChatMessageCount.setVisible(false)
            }
        } else {
            binding.tvChatMessageCount.setVisible(false)
        }
    }

    override fun getBannerView(): VoiceRoomBannerView {
        return binding.bannerView
    }

    /**
     * Screen coordinates of the gift icon's top-left corner, x at index 0 and y at index 1.
     */
    override fun getGiftIconLocation(): IntArray {
        val out = IntArray(2)
        binding.ivGift.getLocationOnScreen(out)
        return out
    }

    override fun getGiftUpgradeView(): VoiceRoomGiftUpgradeView {
        return binding.giftUpgradeView
    }

    override fun getNewMessageIconLocation(): IntArray {
        val out = IntArray(2)
        binding.flChatMessage.getLocationOnScreen(out)
        return out
    }

    /**
     * Follows the chat button's visibility as set through setChatMessageVisible.
     */
    override val isChatShown: Boolean
        get() = binding.flChatMessage.isVisible

    override fun hideGiftGuide() {
    }
    /**
     * With isShow true, the bubble appears only if this user has not yet tapped the gift icon,
     * which bindController records under the same per-user key; when it appears, the new gift
     * guide is hidden so the two never show together.
     */
    override fun showGiftGuide(isShow: Boolean,data: RoomGiftGuideBubbleInfo?) {
        if(isShow){
            //数据缓存保存true已经展示了，就不展示了)
            val key = "HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.getCurrentUserId()
            if (DataStoreUtils.getBoolean(key)) {
                binding.giftGuideLayout.setVisible(false)
            }else{
                binding.giftGuideLayout.setVisible(true)
                binding.newGiftGuideLayout.setVisible(false)
            }
            // The timer label shows even when the stored flag keeps the bubble hidden.
            binding.tvGiftGuideTimer.setVisible(true)
            binding.textSix.paint.flags = 16
            // Cancelling first keeps a single countdown alive when showGiftGuide is called again.
            mGiftGuideCountDownTimer?.cancel()
            // Duration is countdown seconds times 1000, with one tick per second; null data or a
            // null countdown gives 1 second, and countdown 30 gives 30000 ms.
            mGiftGuideCountDownTimer = object : CountDownTimer((data?.countdown?:1L) * 1000, 1000) {
                override fun onFinish() {
                    binding.tvGiftGuideTimer.setVisible(false)
                    binding.giftGuideLayout.setVisible(false)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left are passed for formatting, so 29400 ms becomes 29.
                    binding.tvGiftGuideTimer.text = StringUtil.formatLongToTimeStr2(millisUntilFinished / 1000)
                }
            }
            mGiftGuideCountDownTimer?.start()
            // Null data sends null to the avatar and both price texts.
            binding.avatarOne.setPlayOnceAvatarFrameUrl(data?.giftIcon)
            binding.textFive.text = data?.price
            binding.textSix.text = data?.originalPrice
        }else{
            // Cancelling here stops a pending onFinish from running after the hide.
            mGiftGuideCountDownTimer?.cancel()
            binding.tvGiftGuideTimer.setVisible(false)
            binding.giftGuideLayout.setVisible(false)
        }
        notifyLayoutChanged()
    }

    /**
     * Reads the mute button's selected state, the same value isMuted returns;
     * setLoginVoiceRoomData uses it to pick which mute image to load.
     */
    override fun isLotteryActive(): Boolean {
        return binding.tvMutedButton.isSelected
    }

    /**
     * Reports the last requested value, not whether ivBottomActivity is on screen, since the love
     * gift can hide it.
     */
    override val isDiceShown: Boolean
        get() = lotteryVisible
    override val isMuted: Boolean
        get() = binding.tvMutedButton.isSelected

    /**
     * Each handler acts only when debounceClick reports isDebounce false, within a 1000 ms window.
     * A gift icon tap also hides the bubble and stores the per-user flag, so later showGiftGuide
     * calls keep the bubble hidden.
     */
    override fun bindController(controller: VoiceRoomActions) {
        binding.run {
            viewModel = controller
            llBossPic.debounceClick(1000L) { isDebounce ->
                if (!isDebounce) {
                    controller.onVote()
                }
            }
            ivGift.debounceClick(1000L) { isDebounce ->
                if (!isDebounce) {
                    controller.onBack()
                    giftGuideLayout.setVisible(false)
                    DataStoreUtils.putBoolean(
                        "HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.getCurrentUserId(),
                        true
                    )
                }
            }
        }
    }
    /**
     * Starts both animation loops once attached; nothing is posted when mHandler is null.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mHandler?.apply {
            post(emojiAnimationRunnable)
            post(giftAnimationRunnable)
        }
    }

    /**
     * Stops the love gift pulse and the gift guide countdown; lotteryVisible and the cached mute
     * images are kept.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimatorSet?.cancel()
        mAnimatorSet = null
        mGiftGuideCountDownTimer?.cancel()
    }

    override fun setApplyOrderText(text: String) {
    }

    override fun setApplyOrderVisible(isShow: Boolean) {
        binding.tvApplyOrder.setVisible(isShow)
        notifyLayoutChanged()
    }

    override fun setAuditionVisible(isShow: Boolean) {
    }

    /**
     * Only the text changes, so no layout notice is posted.
     */
    override fun setBossPickCount(count: String) {
        binding.tvBossPickCount.text = count
    }

    override fun setBossPickCountVisible(isShow: Boolean) {
        binding.tvBossPickCount.setVisible(isShow)
        notifyLayoutChanged()
    }

    override fun setBossPickVisible(isSelected: Boolean) {
        binding.llBossPic.setVisible(isSelected)
        notifyLayoutChanged()
    }

    /**
     * Unlike the other setters, this posts DelayedAction with true directly instead of going
     * through notifyLayoutChanged, which passes false.
     */
    override fun setChatMessageVisible(isShow: Boolean) {
        binding.flChatMessage.setVisible(isShow)
        post(DelayedAction(1, this, true))
    }

    /**
     * The dice and leave-seat setters leave this bar unchanged.
     */
    override fun setDiceLayoutVisible(isShow: Boolean) {
    }

    override fun setDiceProgress(progress: Int) {
    }

    override fun setDiceProgressVisible(isShow: Boolean) {
    }

    override fun setDiceRemindTime(diceRemindTime: String) {
    }

    override fun setLeaveSeatVisible(isShow: Boolean) {
    }

    /**
     * Each button image comes from the room data, with a local drawable as placeholder; null data
     * passes null to every load.
     */
    override fun setLoginVoiceRoomData(loginVoiceRoomData: LoginVoiceRoomData?) {
        binding.run {
            avatarFive.loadImage(
                loginVoiceRoomData?.getBottomEmojiButton(),
                R.drawable.placeholder_voice_room_emoji
            )
            avatarTwo.loadImage(
                loginVoiceRoomData?.getBottomMoreButton(),
                R.drawable.placeholder_voice_room_more
            )
            avatarThree.loadImage(
                loginVoiceRoomData?.getBottomPrivateMessageButton(),
                R.drawable.placeholder_voice_room_tab_star
            )
            ivBottomActivity.loadImage(
                loginVoiceRoomData?.getBottomFruitMachineButton(),
                R.drawable.placeholder_voice_room_tab_box
            )
            // The mute image follows the current selected state, and then both sources are cached
            // for setMutedSelected.
            if (isLotteryActive()) {
                tvMutedButton.loadImage(
                    loginVoiceRoomData
                    ?.getBottomMuteSwitchButton2(), R.drawable.placeholder_voice_room_muted
                )
            } else {
                tvMutedButton.loadImage(
                    loginVoiceRoomData
                    ?.getBottomMuteSwitchButton(), R.drawable.placeholder_voice_room_mute
                )
            }
            mBottomMuteSwitchButton = loginVoiceRoomData?.getBottomMuteSwitchButton()
            mBottomMuteSwitchButton2 = loginVoiceRoomData?.getBottomMuteSwitchButton2()
        }
    }
    //摇骰子
    override fun setLotteryVisible(isShow: Boolean) {
        // Stored before the check, so a later setLoveGiftVisible(false) can restore
        // ivBottomActivity even if it stays hidden now.
        lotteryVisible = isShow
        //页面上已经展示了爱心礼物 那么需要隐藏摇骰子
        if (binding.ivLoveGift.isVisible){
            binding.ivBottomActivity.setVisible(false)
        }else{
            binding.ivBottomActivity.setVisible(isShow)
        }
        notifyLayoutChanged()
    }
    //爱心礼物
    override fun setLoveGiftVisible(isShow: Boolean) {
        // Showing hides ivBottomActivity and pulses imageOne: scaleX and scaleY together go 1 to
        // 0.8 to 1 over 1500 ms and repeat until cancelled.
        if (isShow) {
            binding.ivLoveGift.setVisible(true)
            binding.ivBottomActivity.setVisible(false)
            // Cancelling the previous set stops an earlier infinite pulse from running on after it
            // is replaced.
            mAnimatorSet?.cancel()
            mAnimatorSet = AnimatorSet()
            val animator1 = ObjectAnimator.ofFloat(binding.imageOne, "scaleX", 1f,0.8f,1f)
            val animator2 = ObjectAnimator.ofFloat(binding.imageOne, "scaleY", 1f,0.8f,1f)
            animator1.repeatCount = ValueAnimator.INFINITE
            animator2.repeatCount = ValueAnimator.INFINITE
            mAnimatorSet?.play(animator1)?.with(animator2)
            mAnimatorSet?.duration = 1500
            mAnimatorSet?.start()
        }else{
            binding.ivLoveGift.setVisible(false)
            // ivBottomActivity returns only when lottery was requested; otherwise it stays hidden.
            if (lotteryVisible){
                binding.ivBottomActivity.setVisible(true)
            }
            mAnimatorSet?.cancel()
            mAnimatorSet = null
        }

        notifyLayoutChanged()
    }

    /**
     * A hide request is overridden while VoiceRoomStateHolder reports any switch on, so imgMore
     * stays visible in that case.
     */
    override fun setMoreVisible(isShow: Boolean) {
        if (isShow) {
            binding.imgMore.setVisible(isShow)
        } else {
            if (VoiceRoomStateHolder.getInstance().hasAnySwitchOn()){
                //显示更多
                binding.imgMore.setVisible(true)
            }else{
                binding.imgMore.setVisible(false)
            }
        }
        notifyLayoutChanged()
    }

    /**
     * Selected loads mBottomMuteSwitchButton2 and unselected loads mBottomMuteSwitchButton; the
     * selected flag then feeds isMuted and isLotteryActive.
     */
    override fun setMutedSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.tvMutedButton.loadImage(mBottomMuteSwitchButton2, R.drawable.placeholder_voice_room_muted)
        } else {
            binding.tvMutedButton.loadImage(mBottomMuteSwitchButton, R.drawable.placeholder_voice_room_mute)
        }
        binding.tvMutedButton.setSelected(isSelected)
    }

    /**
     * The older gift guide takes priority: while giftGuideLayout is visible, a show request keeps
     * newGiftGuideLayout hidden.
     */
    override fun setNewGiftGuideVisible(isShow: Boolean) {
        if (isShow){
            if (binding.giftGuideLayout.isVisible){
                binding.newGiftGuideLayout.setVisible(false)
            }else{
                binding.newGiftGuideLayout.setVisible(true)
            }
        }else{
            binding.newGiftGuideLayout.setVisible(false)
        }
        notifyLayoutChanged()
    }

    /**
     * Null data or an empty roomPopImage hides constraintRoot; otherwise Glide downloads the
     * source as a File and animationThree plays it from that path.
     */
    override fun setPaketSpesialData(data: PaketSpesialResponse?) {
        val isShow = !data?.roomPopImage.isNullOrEmpty()
        if (!isShow) {
            binding.constraintRoot.visibility = GONE
        } else {
            binding.constraintRoot.visibility = VISIBLE
            try {
                Glide.with(binding.constraintRoot.context).asFile()
                    .load(data?.roomPopImage)
                    .let { RequestBuilder ->
                        RequestBuilder.into(object : CustomTarget<File>() {
                            // A failed download hides the container that was made visible before
                            // the load began.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                binding.constraintRoot.visibility = GONE
                            }

                            override fun onResourceReady(
                                resource: File,
                                transition: Transition<in File>?
                            ) {
                                // Errors from setting the path or playing are printed, and the
                                // container stays visible.
                                try {
                                    binding.animationThree.setPath(resource.path)
                                    binding.animationThree.setRepeatCount(0)
                                    binding.animationThree.play()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setQueuingText(text: String) {
    }

    override fun setQueuingVisible(isShow: Boolean) {
        binding.llBottomRemind.setVisible(isShow)
        notifyLayoutChanged()
    }

    /**
     * A null user hides the avatar; otherwise it is loaded cropped, with the default avatar as
     * placeholder, and then shown.
     */
    override fun setRoomChatUserInfo(user: User?) {
        binding.run {
            if (user == null){
                civChatUserAvatar.setVisible(false)
            }else{
                loadImageWithCrop(civChatUserAvatar, user.avatarUrl, R.drawable.ic_default_avatar, true)
                civChatUserAvatar.setVisible(true)
            }

        }
    }

    /**
     * No layout notice is posted here, unlike most visibility setters.
     */
    override fun setRoomMoreNewTagVisible(isShow: Boolean) {
        binding.imgMoreTag.setVisible(isShow)
    }

    /**
     * Sets the flag without touching ivBottomActivity; it takes effect through isDiceShown and the
     * next setLoveGiftVisible(false).
     */
    fun setShowBottomLottery(showBottomLottery: Boolean) {
        lotteryVisible = showBottomLottery
    }

    companion object {
        /**
         * Being private in the companion, only this class can call it; it passes false where
         * setChatMessageVisible passes true.
         */
        private fun VoiceRoomBottomView1.notifyLayoutChanged() {
            post(DelayedAction(1, this, false))
        }
    }
}
