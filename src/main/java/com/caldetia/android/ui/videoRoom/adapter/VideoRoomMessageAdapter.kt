/*
 * Shows the video room's chat messages as a RecyclerView list, picking one holder class per
 * message from its numeric type and building most rows as spanned text. getItemViewType returns
 * the message's type, or -1, and doCreateViewHolder maps that number to an inner holder and
 * inflates its binding. bindItemData then hands the message to that holder's bind. Text holders
 * share buildNameSpan and buildVipSpans, which put badge images, a clickable "name:" and spacer
 * spans in front of the content. darkMode is read when a holder is created, so it must be set
 * before rows are created; listener is read at click time, so it can change at any point.
 */
package com.caldetia.android.ui.videoRoom.adapter

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.BaiShunAwardMessage
import com.caldetia.android.data.model.ChatBubble
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.databinding.ItemFruitMachineMessageAdapterBinding
import com.caldetia.android.databinding.ItemLiveBaiShunAwardMessageAdapterBinding
import com.caldetia.android.databinding.ItemLiveJackpotAwardV2MessageAdapterBinding
import com.caldetia.android.databinding.ItemVideoRoomBoxGiftMessageAdapterBinding
import com.caldetia.android.databinding.ItemVideoRoomEmojiMessageBinding
import com.caldetia.android.databinding.ItemVideoRoomMessageBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.fragment.ChatTextFormatter
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.LiveBoxGiftAdapter
import com.caldetia.android.utils.ChatBubbleManager
import com.caldetia.spannable.span.ClickSpan
import com.caldetia.spannable.span.ColorSpan
import com.caldetia.spannable.span.GlideImageSpan
import com.caldetia.spannable.span.SpacerSpan
import movement.LinkMovementHelper

/**
 * Keeps the messages in mDatas from BaseRVAdapter; every inner holder reads darkMode, listener and
 * the size fields of the adapter instance that created it.
 */
class VideoRoomMessageAdapter() : BaseRVAdapter<ChannelMessage, VideoRoomMessageAdapter.BaseMessageHolder>() {

    /**
     * Appends one message and shows it. Whether the list follows it is the chat view's choice
     * (it scrolls or shows the new-message hint), so needToScroll only names the caller's intent.
     */
    fun add(message: ChannelMessage, needToScroll: Boolean) {
        // The new row is always appended at the end, so its index is the new size minus one; for
        // example, adding to a list of 4 gives size 5 and inserts position 4.
        mDatas.add(message)
        notifyItemInserted(mDatas.size - 1)
    }

    fun clear() {
        mDatas.clear()
    }

    /**
     * Dispatch depends on the holder's runtime class, so the type chosen in doCreateViewHolder
     * decides which bind override runs.
     */
    override fun bindItemData(viewHolder: BaseMessageHolder, data: ChannelMessage, position: Int) {
        viewHolder.bind(data)
    }

    /**
     * Each click lambda reads this at click time; while it is null, taps on names, rows and links
     * do nothing.
     */
    var listener: MessageActionListener? = null
    /**
     * Holders read this in their init blocks, so changing it only affects holders created
     * afterwards; BaseTextViewHolder.bind also reads it on each bind when a message has no bubble.
     */
    var darkMode = false
    /**
     * Each image or spacer span is attached over one copy of this one-character text, so every
     * span has a character to cover.
     */
    private val separator = "/"
    private val badgeWidth = dip(30)
    private val badgeHeight = dip(14)
    /**
     * Height of the SVIP badge and the unit its width is scaled from: with ratio 2.14 and 42 px
     * here (14 dp at density 3), the width is 89.88, which is truncated to 89 px.
     */
    private val ratioBaseSize = dip(14)
    private val giftIconSize = dip(20)
    private val spacing = dip(4)

    /**
     * Common holder type returned by doCreateViewHolder; its bind does nothing, so each concrete
     * holder overrides it.
     */
    open inner class BaseMessageHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {

        open fun bind(data: ChannelMessage) {}

        // Starts from the badge spans and, only when senderUserName is non-null, appends the name
        // plus ":" as a ClickSpan that reports onNameClick, then a spacer. A name "Ann" gives
        // badges, "Ann:" and a gap; a null name gives the badges alone.
        fun buildNameSpan(data: ChannelMessage, textView: TextView): SpannableStringBuilder {
            val builder = buildVipSpans(data, textView)
            data.senderUserName?.apply {
                val name = this@apply + ":"
                builder.append(
                    name,
                    ClickSpan(onClick = {
                        listener?.onNameClick(data)
                    }), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(
                    separator,
                    SpacerSpan(spacing, 0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        }

        // Returns a new builder holding zero, one or two badges: the SVIP badge first, then the
        // VIP badge, each followed by a spacer. The SVIP badge needs a config that passes
        // checkUrl, and its ratio is asserted non-null, so such a config must carry a ratio.
        fun buildVipSpans(data: ChannelMessage, textView: TextView): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            val vipLevelHelper = VipLevelHelper.instance
            val svipConfig = vipLevelHelper.getSvipConfig(data.senderSVipLevel)
            if (svipConfig != null && svipConfig.checkUrl()) {
                val span = GlideImageSpan(textView, svipConfig.badge)
                span.setSize(
                    (svipConfig.ratio!! * ratioBaseSize).toInt(),
                    ratioBaseSize
                )
                builder.append(separator, span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(
                    separator,
                    SpacerSpan(spacing, 0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A null frame URL for the VIP level adds no badge and no spacer.
            val vipUrl = VipLevelHelper.getVipAvatarFrameUrl(data.senderVipLevel)
            if (vipUrl != null) {
                val span = GlideImageSpan(textView, vipUrl)
                span.setSize(badgeWidth, badgeHeight)
                builder.append(separator, span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(
                    separator,
                    SpacerSpan(spacing, 0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        }

    }

    /**
     * Default text row, used for type 1 and for any type without its own branch. The movement
     * method is needed so that ClickSpan taps reach their handlers. The dark styling is applied
     * once here, when the holder is created.
     */
    open inner class BaseTextViewHolder(binding: ItemVideoRoomMessageBinding) : BaseMessageHolder(binding.root) {
        val binding: ItemVideoRoomMessageBinding = binding

        init {
            val linkMovementHelper = LinkMovementHelper.getInstance()
            binding.tvContent.movementMethod = linkMovementHelper
            if (darkMode) {
                // shadow
                binding.tvContent.apply {
                    setShadowLayer(1f, 0f, 1f, ResourceUtil.getColor(R.color.shadow))
                    setBackgroundResource(R.drawable.bg_video_room_message_item_dark)
                    setTextColor(ResourceUtil.getColor(R.color.dark_message))
                }
            }
        }

        /**
         * Takes one of two paths: with a bubble style, the content takes the bubble's text colour
         * and the bubble and corner frames are applied; otherwise background, colour, padding and
         * frames are reset. Holders are recycled, so the plain path must undo everything the
         * bubble path sets.
         */
        override fun bind(data: ChannelMessage) {
            val builder = buildNameSpan(data, binding.tvContent)
            // The bubble JSON is parsed on every bind; when the result is null, or it has no
            // recvStyle, the row falls to the plain branch.
            val chatBubble = GsonConverter.fromJson(data.chatBubble, ChatBubble::class.java)
            val recvStyle = chatBubble?.recvStyle
            if (chatBubble != null && recvStyle != null) {
                data.content?.apply {
                    // A missing textColor in the bubble style falls back to "#ffffff".
                    builder.append(
                        this,
                        ColorSpan(ResourceUtil.parseColorSafe(recvStyle.textColor ?: "#ffffff", "ffffff")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // 显示聊天气泡
                ChatBubbleManager
                    .applyBubbleStyle(
                        chatBubble,
                        binding.tvContent,
                        binding.tvContent,
                        3
                    )
                // All four corners are set even when a URL is null, so the frames left by the
                // previous message on this recycled row are replaced.
                val topLeft = recvStyle.leftTopUrl
                val topRight = recvStyle.rightTopUrl
                val bottomRight = recvStyle.rightBottomUrl
                val bottomLeft = recvStyle.leftBottomUrl
                binding.apply {
                    topLeftAvatar.setAvatarFrameUrl(topLeft)
                    topRightAvatar.setAvatarFrameUrl(topRight)
                    bottomRightAvatar.setAvatarFrameUrl(bottomRight)
                    bottomLeftAvatar.setAvatarFrameUrl(bottomLeft)
                }
            } else {
                // 无气泡样式
                binding.tvContent.apply {
                    // The background choice matches the one made in init, so a row that last
                    // showed a bubble returns to the normal look.
                    setBackgroundResource(if (darkMode) R.drawable.bg_video_room_message_item_dark else R.drawable.bg_video_room_message_item)
                    // 文本颜色
                    setTextColor(ResourceUtil.getColor(if (darkMode) R.color.dark_message else R.color.item_message_text))
                    setPadding(dip(6), dip(6), dip(6), dip(6))
                }
                // The content span forces white over the TextView colour set above, so that colour
                // only reaches text without its own colour span.
                data.content?.apply {
                    builder.append(
                        this,
                        ColorSpan(Color.WHITE),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Clears the corner frames so that a recycled row does not keep the previous
                // message's bubble decoration.
                binding.apply {
                    topLeftAvatar.setAvatarFrameUrl(null)
                    topRightAvatar.setAvatarFrameUrl(null)
                    bottomRightAvatar.setAvatarFrameUrl(null)
                    bottomLeftAvatar.setAvatarFrameUrl(null)
                }
            }
            // The text is assigned after every span has been appended.
            binding.tvContent.text = builder
        }
    }

    /**
     * Guide row with plain text and no name or badges; this init runs after the base init, so the
     * guide colour replaces any dark-mode text colour.
     */
    inner class GuideViewHolder(binding: ItemVideoRoomMessageBinding) :
        BaseTextViewHolder(binding) {

        init {
            binding.tvContent.setTextColor(ResourceUtil.getColor(R.color.guide_message))
        }

        /**
         * Overrides the bubble logic completely; the background stays as set when the holder was
         * created.
         */
        override fun bind(data: ChannelMessage) {
            binding.tvContent.text = data.content
        }
    }

    inner class GiftViewHolder(binding: ItemVideoRoomMessageBinding) :
        BaseTextViewHolder(binding) {
        override fun bind(data: ChannelMessage) {
            val builder = buildNameSpan(data, binding.tvContent)
            // Builds, for example, "Ann:" followed by "<gift_send_count> Rose x 3" in the
            // highlight colour, then a gap and the gift icon.
            builder.append(
                (getLitaString(R.string.gift_send_count) + " "
                        + data.giftName + " x " + data.giftCount),
                ColorSpan(ResourceUtil.getColor(R.color.item_highlight_message)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(
                separator,
                SpacerSpan(spacing, 0),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The span loads the icon through Glide, showing the placeholder until it arrives; the
            // fixed 20 dp square size is set before the text is assigned.
            val span = GlideImageSpan(binding.tvContent, data.giftImg)
            span.setRequestOption(
                RequestOptions().placeholder(R.drawable.ic_gift_placeholder).fitCenter().dontAnimate()
            )
            span.setSize(giftIconSize, giftIconSize)
            builder.append(separator, span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvContent.text = builder
        }
    }

    inner class JoinRoomViewHolder(binding: ItemVideoRoomMessageBinding) :
        BaseTextViewHolder(binding) {
        /**
         * Shows badges, then the welcome string with the sender's name formatted into it, with no
         * separate "name:" prefix.
         */
        override fun bind(data: ChannelMessage) {
            val builder = buildVipSpans(data, binding.tvContent)
            builder.append(
                ResourceUtil.getString(R.string.room_welcome_user, data.senderUserName),
                ColorSpan(Color.WHITE),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // make the first occurrence of the sender's name clickable
            val senderUserName = data.senderUserName
            // Regex.escape makes the name match literally, so a name containing "." or "(" matches
            // itself. The search starts at 0 over the whole builder, so the first match wins,
            // including any match in the badge separators or in welcome text before the name.
            Regex(Regex.escape(senderUserName)).find(builder, 0)?.let { result ->
                val range = result.range
                // IntRange.last is inclusive, so one is added to get the exclusive end; a name
                // found at 3..5 gets a span from 3 to 6.
                builder.setSpan(
                    ClickSpan(
                        ResourceUtil.getColor(R.color.item_name_highlight),
                        onClick = {
                            listener?.onNameClick(data)
                        }
                    ),
                    range.first,
                    range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvContent.text = builder
        }
    }

    /**
     * System row; its text colour is chosen once, at creation, from darkMode.
     */
    inner class SystemViewHolder(binding: ItemVideoRoomMessageBinding) :
        BaseTextViewHolder(binding) {
        init {
            binding.tvContent.setTextColor(
                ResourceUtil.getColor(if (darkMode) R.color.dark_system else R.color.item_system_message)
            )
        }

        /**
         * Shows the raw content only, without name, badges or bubble.
         */
        override fun bind(data: ChannelMessage) {
            binding.tvContent.text = data.content
        }
    }

    /**
     * Plain message row whose init colour replaces the base or dark colour set just before.
     */
    inner class NormalMessageViewHolder(binding: ItemVideoRoomMessageBinding) :
        BaseTextViewHolder(binding) {
        init {
            binding.tvContent.setTextColor(ResourceUtil.getColor(R.color.item_normal_message))
        }

        override fun bind(data: ChannelMessage) {
            binding.tvContent.text = data.content

            // The listener is set again on every bind, so a tap reports the content of the message
            // currently shown; a null content reports nothing.
            binding.tvContent.setOnClickListener {
                data.content?.let { listener?.onLinkClick(it) }
            }

        }
    }

    /**
     * Emoji row: a name line above either a still image, a bundled Fresco animation or a Lottie
     * animation.
     */
    inner class EmojiViewHolder(binding: ItemVideoRoomEmojiMessageBinding) :
        BaseMessageHolder(binding.root) {
        val binding: ItemVideoRoomEmojiMessageBinding = binding

        init {
            val linkMovementHelper = LinkMovementHelper.getInstance()
            binding.tvContent.movementMethod = linkMovementHelper
            if (darkMode) {
                // shadow
                binding.tvContent.apply {
                    setShadowLayer(1f, 0f, 1f, ResourceUtil.getColor(R.color.shadow))
                    binding.contentLayout.setBackgroundResource(R.drawable.bg_video_room_message_item_dark)
                    setTextColor(ResourceUtil.getColor(R.color.dark_message))
                }
            }
            // ignore animation load failures instead of crashing
            binding.emojiAnimation.setFailureListener { }
        }

        /**
         * The meme JSON in ext decides the view. A memeType other than "-1" shows memePic in
         * avatarBorder. For "-1", two names load bundled resources through Fresco with autoplay,
         * and every other name plays Lottie from "<memeName>.json". For example, "emoji_stone"
         * reads its images from "emoji_stone/" and its animation from "emoji_stone.json".
         */
        override fun bind(data: ChannelMessage) {
            val builder = buildNameSpan(data, binding.tvContent)
            binding.tvContent.text = builder
            val litaEmoji = GsonConverter.fromJson(data.ext, LitaEmoji::class.java)

            litaEmoji?.apply {
                // Null fields become empty strings, so a missing memeType never equals "-1" and
                // falls to the still-image branch.
                val memeName = this.memeName ?: ""
                val memeType = this.memeType ?: ""
                if (!TextUtils.equals(memeType, "-1")) {
                    binding.emojiAnimation.visibility = View.GONE
                    binding.avatarBorder.visibility = View.VISIBLE
                    binding.avatarBorder.setAvatarFrameUrl(this.memePic)
                } else {
                    if(TextUtils.equals(memeName,"emoji_burst_lamp")){
                        binding.emojiAnimation.visibility = View.GONE
                        binding.avatarBorder.visibility = View.VISIBLE
                        binding.avatarBorder.controller =
                            Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse("res:///2131231400"))
                                .setAutoPlayAnimations(true)
                                .build()

                    }else if(TextUtils.equals(memeName,"emoji_bomb")){
                        binding.emojiAnimation.visibility = View.GONE
                        binding.avatarBorder.visibility = View.VISIBLE
                        binding.avatarBorder.controller =
                            Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse("res:///2131231399"))
                                .setAutoPlayAnimations(true)
                                .build()
                    }else{
                        if(TextUtils.equals(memeName,"emoji_cloth") || TextUtils.equals(memeName,"emoji_stone")|| TextUtils.equals(memeName,"emoji_scissors")){
                            // These three names keep their images in a folder named after the
                            // meme; all other Lottie memes read them from "images/".
                            binding.emojiAnimation.imageAssetsFolder = "${memeName}/"
                        }else{
                            binding.emojiAnimation.imageAssetsFolder = "images/"
                        }
                        binding.emojiAnimation.setAnimation("${memeName}.json")
                        //骰子类型动画播放一遍
                        if(data.playDiceType==0){
                            // A repeat count of 0 plays the animation once; each listener callback
                            // then sets progress to 1.0 so the last frame stays on screen.
                            binding.emojiAnimation.repeatCount = 0
                            binding.emojiAnimation.playAnimation()
                            binding.emojiAnimation.addAnimatorListener(object: AnimatorListener{
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    binding.emojiAnimation.setProgress(1.0f)
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    binding.emojiAnimation.setProgress(1.0f)
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                    binding.emojiAnimation.setProgress(1.0f)
                                }

                            })
                        }else{
                            // Any other playDiceType value skips playback and jumps straight to
                            // the final frame.
                            binding.emojiAnimation.setProgress(1.0f)
                        }
                        // The visibility of both views is set after the animation is configured,
                        // so only the Lottie view shows in this branch.
                        binding.avatarBorder.visibility = View.GONE
                        binding.emojiAnimation.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    inner class BoxGiftViewHolder(binding: ItemVideoRoomBoxGiftMessageAdapterBinding) :
        BaseMessageHolder(binding.root) {
        val binding: ItemVideoRoomBoxGiftMessageAdapterBinding = binding

        /**
         * The background is picked once, when the holder is created.
         */
        init {
            if (darkMode) {
                binding.background.setBackgroundResource(R.drawable.bg_video_room_message_item_dark)
            } else {
                binding.background.setBackgroundResource(R.drawable.bg_video_room_message_item)
            }
        }

        /**
         * Fills the gift icon, name and count, the sender name with the VIP frame and SVIP badge,
         * and a nested vertical list of awards. A count of 3 shows "x 3", while 1 or null shows
         * nothing.
         */
        override fun bind(channelMessage: ChannelMessage) {
            try {
                val awards = channelMessage.awardsList
                val boxGift = channelMessage.boxGift

                // Loads with the application context, so the request is tied to the application
                // rather than to this row's view.
                Glide.with(MyApplication.instance!!).load(boxGift.giftIco)
                    .apply(RequestOptions().placeholder(R.drawable.ic_gift_placeholder).fitCenter().dontAnimate())
                    .into(binding.giftIcon)

                binding.giftName.setText(boxGift.giftName)
                val sendGiftCount = boxGift.sendGiftCount
                if (sendGiftCount != null && sendGiftCount.toInt() > 1){
                    binding.countText.setText("x $sendGiftCount")
                }else{
                    binding.countText.setText("")
                }

                binding.nameText.setText(ChatTextFormatter.formatUserName(channelMessage.senderUserName))
                VipLevelHelper.instance.apply {
                    VipLevelHelper.setDefaultVipAvatarFrame(channelMessage.senderVipLevel, binding.avatarBorder)
                    VipLevelHelper.showBadgeWithoutClick(this, channelMessage.senderSVipLevel, binding.vipBadge)
                }
                // A new nested adapter and layout manager are built on every bind, and the data is
                // set before the adapter is attached to the inner list.
                val adapter = LiveBoxGiftAdapter()
                adapter.setDataSilently(awards)
                binding.awardsRecycler.layoutManager =
                    LinearLayoutManager(MyApplication.instance!!, RecyclerView.VERTICAL, false)
                binding.awardsRecycler.adapter = adapter
                // The whole row area reports the message so the listener can open the box-gift
                // details.
                binding.clickView.setOnClickListener {
                    listener?.onBoxGiftClick(channelMessage)
                }
            } catch (e: Exception) {

            }
        }

    }

    inner class FruitMachineViewHolder(binding: ItemFruitMachineMessageAdapterBinding) :
        BaseMessageHolder(binding.root) {
        val binding: ItemFruitMachineMessageAdapterBinding = binding

        /**
         * The movement method lets spans in the first line receive taps; the background is fixed
         * once, from darkMode.
         */
        init {
            val linkMovementHelper = LinkMovementHelper.getInstance()
            binding.firstText.movementMethod = linkMovementHelper
            if (darkMode) {
                binding.contentLayout.setBackgroundResource(R.drawable.bg_video_room_message_item_dark)
            }else {
                binding.contentLayout.setBackgroundResource(R.drawable.bg_video_room_message_item)
            }
        }

        override fun bind(channelMessage: ChannelMessage) {
            channelMessage.apply {
                // The first line is the sender name followed by the fruit_did string.
                binding.firstText.text = this.senderUserName + " " + getLitaString(R.string.fruit_did)
                // Destructures the first award into icon, name and count, so lotteryAwardsList
                // must hold at least one entry and only that first award is shown.
                val (icon, name, count) = lotteryAwardsList[0]
                binding.ivFruitMachine.loadCroppedImage(icon, 0, false)
                // The second line is the award name followed by get_award_count formatted with the
                // count.
                binding.secondText.text =  name + " " + getLitaString(R.string.get_award_count, count)

                binding.contentLayout.setOnClickListener {
                    listener?.onJackpotClick(channelMessage)
                }
            }
        }
    }

    /**
     * Jackpot row. In dark mode it uses the dark award background and adds a shadow to five text
     * views; in light mode it changes only the background.
     */
    inner class JackpotAwardV2Holder(binding: ItemLiveJackpotAwardV2MessageAdapterBinding) : BaseMessageHolder(binding.root) {

        val binding: ItemLiveJackpotAwardV2MessageAdapterBinding = binding

        init {
            val contentLayout = binding.contentLayout
            if (darkMode) {
                contentLayout.setBackgroundResource(R.drawable.bg_live_award_message_dark)
                binding.userNameTv.applyShadow()
                binding.lotteryResultTv.applyShadow()
                binding.awardPriceTv.applyShadow()
                binding.tvFrom.applyShadow()
                binding.tvLitaGalaxy.applyShadow()
            } else {
                contentLayout.setBackgroundResource(R.drawable.bg_live_award_message)
            }
        }

        /**
         * Only the user name and the amount are set here, with ext passed as is as the argument of
         * award_money_x; a tap reports the message through onJackpotClick.
         */
        override fun bind(channelMessage: ChannelMessage) {

            // 设置用户名名
            binding.userNameTv.text = channelMessage.senderUserName

            // 设置奖金
            binding.awardPriceTv.text = getLitaString(R.string.award_money_x,
                channelMessage.ext)

            binding.contentLayout.setOnClickListener {
                listener?.onJackpotClick(channelMessage)
            }
        }
    }

    /**
     * Award row for ext payloads parsed as BaiShunAwardMessage, with the same dark or light
     * styling choice as the jackpot row.
     */
    inner class BaiShunAwardHolder(binding: ItemLiveBaiShunAwardMessageAdapterBinding) : BaseMessageHolder(binding.root) {

        val binding: ItemLiveBaiShunAwardMessageAdapterBinding = binding

        init {
            val contentLayout = binding.contentLayout
            if (darkMode) {
                contentLayout.setBackgroundResource(R.drawable.bg_live_award_message_dark)
                binding.userNameTv.applyShadow()
                binding.lotteryResultTv.applyShadow()
                binding.awardPriceTv.applyShadow()
                binding.tvFrom.applyShadow()
                binding.tvGameName.applyShadow()
            } else {
                contentLayout.setBackgroundResource(R.drawable.bg_live_award_message)
            }
        }

        override fun bind(channelMessage: ChannelMessage) {

            // 设置用户名名
            binding.userNameTv.text = channelMessage.senderUserName

            // The ext JSON is parsed on each bind; when the result is null, the price, game name
            // and icon keep whatever they showed before.
            val awardObj =
                GsonConverter.fromJson(channelMessage.ext, BaiShunAwardMessage::class.java)
            awardObj?.apply {
                // 设置奖金和游戏名
                binding.awardPriceTv.text = getLitaString(R.string.award_money_x,
                    awardObj.diamonds)
                binding.tvGameName.text = awardObj.gameName
                binding.ivGameIcon.loadImageWithPlaceholder(awardObj.gameIcon, R.drawable.ic_place_holder)
            }

            // The parsed object is captured at bind time, so a tap reports this message's award,
            // and nothing when parsing failed.
            binding.contentLayout.setOnClickListener {
                awardObj?.let { listener?.onBaiShunAwardClick(it) }
            }
        }
    }

    /**
     * Callbacks fired from row clicks; onLinkClick gets the raw content string of a normal
     * message, not a parsed link.
     */
    interface MessageActionListener {
        fun onNameClick(data: ChannelMessage)
        fun onLinkClick(link: String)
        fun onBoxGiftClick(data: ChannelMessage)
        fun onBaiShunAwardClick(baiShunAwardMessage: BaiShunAwardMessage)
        fun onJackpotClick(data: ChannelMessage)
    }

    companion object {
        /**
         * Adds a 1 px shadow offset 1 px downward, in the shadow colour; it sits in the companion
         * object so that every holder can call it on any TextView.
         */
        fun TextView.applyShadow() {
            // shadow
            this.apply {
                setShadowLayer(1f, 0f, 1f, ResourceUtil.getColor(R.color.shadow))
            }
        }
    }

    /**
     * Maps message types to holders: 1, 3, 4, 8, 14 and 17 share the plain message layout with
     * different holders, while 10, 13, 19, 24 and 31 inflate their own layouts. Any other number,
     * such as -1, falls back to BaseTextViewHolder.
     */
    override fun doCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseMessageHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemVideoRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseTextViewHolder(binding)
            }
            17 -> {
                val binding = ItemVideoRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NormalMessageViewHolder(binding)
            }
            3 -> {
                val binding = ItemVideoRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SystemViewHolder(binding)
            }
            14 -> {
                val binding = ItemVideoRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GuideViewHolder(binding)
            }
            4 -> {
                val binding = ItemVideoRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                JoinRoomViewHolder(binding)
            }
            8 -> {
                val binding = ItemVideoRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GiftViewHolder(binding)
            }
            19 -> {
                val binding = ItemVideoRoomEmojiMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmojiViewHolder(binding)
            }
            10 -> {
                BoxGiftViewHolder(ItemVideoRoomBoxGiftMessageAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            13 -> {
                FruitMachineViewHolder(ItemFruitMachineMessageAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            31 -> {
                BaiShunAwardHolder(ItemLiveBaiShunAwardMessageAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            24 -> {
                JackpotAwardV2Holder(ItemLiveJackpotAwardV2MessageAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                val binding = ItemVideoRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseTextViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When getItem returns null for a position, -1 is returned, which sends the row to the
        // default branch of doCreateViewHolder.
        return getItem(position)?.type ?: -1
    }
}
