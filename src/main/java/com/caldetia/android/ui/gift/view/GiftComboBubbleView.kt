/*
 * Shows a gift combo bubble: it fills sender, receiver and gift views from a BubbleInfo, then
 * keeps one bubble on screen while newer messages of the same combo with higher counts arrive.
 * onBubbleSet is the entry point; while the bubble is showing it only takes messages that pass
 * acceptsBubble and passes them to updateGiftCount, otherwise it rebuilds the whole layout and
 * starts the slide-in. updateGiftCount and playComboAnimations share the two last*AnimationResId
 * fields, so the PAG assets for the scan and the count decoration are reloaded only when the count
 * moves into another tier. setSvipStyle picks backgrounds, icon, border and text color from the
 * sender's SVIP level.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.databinding.ViewGiftComboBubbleBinding
import com.caldetia.android.ui.binding.loadImageWithOptions
import com.caldetia.android.ui.bubble.BaseBubbleView
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.utils.startNumberDanceAnimation
import com.caldetia.android.ui.vipLevel.SvipLevelEnum
import org.libpag.PAGFile

/**
 * 礼物连击气泡视图
 */
class GiftComboBubbleView(
    context: Context,
    attrs: AttributeSet?,
) : BaseBubbleView(context, attrs) {

    /**
     * Assigned in init right after inflation; every other method reaches its views through it, so
     * none of them may run before init has finished.
     */
    private val binding: ViewGiftComboBubbleBinding

    // 头像视图列表
    private val avatarViews = mutableListOf<ImageView>()

    // 数字动画
    private val scaleAnimation = ScaleAnimation(1f, 1.8f, 1f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        .apply { duration = 225 }

    // 记录上一次显示的动画资源ID，防止重复设置
    var lastScanAnimationResId: String? = null
    /**
     * Both fields start null, so the first tier reached always loads its asset even though init
     * already set a scan composition. Nothing in this class resets them, so a new bubble keeps the
     * tier assets left by the previous one.
     */
    var lastDecorationAnimationResId: String? = null

    init {
        // 加载布局
        val view = LayoutInflater.from(context).inflate(R.layout.view_gift_combo_bubble, this, false)
        // Inflated with attachToRoot false and then added by hand, so the view passed to bind is
        // the layout root itself.
        addView(view)
        // 获取绑定
        binding = ViewGiftComboBubbleBinding.bind(view)

        // 初始化头像视图列表
        avatarViews.addAll(listOf(
            binding.avatar1Iv, 
            binding.avatar2Iv, 
            binding.avatar3Iv, 
            binding.avatar4Iv
        ))

        // Both PAG views get a starting composition, repeat count 0 and scale mode 1 here;
        // playComboAnimations swaps in the composition for each tier later. In libpag a repeat
        // count of 0 loops without end.
        binding.giftCountDecorationView.setComposition(PAGFile.Load(context.assets, "gift_combo_count_decoration.pag"))
        binding.giftCountDecorationView.setRepeatCount(0)
        binding.giftCountDecorationView.setScaleMode(1)

        binding.scanAnimationView.setComposition(PAGFile.Load(context.assets, "gift_bubble_scan1.pag"))
        binding.scanAnimationView.setRepeatCount(0)
        binding.scanAnimationView.setScaleMode(1)
    }

    /**
     * Returns false for a null message or one without basic gift data. Two null comboIds count as
     * the same combo. Example: shown count 5 and incoming 6 with the same comboId gives true,
     * while incoming 5, or a missing count read as 0, gives false.
     */
    override fun acceptsBubble(info: BubbleInfo<Any>?): Boolean {
        val targetGiftData = info?.getBasicGiftData() ?: return false
        val currentGiftData = currentBubble?.getBasicGiftData()

        // 必须是同一个combo连击的消息
        if (targetGiftData.comboId != currentGiftData?.comboId) return false

        // 新消息的连击次数比当前显示的次数高
        return (targetGiftData.giftCount ?: 0) >
                (currentBubble?.getBasicGiftData()?.giftCount ?: 0)
    }

    /**
     * INVISIBLE rather than GONE keeps the space of both PAG views in the layout;
     * playComboAnimations makes them visible again once a tier needs them.
     */
    override fun onInit() {
        // 停止扫光动画播放并隐藏
        binding.scanAnimationView.stop()
        binding.scanAnimationView.setVisibility(View.INVISIBLE)
        
        // 停止数字装饰动画播放并隐藏
        binding.giftCountDecorationView.stop()
        binding.giftCountDecorationView.setVisibility(View.INVISIBLE)
    }

    /**
     * Messages without basic gift data are ignored. A full rebuild runs the number roll in
     * updateGiftCount only when the new comboId differs from the one shown before, which is why
     * currentComboId is read both before and after currentBubble is replaced.
     */
    override fun onBubbleSet(info: BubbleInfo<Any>) {
        val data = info.getBasicGiftData() ?: return
        // 如果当前气泡正在显示且满足合并条件，则更新气泡
        if (isShowing()) {
            // While showing, a message that passes acceptsBubble replaces currentBubble and only
            // the count is refreshed, without the number roll. Any other message is dropped, so a
            // different combo never interrupts the bubble on screen.
            if (acceptsBubble(info)) {
                // 更新当前气泡的信息
                currentBubble = info
                
                // 更新礼物信息
                updateGiftCount(data.giftCount, false)
                
                // 重置消隐定时器
                messageHandler.removeMessages(1)
                // Removing both pending messages before posting them again restarts the 400 ms and
                // 2000 ms delays from this update, so each accepted hit pushes both back.
                messageHandler.removeMessages(2)
                messageHandler.sendEmptyMessageDelayed(1, 400)
                messageHandler.sendEmptyMessageDelayed(2, 2000)
            } else if (data.comboId == currentBubble?.getBasicGiftData()?.comboId) {
                // 相同连击ID但次数未增加，不做处理
            }
            return
        }
        
        // 重置开始/结束动画状态
        setStartEndAnimation(false)

        // 记录上一个气泡的连击ID，便于判断是否相同礼物连击
        val lastComboId = currentComboId
        
        // 更新当前显示的气泡信息
        currentBubble = info

        // 设置SVIP等级样式
        setSvipStyle(data.senderSVipLevel)

        // 加载发送者头像（2131233433 为默认头像占位图）
        loadImageWithOptions(binding.giftAvatarIv, data.senderAvatar, R.drawable.placeholder_new_comment_item_view_avatar_iv, 4)
        // 设置发送者名称
        binding.countText.text = data.senderName

        // 获取接收者列表
        val receivers = data.receiverAvatars
        // A null receiver list counts as zero and takes the single-receiver branch.
        val receiversCount = receivers?.size ?: 0

        // 决定显示模式：单人或多人
        val infoLayout = binding.singleAvatarLayout
        val avatarsLayout = binding.multiAvatarLayout

        if (receiversCount > 1) {
            // 多人模式，使用头像列表
            avatarsLayout.setVisible(true)
            infoLayout.setVisible(false)

            // 处理头像显示
            val needBadge = receiversCount > avatarViews.size
            // priceText shows the full receiver count, even when only some avatars fit.
            binding.priceText.text = receiversCount.toString()
            binding.moreIv.setVisible(needBadge)

            // 决定最多显示几位用户头像
            val maxDisplayCount = if (needBadge) avatarViews.size - 1 else avatarViews.size
            // With 4 avatar views: 6 receivers show the badge and load slots 0 to 2 while slot 3
            // is hidden; 4 receivers fill all four slots with no badge; 3 receivers fill slots 0
            // to 2 and hide slot 3.
            for (i in avatarViews.indices) {
                val imageView = avatarViews[i]
                if (i < maxDisplayCount && i < receiversCount) {
                    loadImageWithOptions(imageView, receivers?.get(i), R.drawable.placeholder_new_comment_item_view_avatar_iv, 4)
                    imageView.setVisible(true)
                } else {
                    imageView.setVisible(false)
                }
            }
        } else {
            // 单人模式，显示单个接收者信息
            avatarsLayout.setVisible(false)
            infoLayout.setVisible(true)
            // 加载接收者头像
            if ((receivers?.size ?: 0) > 0) {
                receivers?.get(0)?.let {
                    loadImageWithOptions(binding.receiverAvatarIv, it, R.drawable.placeholder_new_comment_item_view_avatar_iv, 4)
                }
            } else {
                loadImageWithOptions(binding.receiverAvatarIv, null, R.drawable.placeholder_new_comment_item_view_avatar_iv, 4)
            }

            // 设置接收者名称
            binding.targetName.text = data.firstReceiverName
        }

        // 设置数字
        updateGiftCount(data.giftCount, lastComboId != currentComboId)

        // 加载礼物图标
        loadImageWithOptions(binding.giftDisplayIv, data.giftIcon, -1, 4)

        // 显示气泡并开始滑入动画
        visibility = View.VISIBLE
        // The view is made visible before the slide-in starts.
        startSlideIn()
        
        binding.scanAnimationView.play()
        binding.giftCountDecorationView.play()
        // Runs after updateGiftCount has already called it with reset true; with reset false every
        // view whose tier has an asset is played again. For counts 0 to 8 both views started just
        // above are hidden and stopped again.
        playComboAnimations(data.giftCount ?: 0, false)
    }

    /**
     * 更新礼物数量显示和动画
     * 
     * 在极短时间内（0.8秒）完成数字切换动画，并增加到指定的连击次数
     * 
     * @param count 当前连击次数（目标值）
     */
    fun updateGiftCount(count: Int?, animate: Boolean) {
        // The roll runs only when animate is set and the count is above 1. Example: count 25 rolls
        // from 15 to 25 over 800 ms; count 10 rolls from 0 to 10 because the start is 0 up to 19.
        if (animate && (count ?: 0) > 1) {
            // 计算起始数字：假设从小于目标值10的数字开始动画
            // 例如，如果count是99，从89开始变化到99
            val data = count ?: 0
            val startNum = if (data > 19) data - 10 else 0

            // 1秒内完成数字切换动画
            binding.giftCountTv.startNumberDanceAnimation(
                startNum,
                data,
                800
            )
        } else {
            binding.giftCountTv.text = count.toString()
        }

        // reset true keeps an animation that is already running unless the tier changed. The scale
        // pulse then grows the number to 1.8 times around its center for 225 ms on every call.
        playComboAnimations(count ?: 0, true)
        // 添加缩放动画
        binding.giftCountTv.startAnimation(scaleAnimation)
    }

    /**
     * Maps the count to a tier: 9 to 18 and 19 to 38 add only a scan, 39 to 98 and 99 to 998 add a
     * scan and a decoration, and anything above, or any negative count, takes the else tier.
     * Example: 40 gives scan3 with decoration1, 1000 gives scan5 with decoration3.
     */
    fun playComboAnimations(count: Int, reset: Boolean) {
        var scanAnimationResId: String? = null
        var decorationAnimationResId: String? = null

        // 根据连击数确定扫光动画和数字装饰动画
        when (count) {
            in 0..8 -> {
                // 0-8连击，无效果和装饰
            }
            in 9..18 -> {
                scanAnimationResId = "gift_bubble_scan1.pag"
            }
            in 19..38 -> {
                scanAnimationResId = "gift_bubble_scan2.pag"
            }
            in 39..98 -> {
                scanAnimationResId = "gift_bubble_scan3.pag"
                decorationAnimationResId = "gift_combo_count_decoration1.pag"
            }
            in 99..998 -> {
                scanAnimationResId = "gift_bubble_scan4.pag"
                decorationAnimationResId = "gift_combo_count_decoration2.pag"
            }
            else -> {
                scanAnimationResId = "gift_bubble_scan5.pag"
                decorationAnimationResId = "gift_combo_count_decoration3.pag"
            }
        }

        // When v_2.e does not return true for the id, which covers the null id of counts 0 to 8,
        // the scan view is hidden and stopped.
        if (v_2.e(scanAnimationResId)) {
            val needSet = lastScanAnimationResId != scanAnimationResId
            
            // 设置扫光动画（仅在资源ID变化时）
            if (needSet) {
                // The asset is loaded only on a tier change. Example: counts 20 then 21 both map
                // to scan2, so the second call loads nothing and, with reset true, leaves the
                // running animation alone.
                binding.scanAnimationView.setComposition(PAGFile.Load(context.assets, scanAnimationResId))
                lastScanAnimationResId = scanAnimationResId
            }
            
            // 播放逻辑：
            // 1. reset时，仅在资源变化或当前没有播放时才播放
            // 2. 否则直接播放
            if (reset) {
                // With reset true the scan plays only when stopped or freshly loaded; with reset
                // false it is always shown and played.
                if (!binding.scanAnimationView.isPlaying || needSet) {
                    binding.scanAnimationView.setVisible(true)
                    binding.scanAnimationView.play()
                }
            } else {
                binding.scanAnimationView.setVisible(true)
                binding.scanAnimationView.play()
            }
        } else {
            binding.scanAnimationView.setVisibility(View.INVISIBLE)
            binding.scanAnimationView.stop()
        }

        if (v_2.e(decorationAnimationResId)) {
            val needSet = lastDecorationAnimationResId != decorationAnimationResId

            // 设置装饰动画（仅在资源ID变化时）
            if (needSet) {
                binding.giftCountDecorationView.setComposition(PAGFile.Load(context.assets, decorationAnimationResId))
                lastDecorationAnimationResId = decorationAnimationResId
            }

            // 播放逻辑：如果资源变化或者没有播放，才播放
            if (reset || needSet) {
                if (!binding.giftCountDecorationView.isPlaying || needSet) {
                    binding.giftCountDecorationView.setVisible(true)
                    binding.giftCountDecorationView.play()
                }
            } else {
                binding.giftCountDecorationView.setVisible(true)
                binding.giftCountDecorationView.play()
            }
        } else {
            binding.giftCountDecorationView.setVisibility(View.INVISIBLE)
            binding.giftCountDecorationView.stop()
        }
    }

    /**
     * Computed on every read from currentBubble, so it follows each change of currentBubble at
     * once.
     */
    val currentComboId: String?
        get() = currentBubble?.getBasicGiftData()?.comboId

    /**
     * 根据发送者SVIP等级设置UI样式
     *
     * @param senderSVipLevel 发送者SVIP等级，用于决定视觉样式
     */
    fun setSvipStyle(senderSVipLevel: Int?) {
        // 根据不同的SVIP等级设置不同的背景图案和SVIP图标
        val bubbleBackground: Int
        val arrowBackground: Int
        val isBorderShow: Boolean

        // S1 and any other level, null included, share the plain background with no icon and no
        // border. S2 through SS3 get their own backgrounds, an arrow icon and a border. SSS gets
        // its own background and icon but no border.
        when (senderSVipLevel) {
            SvipLevelEnum.S1.level -> {
                bubbleBackground = R.drawable.gift_combo_bubble_bg
                arrowBackground = 0
                isBorderShow = false
            }

            SvipLevelEnum.S2.level -> {
                bubbleBackground = R.drawable.gift_combo_bubble_bg_ssvip1
                arrowBackground = R.drawable.img_gift_combo_bubble_view_arrow_background
                isBorderShow = true
            }

            SvipLevelEnum.S3.level -> {
                bubbleBackground = R.drawable.gift_combo_bubble_bg_ssvip2
                arrowBackground = R.drawable.img_gift_combo_bubble_view_arrow_background_2
                isBorderShow = true
            }

            SvipLevelEnum.SS1.level -> {
                bubbleBackground = R.drawable.gift_combo_bubble_bg_ssvip3
                arrowBackground = R.drawable.img_gift_combo_bubble_view_arrow_background_3
                isBorderShow = true
            }

            SvipLevelEnum.SS2.level -> {
                bubbleBackground = R.drawable.gift_combo_bubble_bg_ssvip4
                arrowBackground = R.drawable.img_gift_combo_bubble_view_arrow_background_4
                isBorderShow = true
            }

            SvipLevelEnum.SS3.level -> {
                bubbleBackground = R.drawable.gift_combo_bubble_bg_ssvip5
                arrowBackground = R.drawable.img_gift_combo_bubble_view_arrow_background_5
                isBorderShow = true
            }

            SvipLevelEnum.SSS.level -> {
                bubbleBackground = R.drawable.gift_combo_bubble_bg_ssvip6
                arrowBackground = R.drawable.img_gift_combo_bubble_view_arrow_background_6
                isBorderShow = false
            }

            else -> {
                // 默认样式
                bubbleBackground = R.drawable.gift_combo_bubble_bg
                arrowBackground = 0
                isBorderShow = false
            }
        }

        // 设置气泡背景
        binding.bubbleLayout.setBackgroundResource(bubbleBackground)

        // 设置SVIP图标，如果没有图标则隐藏
        if (arrowBackground == 0) {
            // A value of 0 marks the levels that have no arrow icon.
            binding.svipIconIv.setVisible(false)
        } else {
            binding.svipIconIv.setVisible(true)
            binding.svipIconIv.setImageResource(arrowBackground)
        }

        // 设置头像边框
        binding.giftAvatarIv.borderColor = Color.parseColor(if (isBorderShow) "#80FFFFFF" else "#00FFFFFF")

        // 设置文字颜色
        val textColor: Int


        // 根据不同VIP等级设置不同文字颜色
        textColor = if (senderSVipLevel == SvipLevelEnum.SSS.level) {
            // Only SSS shows the extra avatar border and uses yellow text; every other level uses
            // white.
            binding.svipAvatarBorderIv.setVisible(true)
            Color.parseColor("#FFFD00")
        } else {
            binding.svipAvatarBorderIv.setVisible(false)
            Color.parseColor("#FFFFFF")
        }

        // The chosen color goes to four text views and to the divider background, so these five
        // views always share one color.
        binding.countText.setTextColor(textColor)
        binding.nameText.setTextColor(textColor)
        binding.dividerView.setBackgroundColor(textColor)
        binding.priceText.setTextColor(textColor)
        binding.targetName.setTextColor(textColor)
    }
}
