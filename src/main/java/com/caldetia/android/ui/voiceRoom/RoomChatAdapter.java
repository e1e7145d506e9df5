/*
 * Renders a voice room's chat list in a RecyclerView. getItemViewType reads each ChannelMessage's
 * type, doCreateViewHolder inflates a layout and picks a holder class for that type, and
 * bindItemData passes the message to that holder's bindMessage. Every holder extends
 * MessageModelHolder. It provides the shared badge checks, the badge span builder and the
 * name-text setter, plus the binding for plain text messages. Holders keep the adapter context and
 * the listener they were given at creation. Most read JSON from content, ext, chatBubble or
 * userNameplateInfo through GsonConverter, then attach click-listener objects that carry the
 * holder and the message or the parsed object.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import clicks.SwitchClickListener;
import htmltext.HtmlTextHelper;
import movement.LinkTouchMovementMethod;
import presses.SwitchPressListener;
import span.SpanHelper;
import taps.SwitchTapListener;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.body.HotDegreeRankResultMessage;
import com.caldetia.android.data.body.UserRank;
import com.caldetia.android.data.model.Awards;
import com.caldetia.android.data.model.BaiShunAwardMessage;
import com.caldetia.android.data.model.ChatBubble;
import com.caldetia.android.data.model.Gift;
import com.caldetia.android.data.model.GiftCfRePushMessage;
import com.caldetia.android.data.model.LitaEmoji;
import com.caldetia.android.data.model.Nameplate;
import com.caldetia.android.data.model.NobleRoomChatMsg;
import com.caldetia.android.data.model.NobleTagBadgeInfo;
import com.caldetia.android.data.model.RecvStyle;
import com.caldetia.android.data.model.SVipChangeMessage;
import com.caldetia.android.data.model.SVipConfig;
import com.caldetia.android.data.model.UserNameplateInfo;
import com.caldetia.android.data.model.VoiceRoomAwardItem;
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;
import com.caldetia.android.data.model.VoiceRoomTopChangeMessage;
import com.caldetia.android.data.remote.FollowHostMessage;
import com.caldetia.android.data.remote.FollowRoomV2Message;
import com.caldetia.android.data.remote.VoiceRoomAd;
import com.caldetia.android.databinding.ItemVoiceChatWorshipMessageBinding;
import com.caldetia.android.databinding.LayoutRoomWorshipMessageBinding;
import com.caldetia.android.test.developer.TranslationDialog;
import com.caldetia.android.ui.advertising.MultiActionClickListener;
import com.caldetia.android.ui.binding.ImageViewBindingKt;
import com.caldetia.android.ui.categorizedSkill.SkillViewClickListener;
import com.caldetia.android.ui.chat.adapter.ChatActionDispatcher;
import com.caldetia.android.ui.chat.adapter.VoiceMusicClickListener;
import com.caldetia.android.ui.chat.adapter.ChatEventDispatcher;
import com.caldetia.android.ui.chat.adapter.ChatNoticeClickListener;
import com.caldetia.android.ui.chat.adapter.ChatTapDispatcher;
import com.caldetia.android.ui.chat.adapter.MultiTextClickListener;
import com.caldetia.android.ui.chat.fragment.ChatTextFormatter;
import com.caldetia.android.ui.dashboard.ViewClickDispatcher;
import com.caldetia.android.ui.home.fragment.DispatchClickListener;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.utils.ExtendKt;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.StringUtilsKt;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.vipLevel.VipLevelHelper;
import com.caldetia.android.ui.voiceRoom.adapter.NameplateInfoAdapter;
import com.caldetia.android.utils.ChatBubbleManager;
import com.caldetia.android.utils.DisplayUtils;
import com.caldetia.spannable.span.CenterImageSpan;
import com.caldetia.spannable.span.GlideImageSpan;
import com.caldetia.spannable.span.GradientSpan;
import com.caldetia.spannable.span.MarginSpan;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter over ChannelMessage items built on BaseRVAdapter. It overrides the doCreateViewHolder
 * and bindItemData hooks and reads messages with getItem(position). All per-type view logic lives
 * in the inner holder classes, and the adapter itself only chooses the class.
 */
public class RoomChatAdapter extends BaseRVAdapter<ChannelMessage, RecyclerView.ViewHolder> {

    /**
     * Passed to every holder when it is created. Holders use it for Glide requests and layout
     * managers, and GiftWorshipedHolder also reads it directly through RoomChatAdapter.this.
     */
    public final Context context;//上下文
    /**
     * Read once per holder inside doCreateViewHolder and kept in that holder's final field. It
     * must therefore be assigned before the list creates its first rows; a later assignment
     * reaches only holders created afterwards. It may be null: the badge checks and the rank
     * lookup test for null before calling it.
     */
    public RoomChatListener listener;  //语音房间的监听

    public RoomChatAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * 返回聊天室消息类型
     */
    @Override
    public final int getItemViewType(int position) {
        // When getItem yields null the method returns 1, so that row gets the plain text holder.
        // This is the same holder that unknown types receive in doCreateViewHolder's default
        // branch.
        ChannelMessage msg = getItem(position);
        if (msg != null) {
            //返回消息类型值
            return msg.type;
        }
        return 1;
    }

    /**
     * 创建聊天室消息布局ViewHolder，根据消息类型创建对应的布局
     */
    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;//上下文
        View itemView;
        //根据消息类型创建对应的布局
        switch (viewType) {
            // Type 1 and every unmatched type both produce MessageModelHolder with the text
            // layout. An unrecognised server type is therefore shown as an ordinary text bubble
            // rather than failing.
            case 1:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_text_message_adapter, parent, false);
                return new MessageModelHolder(itemView, context, listener);
            case 3:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_system_message_adapter, parent, false);
                return new SystemModelHolder(itemView, context, listener);
            case 4:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_welcome_message_adapter, parent, false);
                return new WelcomeModelHolder(itemView, context, listener);
            case 8:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_gift_message_adapter, parent, false);
                return new GiftHolder(itemView, context, listener);
            case 9:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_dice_message_adapter, parent, false);
                return new DiceMessageModelHolder(itemView, context, listener);
            case 10:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_box_gift_message_adapter, parent, false);
                return new BoxGiftHolder(itemView, context, listener);
            case 11:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_warm_message_adapter, parent, false);
                return new WarmingModelHolder(itemView, context, listener);
            case 12:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_crown_race_adapter, parent, false);
                return new CrownRaceHolder(itemView, context, listener);
            case 13:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_award_message_adapter, parent, false);
                return new AwardHolder(itemView, context, listener);
            case 14:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_guide_message_adapter, parent, false);
                return new GuideHolder(itemView, context, listener);
            case 15:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_hot_rank_message_adapter, parent, false);
                return new HotRankHolder(itemView, context, listener);
            case 16:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_open_gift_panel_message_adapter, parent, false);
                return new RoomGiftPanelOpenHolder(itemView, context, listener);
            case 17:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_normal_message_adapter, parent, false);
                return new NormalHolder(itemView, context, listener);
            case 19:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_emoji_message_adapter, parent, false);
                return new EmojiMessageModelHolder(itemView, context, listener);
            case 20:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_noble_message_adapter, parent, false);
                return new NobleHolder(itemView, context, listener);
            case 21:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_jackpot_award_message_adapter, parent, false);
                return new JackpotAwardHolder(itemView, context, listener);
            case 22:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_open_select_user_message_adapter, parent, false);
                return new OpenSelectUserHolder(itemView, context, listener);
            case 23:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_ktv_open_state_message_adapter, parent, false);
                return new KTVOpenStatusHolder(itemView, context, listener);
            case 24:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_jackpot_award_v2_message_adapter, parent, false);
                return new JackpotAwardV2Holder(itemView, context, listener);
            case 25:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_luck_award_message_adapter, parent, false);
                return new DiamonLuckAwardHolder(itemView, context, listener);
            case 26:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_tutu_award_v2_message_adapter, parent, false);
                return new TutuAwardV1Holder(itemView, context, listener);
            // Types 20 and 27 inflate the same noble layout but bind it differently. NobleHolder
            // parses NobleRoomChatMsg, while SVipChangeHolder parses SVipChangeMessage, and both
            // write into R.id.contentText.
            case 27:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_noble_message_adapter, parent, false);
                return new SVipChangeHolder(itemView, context, listener);
            case 28:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_follow_host_message_adapter, parent, false);
                return new FollowHostdHolder(itemView, context, listener);
            case 29:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_gift_worship_message, parent, false);
                return new GiftWorshipHolder(itemView, context, listener);
            case 30:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_worship_message, parent, false);
                return new GiftWorshipedHolder(itemView, context, listener);
            case 31:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_bai_shun_award_message_adapter, parent, false);
                return new BaiShunAwardHolder(itemView, context, listener);
            case 32:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_follow_room_v2_message_adapter, parent, false);
                return new FollowRoomV2Holder(itemView, context, listener);
            case 33:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_follow_room_v3_message_adapter, parent, false);
                return new FollowRoomV3Holder(itemView, context, listener);
            case 34:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_ad_message_adapter, parent, false);
                return new RoomAdHolder(itemView, context, listener);
            case 35:
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_gift_cfre_push_message_adapter, parent, false);
                return new GiftCfRePusHHolder(itemView, context, listener);
            // Types 2, 5, 6, 7 and 18, like any other value without a case, reach this branch and
            // are shown with the text-message holder.
            default:
                //如果无法识别，则按照普通消息展示
                itemView = androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_text_message_adapter, parent, false);
                return new MessageModelHolder(itemView, context, listener);
        }
    }

    /**
     * 布置具体消息数据
     */
    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, ChannelMessage data, int position) {
        // The cast holds for every holder this adapter creates, because each one extends
        // MessageModelHolder; bindMessage then runs the subclass override. Any exception thrown
        // while binding is printed and swallowed, for example from an empty award list or a null
        // field read inside a holder. In that case the row keeps whatever the recycled views last
        // showed for the steps that had not yet run.
        MessageModelHolder holderView = (MessageModelHolder) viewHolder;
        try {
            holderView.bindMessage(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 房间聊天消息Holder
     */
    public class MessageModelHolder extends RecyclerView.ViewHolder {
        /**
         * The base constructor looks up every view once. A layout inflated for another message
         * type may lack some of these ids, and findViewById then leaves that field null.
         */
        public final CircleImageView avatar; //用户头像
        public final TextView nameText; //用户昵称
        public final TextView contentText; //聊天消息
        public final AvatarBorderView levelBadge; //等级标识
        public final ImageView vipIcon;
        public final Context context;
        public final RoomChatListener listener;
        public final RecyclerView nameplateList;
        /**
         * Not final, unlike its neighbours. It shows the noble tag badge only in the compact
         * branch of bindMessage, with a width scaled from the badge's aspect ratio.
         */
        public ImageView giftBadge;
        public final ImageView newUserIcon;
        public final ImageView valuableIcon;
        public final ImageView discountIcon;
        /**
         * Not final because FollowRoomV3Holder assigns it again in its own constructor.
         */
        public RelativeLayout bubbleLayout; // 聊天气泡布局
        /**
         * The four corner pendants are filled from RecvStyle corner URLs when a styled bubble
         * applies. Every fallback path clears them with an empty URL, so a recycled row never
         * keeps pendants from an earlier sender.
         */
        public final AvatarBorderView topRightFrame; // 气泡右上角挂件
        public final AvatarBorderView topLeftFrame; // 气泡左上角挂件
        public final AvatarBorderView bottomLeftFrame; // 气泡左下角挂件
        public final AvatarBorderView bottomRightFrame; // 气泡右下角挂件
        /**
         * Pixel sizes converted from dp once per holder. marginSmall is the width of the
         * MarginSpan after each URL badge, and marginMedium with iconSize gives the VIP frame span
         * its 30 by 14 dp size.
         */
        public final int marginSmall = DimenUtils.INSTANCE.dip2px(4F);// 文字间距
        public final int marginMedium = DimenUtils.INSTANCE.dip2px(30F);// 等级标识宽度
        public final int iconSize = DimenUtils.INSTANCE.dip2px(14F); //图标大小

        /**
         * 初始化相关控件
         */
        public MessageModelHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView);
            this.context = context;
            this.listener = listener;
            contentText = itemView.findViewById(R.id.contentText);
            avatar = itemView.findViewById(R.id.iconView);
            nameText = itemView.findViewById(R.id.nameText_3);
            bubbleLayout = itemView.findViewById(R.id.bubbleLayout);
            topLeftFrame = itemView.findViewById(R.id.seatAvatar3);
            topRightFrame = itemView.findViewById(R.id.seatAvatar4);
            bottomRightFrame = itemView.findViewById(R.id.seatAvatar1);
            bottomLeftFrame = itemView.findViewById(R.id.seatAvatar2);
            nameplateList = itemView.findViewById(R.id.nameplateList);
            levelBadge = itemView.findViewById(R.id.levelBadge);
            vipIcon = itemView.findViewById(R.id.vipIcon);
            giftBadge = itemView.findViewById(R.id.giftBadge);
            giftBadge = itemView.findViewById(R.id.giftBadge);
            newUserIcon = itemView.findViewById(R.id.newUserIcon);
            valuableIcon = itemView.findViewById(R.id.valuableIcon);
            discountIcon = itemView.findViewById(R.id.discountIcon);
        }

        /**
         * 是否为新用户
         */
        public final boolean isNewUser(ChannelMessage message) {
            // Returns true only when the message is non-null, userType contains the tag
            // voice_room_new_user, and a listener exists. The final answer comes from
            // listener.isNewUserEnabled(), so that switch can hide the badge even for tagged
            // users. contains is a substring test, so one userType string can carry several tags,
            // and each check finds its own.
            if (message == null) return false;
            String userTags = message.userType;
            if (!TextUtils.isEmpty(userTags) && userTags.contains("voice_room_new_user") && listener != null) {
                return listener.isNewUserEnabled();
            }
            return false;
        }

        /**
         * 是否为超值用户
         */
        public final boolean isValuableUser(ChannelMessage message) {
            if (message == null) return false;
            // Same structure as isNewUser, but matching voice_room_valuable_user. The match is
            // case-sensitive, so a tag with different casing returns false.
            if (!TextUtils.isEmpty(message.userType) && message.userType.contains("voice_room_valuable_user") && listener != null) {
                return listener.isValuableUserEnabled();
            }
            return false;
        }

        /**
         * 是否为折扣用户
         */
        public final boolean hasDiscountUser(ChannelMessage message) {
            if (message == null) return false;
            // Matches the upper-case tag VOICE_ROOM_HAS_DISCOUNT_USER_TYPE. Because contains is
            // case-sensitive, a lower-case spelling of this tag would not count.
            if (!TextUtils.isEmpty(message.userType) && message.userType.contains("VOICE_ROOM_HAS_DISCOUNT_USER_TYPE") && listener != null) {
                return listener.isValuableUserEnabled();
            }
            return false;
        }

        /**
         * 设置聊天消息文字
         */
        public final void setMessageText(TextView textView, ChannelMessage message, boolean isNewUser, boolean isValuableUser, boolean hasDiscount) {
            // Writes nothing when senderUserName is null, so the view keeps its earlier text.
            // Otherwise the badges are built into a fresh builder first, and the name is placed
            // before them for a gradient SVIP or after them otherwise.
            if (message.senderUserName == null) return;
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            appendBadges(textView, message, spanBuilder, isNewUser, isValuableUser, hasDiscount);
            SVipConfig svipConfig = VipLevelHelper.Companion.getInstance().getSvipConfig(message.senderSVipLevel);
            if (svipConfig != null && svipConfig.checkGradientColor()) {
                // 漸變色
                String name = ChatTextFormatter.format(message.senderUserName);
                // In the gradient case the name and a newline are inserted at index 0, ahead of
                // the badge placeholders, so the name sits on its own line above the badges. The
                // GradientSpan covers exactly 0 to name.length(). For example, "Ann" with two
                // drawable badges gives "Ann\n//", and the span covers indices 0 to 3.
                spanBuilder.insert(0, name + "\n");
                GradientSpan gradientSpan = new GradientSpan(new int[]{svipConfig.getC1Color(), svipConfig.getC2Color()});
                spanBuilder.setSpan(gradientSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spanBuilder);
            } else {
                // Without a gradient the name follows the badges on the same line. setNameColor
                // then colours the TextView as a whole rather than a span, with "#ffffff" passed
                // as the fallback colour.
                spanBuilder.append(ChatTextFormatter.format(message.senderUserName));
                textView.setText(spanBuilder);
                VipLevelHelper.Companion.getInstance().setNameColor(message.senderSVipLevel, message.senderVipLevel, textView, "#ffffff");
            }
        }

        /**
         * 设置用户昵称前面的徽章
         */
        public final void appendBadges(TextView textView, ChannelMessage message, SpannableStringBuilder spanBuilder, boolean isNewUser, boolean isValuableUser, boolean hasDiscount) {
            // Builds badges in two groups. The drawable badges (valuable, new, discount) are each
            // inserted at index 0, so the last one inserted ends up first. The URL badges (SVIP
            // badge, VIP frame, noble tag) are appended at the end, each followed by a "/" with a
            // MarginSpan of marginSmall. With every flag and URL present, the builder starts
            // discount, new, valuable, then SVIP, frame, noble.
            if (message.senderUserName == null) return;
            //获取贵族标识信息
            NobleTagBadgeInfo giftBadgeInfo = message.getNobleTagBadgeInfo();
            //获取等级标识
            String svipAvatarFrame = VipLevelHelper.Companion.getVipAvatarFrameUrl(message.senderVipLevel);
            //获取svip配置
            SVipConfig svipConfig = VipLevelHelper.Companion.getInstance().getSvipConfig(message.senderSVipLevel);
            //显示超值用户
            if (isValuableUser) {
                Drawable drawable = ResourceUtil.getDrawable(R.drawable.img_room_chat_adapter_drawable_3);
                if (drawable != null) {
                    // The "/" is only a placeholder character. The CenterImageSpan over index 0 to
                    // 1 draws the 14 dp square drawable in its place, with a 4 dp right margin and
                    // no left margin.
                    int w = DimenUtils.INSTANCE.dip2px(14);
                    int margin = DimenUtils.INSTANCE.dip2px(4f);
                    drawable.setBounds(0, 0, w, w);
                    spanBuilder.insert(0, "/");
                    CenterImageSpan imageSpan = new CenterImageSpan(drawable);
                    imageSpan.marginRect.left = 0;
                    imageSpan.marginRect.right = margin;
                    spanBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            //显示新人标识
            if (isNewUser) {
                Drawable drawable = ResourceUtil.getDrawable(R.drawable.img_room_chat_adapter_drawable_2);
                if (drawable != null) {
                    int w = DimenUtils.INSTANCE.dip2px(14);
                    int margin = DimenUtils.INSTANCE.dip2px(4f);
                    drawable.setBounds(0, 0, w, w);
                    spanBuilder.insert(0, "/");
                    CenterImageSpan imageSpan = new CenterImageSpan(drawable);
                    imageSpan.marginRect.left = 0;
                    imageSpan.marginRect.right = margin;
                    spanBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            //显示折扣标识
            if (hasDiscount) {
                // The discount drawable is 18 dp wide and 14 dp high, unlike the 14 dp squares
                // used for the valuable and new-user badges.
                Drawable drawable = ResourceUtil.getDrawable(R.drawable.img_room_chat_adapter_drawable);
                if (drawable != null) {
                    int h = DimenUtils.INSTANCE.dip2px(14);
                    int w = DimenUtils.INSTANCE.dip2px(18);
                    int margin = DimenUtils.INSTANCE.dip2px(4f);
                    drawable.setBounds(0, 0, w, h);
                    spanBuilder.insert(0, "/");
                    CenterImageSpan imageSpan = new CenterImageSpan(drawable);
                    imageSpan.marginRect.left = 0;
                    imageSpan.marginRect.right = margin;
                    spanBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The SVIP badge is added only when checkUrl passes. Its width follows the configured
            // ratio: if dip2px(14) returns 28 and the ratio is 2.5, the width is (int)(28 * 2.5) =
            // 70 px.
            if (svipConfig != null && svipConfig.checkUrl()) {
                int h = DimenUtils.INSTANCE.dip2px(14);
                int w = (int) (h * svipConfig.getRatio());
                GlideImageSpan imageSpan = new GlideImageSpan(textView, svipConfig.getBadge());
                imageSpan.setDrawableSize(w, h);
                SpanHelper.append(spanBuilder, "/", imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpanHelper.append(spanBuilder, "/", new MarginSpan(marginSmall, 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The VIP frame is sized marginMedium by iconSize. An empty URL from
            // getVipAvatarFrameUrl means no frame badge is added.
            if (!TextUtils.isEmpty(svipAvatarFrame)) {
                GlideImageSpan imageSpan = new GlideImageSpan(textView, svipAvatarFrame);
                imageSpan.setDrawableSize(marginMedium, iconSize);
                SpanHelper.append(spanBuilder, "/", imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpanHelper.append(spanBuilder, "/", new MarginSpan(marginSmall, 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The noble badge needs a URL and a positive width and height. Its width keeps the
            // source aspect ratio against a 14 dp height: width 60, height 20 and a dip(14) of 28
            // give (int)(60 / 20 * 28) = 84. Multiplying by 1.0F first keeps the division in
            // floating point, so 50 / 20 stays 2.5 instead of becoming 2.
            if (giftBadgeInfo != null && !TextUtils.isEmpty(giftBadgeInfo.getUrl())
                    && giftBadgeInfo.getWidth() > 0 && giftBadgeInfo.getHeight() > 0) {
                int iconWidth = (int) (giftBadgeInfo.getWidth() * 1.0F / giftBadgeInfo.getHeight() * ExtendKt.dip(14));
                int iconHeight = DimenUtils.INSTANCE.dip2px(14F);
                GlideImageSpan imageSpan = new GlideImageSpan(textView, giftBadgeInfo.getUrl());
                imageSpan.setDrawableSize(iconWidth, iconHeight);
                SpanHelper.append(spanBuilder, "/", imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpanHelper.append(spanBuilder, "/", new MarginSpan(marginSmall, 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        /**
         * Binds a plain text message in this order: content, avatar, nickname colour, one of two
         * badge layouts, bubble style, then click listeners. Each subclass overrides this method
         * completely and none calls super, so none of this runs for other message types.
         */
        public void bindMessage(ChannelMessage data) {
            if (data == null)
                return;

            String parsedText = data.content;
            contentText.setText(parsedText);
            // The placeholder covers the loading time, and dontAnimate turns off Glide's default
            // transition, so a recycled row swaps avatars without a fade.
            com.bumptech.glide.Glide.with(context).load(data.senderUserAvatar).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(avatar);
            String nickname = data.senderUserName;
            nameText.setText(nickname);
            // The nickname colour depends on both the SVIP and the VIP level. "#ffffff" is the
            // fallback argument passed to setNameColor.
            VipLevelHelper.Companion.getInstance().setNameColor(data.senderSVipLevel, data.senderVipLevel, nameText, "#ffffff");
            //获取用户铭牌信息
            String nameplateJson = data.userNameplateInfo;
            boolean isNewUser = isNewUser(data);
            boolean isValuableUser = isValuableUser(data);
            boolean hasDiscountUser = hasDiscountUser(data);
            List<Nameplate> nameplates = null;
            // Nameplates come from a JSON string. An empty string, or a parse that yields null,
            // leaves nameplates null, which is treated the same as an empty list.
            if (!TextUtils.isEmpty(nameplateJson)) {
                UserNameplateInfo userNamePlateInfo = GsonConverter.fromJson(nameplateJson, UserNameplateInfo.class);
                if (userNamePlateInfo != null) {
                    nameplates = userNamePlateInfo.getNameplates();
                }
            }
            // The rank is looked up per sender id through the listener. Without a listener there
            // is no rank, and the compact badge layout may be used.
            UserRank userRank = (listener != null) ? listener.getUserRank(data.senderId) : null;
            NobleTagBadgeInfo giftBadge = data.getNobleTagBadgeInfo();
            SVipConfig svipConfig = VipLevelHelper.Companion.getInstance().getSvipConfig(data.senderSVipLevel);
            boolean hasUserRank = userRank != null;
            boolean hasNameplates = nameplates != null && !nameplates.isEmpty();
            // Chooses between two badge layouts. A gradient SVIP name, any nameplate, or any rank
            // object hides every fixed badge view and puts all badges into nameplateList;
            // otherwise nameplateList is hidden and the fixed views are used. A rank object alone
            // is enough, even when none of its ranks is 1 to 3.
            if ((svipConfig != null && svipConfig.checkGradientColor()) || hasNameplates || hasUserRank) {
                levelBadge.setVisibility(View.GONE);
                vipIcon.setVisibility(View.GONE);
                this.giftBadge.setVisibility(View.GONE);
                newUserIcon.setVisibility(View.GONE);
                valuableIcon.setVisibility(View.GONE);
                discountIcon.setVisibility(View.GONE);
                nameplateList.setVisibility(View.VISIBLE);
                // When the sender already has nameplates, the extra items are inserted into that
                // same list; otherwise they go into a new empty list.
                List<Nameplate> nameplatesData = nameplates == null ? new ArrayList<>() : nameplates;
                String vipAvatarBorder = VipLevelHelper.Companion.getVipAvatarFrameUrl(data.senderVipLevel);
                // 时/日/周榜信息
                if (userRank != null) {
                    // Each period adds a nameplate only for places 1 to 3, so 0 or 4 adds nothing.
                    // Every item is added at index 0, so later inserts come first: with hour 2,
                    // day 1 and week 3, the list begins week, day, hour. The ids -11, -12 and -13
                    // travel with the place number, and the VIP frame URL is passed along as the
                    // image.
                    int lastWeekRank = userRank.getLastWeekRank();
                    int lastDayRank = userRank.getLastDayRank();
                    int lastHourRank = userRank.getLastHourRank();
                    if (lastHourRank >= 1 && lastHourRank <= 3) {
                        nameplatesData.add(0, new Nameplate("-11", vipAvatarBorder, DimenUtils.INSTANCE.dip2px(30F), DimenUtils.INSTANCE.dip2px(14F), lastHourRank, null));
                    }
                    if (lastDayRank >= 1 && lastDayRank <= 3) {
                        nameplatesData.add(0, new Nameplate("-12", vipAvatarBorder, DimenUtils.INSTANCE.dip2px(30F), DimenUtils.INSTANCE.dip2px(14F), lastDayRank, null));
                    }

                    if (lastWeekRank >= 1 && lastWeekRank <= 3) {
                        nameplatesData.add(0, new Nameplate("-13", vipAvatarBorder, DimenUtils.INSTANCE.dip2px(30F), DimenUtils.INSTANCE.dip2px(14F), lastWeekRank, null));
                    }
                }
                // 贵族标识
                if (giftBadge != null) {
                    // The noble nameplate uses the same aspect-ratio width as appendBadges: width
                    // 40 and height 20 give twice dip(14). A zero or negative size adds nothing.
                    int iconWidth = giftBadge.getWidth();
                    int icoHeight = giftBadge.getHeight();
                    if (iconWidth > 0 && icoHeight > 0) {
                        nameplatesData.add(0, new Nameplate("-4", giftBadge.getUrl(), (int) (iconWidth * 1.0F / icoHeight * ExtendKt.dip(14)), DimenUtils.INSTANCE.dip2px(14F), null, null));
                    }
                }
                //添加等级标识
                if (!TextUtils.isEmpty(vipAvatarBorder)) {
                    // The id -2 is used both for this VIP frame, which carries senderVipLevel, and
                    // for the SVIP badge below, which carries no level.
                    nameplatesData.add(0, new Nameplate("-2", vipAvatarBorder, DimenUtils.INSTANCE.dip2px(30F), DimenUtils.INSTANCE.dip2px(14F), null, data.senderVipLevel));
                }
                int icoHeight = DimenUtils.INSTANCE.dip2px(14F);
                // The SVIP badge needs a badge URL and a non-null ratio. A ratio of 3 with a 28 px
                // height gives a width of 84 px.
                if (svipConfig != null && !TextUtils.isEmpty(svipConfig.getBadge()) && svipConfig.getRatio() != null) {
                    int iconWidth = (int) (svipConfig.getRatio() * icoHeight);
                    nameplatesData.add(0, new Nameplate("-2", svipConfig.getBadge(), iconWidth, icoHeight, null, null));
                }
                //超值用户,最后插入以排在第一位
                if (isValuableUser) {
                    // Resource-backed nameplates carry no id or URL; setResId supplies the
                    // drawable. Valuable and new-user badges are 14 dp square, and the discount
                    // badge is 18 by 14 dp.
                    Nameplate nameplate = new Nameplate(null, null, icoHeight, icoHeight, null, null);
                    nameplate.setResId(R.drawable.img_room_chat_adapter_drawable_3);
                    nameplatesData.add(0, nameplate);
                }
                //新人用户
                if (isNewUser) {
                    Nameplate nameplate = new Nameplate(null, null, icoHeight, icoHeight, null, null);
                    nameplate.setResId(R.drawable.img_room_chat_adapter_drawable_2);
                    nameplatesData.add(0, nameplate);
                }
                //折扣用户
                if (hasDiscountUser) {
                    Nameplate nameplate = new Nameplate(null, null, DimenUtils.INSTANCE.dip2px(18), icoHeight, null, null);
                    nameplate.setResId(R.drawable.img_room_chat_adapter_drawable);
                    nameplatesData.add(0, nameplate);
                }
                // After every insert the list runs, from index 0: discount, new user, valuable,
                // SVIP badge, VIP frame, noble, week, day and hour rank, then the sender's own
                // nameplates. The constants 1 and 0 are the flexbox library's
                // FlexDirection.ROW_REVERSE, FlexWrap.NOWRAP and JustifyContent.FLEX_START, so the
                // badges stay on one line in reversed row direction.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, 1);
                flexboxLayoutManager.setFlexWrap(0);
                if (flexboxLayoutManager.getJustifyContent() != 0) {
                    flexboxLayoutManager.setJustifyContent(0);
                    flexboxLayoutManager.requestLayout();
                }
                nameplateList.setLayoutManager(flexboxLayoutManager);
                NameplateInfoAdapter nameplateInfoAdapter = new NameplateInfoAdapter();
                // A new layout manager and adapter are created on every bind, so the row shows
                // only this message's nameplates, never those of a recycled row.
                nameplateInfoAdapter.setDataSilently(nameplatesData);
                nameplateList.setAdapter(nameplateInfoAdapter);
            } else {
                // Compact branch: each badge has a fixed view. setDefaultVipAvatarFrame and
                // showBadge update the level frame and the SVIP icon directly on those views.
                nameplateList.setVisibility(View.GONE);
                newUserIcon.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
                valuableIcon.setVisibility(isValuableUser ? View.VISIBLE : View.GONE);
                discountIcon.setVisibility(hasDiscountUser ? View.VISIBLE : View.GONE);
                // 用户等级显示
                VipLevelHelper.Companion.setDefaultVipAvatarFrame(data.senderVipLevel, levelBadge);
                VipLevelHelper.Companion.getInstance().showBadge(data.senderSVipLevel, vipIcon, false, null);
                // 贵族标识
                if (giftBadge == null) {
                    this.giftBadge.setVisibility(View.GONE);
                } else {
                    int iconWidth = giftBadge.getWidth();
                    int icoHeight = giftBadge.getHeight();

                    if (iconWidth <= 0 || icoHeight <= 0) {
                        this.giftBadge.setVisibility(View.GONE);
                    } else {
                        // The badge width is written into the existing LayoutParams and keeps the
                        // aspect ratio against a 14 dp height, as in appendBadges. A missing or
                        // non-positive size hides the view instead.
                        this.giftBadge.getLayoutParams().width = (int) (iconWidth * 1.0F / icoHeight * ExtendKt.dip(14));
                        com.bumptech.glide.Glide.with(this.context).load(giftBadge.getUrl()).into(this.giftBadge);
                        this.giftBadge.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A custom bubble is used only when chatBubble is non-empty, parses, and has a
            // RecvStyle. In that case applyBubbleStyle is called with 2, and the four pendants
            // take the RecvStyle corner URLs. The other three paths restore the default
            // background, white text, 8 by 6 dp padding and empty pendants, which a recycled
            // holder needs after it has shown a styled bubble.
            if (!TextUtils.isEmpty(data.chatBubble)) {
                ChatBubble chatBubble = GsonConverter.fromJson(data.chatBubble, ChatBubble.class);
                if (chatBubble != null) {
                    RecvStyle recvStyle = chatBubble.getRecvStyle();
                    if (recvStyle != null) {
                        //设置气泡样式
                        ChatBubbleManager.getInstance().applyBubbleStyle(chatBubble, contentText, bubbleLayout, 2);
                        //设置四个角的挂件
                        topLeftFrame.setAvatarFrameUrl(recvStyle.getLeftTopUrl());
                        topRightFrame.setAvatarFrameUrl(recvStyle.getRightTopUrl());
                        bottomRightFrame.setAvatarFrameUrl(recvStyle.getRightBottomUrl());
                        bottomLeftFrame.setAvatarFrameUrl(recvStyle.getLeftBottomUrl());
                    } else {
                        // 设置气泡
                        bubbleLayout.setBackgroundResource(R.drawable.bg_room_chat_adapter_bubble_layout);
                        // The padding is written explicitly so a recycled holder drops any padding
                        // left from an earlier message's bubble style.
                        bubbleLayout.setPadding(DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(6));
                        // 设置文字颜色
                        contentText.setTextColor(ResourceUtil.getColor(R.color.white));
                        // 清除挂件
                        topLeftFrame.setAvatarFrameUrl("");
                        topRightFrame.setAvatarFrameUrl("");
                        bottomRightFrame.setAvatarFrameUrl("");
                        bottomLeftFrame.setAvatarFrameUrl("");
                    }
                } else {
                    bubbleLayout.setBackgroundResource(R.drawable.bg_room_chat_adapter_bubble_layout);
                    contentText.setTextColor(ResourceUtil.getColor(R.color.white));
                    // 清除挂件
                    topLeftFrame.setAvatarFrameUrl("");
                    topRightFrame.setAvatarFrameUrl("");
                    bottomRightFrame.setAvatarFrameUrl("");
                    bottomLeftFrame.setAvatarFrameUrl("");
                    bubbleLayout.setPadding(DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(6));
                }
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.bg_room_chat_adapter_bubble_layout);
                contentText.setTextColor(ResourceUtil.getColor(R.color.white));
                // 清除挂件
                topLeftFrame.setAvatarFrameUrl("");
                topRightFrame.setAvatarFrameUrl("");
                bottomRightFrame.setAvatarFrameUrl("");
                bottomLeftFrame.setAvatarFrameUrl("");
                bubbleLayout.setPadding(DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(6));
            }

            //设置点击监听
            avatar.setOnClickListener(new ChatMessageClickListener(this, data));
            nameText.setOnClickListener(new ChatMessageTapListener(this, data));
            TranslationDialog.Companion.setupDoubleTapCopy(contentText);
        }
    }

    /**
     * 欢迎信息Holder，继承自消息Holder
     */
    public class WelcomeModelHolder extends MessageModelHolder {
        /**
         * titleText is looked up by R.id.contentText, the same id the base class uses for
         * contentText, so both fields refer to one TextView.
         */
        public final TextView titleText;
        public final ImageView actionIcon;
        public final View actionView;
        public final RoomChatListener welcomeListener;

        public WelcomeModelHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            titleText = itemView.findViewById(R.id.contentText);
            actionView = itemView.findViewById(R.id.actionView);
            actionIcon = itemView.findViewById(R.id.actionIcon);
            // The movement method is set once here and stays in place for every later bind of this
            // holder.
            titleText.setMovementMethod(LinkTouchMovementMethod.getInstance());
            welcomeListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;

            boolean isNewUser = isNewUser(data);
            boolean isValuableUser = isValuableUser(data);
            boolean hasDiscountUser = hasDiscountUser(data);
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            // titleText is passed as the host view for the Glide badge spans, and the badges
            // occupy the start of the builder before the welcome text is appended.
            appendBadges(titleText, data, spanBuilder, isNewUser, isValuableUser, hasDiscountUser);
            String name = ChatTextFormatter.format(data.senderUserName);
            SVipConfig vipConfig = VipLevelHelper.Companion.getInstance().getSvipConfig(data.senderSVipLevel);
            if (vipConfig != null && vipConfig.checkGradientColor()) {
                // firstInRoom takes priority over newbie when both are set; otherwise the plain
                // user text is used. The layout string carries no name, so the content is newline,
                // name, newline, text, and the name always starts at index 1 within it. For
                // example, with 5 badge characters before it, nameStart = 5 + 1 = 6 and nameEnd =
                // 6 + name.length().
                int welcomeLayout = data.firstInRoom ? R.string.room_welcome_noble_layout : data.newbie ? R.string.room_welcome_king_layout : R.string.room_welcome_user_layout;
                String content = "\n" + name + "\n" + ResourceUtil.getString(welcomeLayout);
                int nameStart = spanBuilder.length() + content.indexOf(name);
                int nameEnd = nameStart + name.length();
                spanBuilder.append(content);
                GradientSpan gradientSpan = new GradientSpan(new int[]{vipConfig.getC1Color(), vipConfig.getC2Color()});
                spanBuilder.setSpan(gradientSpan, nameStart, nameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // In this branch the name is formatted into the string, and indexOf finds its
                // first occurrence. If the surrounding text contains the name earlier (a
                // one-letter name, say), the colour lands on that earlier match. The colour comes
                // from getNickColor for the VIP level, with "#FFF265" passed as the fallback to
                // parseColorSafe.
                String welcomeContent = ResourceUtil.getString(R.string.room_welcome_user, name);
                if (data.firstInRoom) {
                    welcomeContent = ResourceUtil.getString(R.string.room_welcome_noble, name);
                } else if (data.newbie) {
                    welcomeContent = ResourceUtil.getString(R.string.room_welcome_king, name);
                }
                int nameStart = spanBuilder.length() + welcomeContent.indexOf(name);
                int nameEnd = nameStart + name.length();
                spanBuilder.append(welcomeContent);
                String color = VipLevelHelper.Companion.getInstance().getNickColor(data.senderVipLevel);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtil.parseColorSafe(color, "#FFF265"));
                spanBuilder.setSpan(colorSpan, nameStart, nameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            titleText.setText(spanBuilder);

            // The action icon appears only when all three hold: the message is a newbie welcome,
            // the listener reports isSelfUserEnabled, and the sender is not the current user. A
            // user therefore never gets the action on their own welcome. welcomeListener is
            // dereferenced whenever newbie is true, so it must be non-null then. playDiceType 0
            // picks the first background and any other value picks the second.
            if (data.newbie && welcomeListener.isSelfUserEnabled()
                    && data.senderId.longValue() != CurrentUserHelper.INSTANCE.getCurrentUserId()) {
                actionView.setVisibility(View.VISIBLE);
                actionIcon.setVisibility(View.VISIBLE);
                if (data.playDiceType == 0) {
                    actionIcon.setBackgroundResource(R.drawable.bg_room_chat_adapter_action_icon);
                } else {
                    actionIcon.setBackgroundResource(R.drawable.bg_room_chat_adapter_action_icon_2);
                }
            } else {
                actionView.setVisibility(View.GONE);
                actionIcon.setVisibility(View.GONE);
            }
            //设置点击监听
            titleText.setOnClickListener(new WelcomeMessageClickListener(this, data));
            actionIcon.setOnClickListener(new WelcomeMessageLikeListener(this, data));
            TranslationDialog.Companion.setupDoubleTapCopy(titleText);
        }
    }

    /**
     * 奖励信息Holder，继承自消息Holder
     */
    public class AwardHolder extends MessageModelHolder {
        /**
         * root is the whole item view, so a tap anywhere on the award row reaches the listener.
         */
        public final View root;
        public static final int DEFAULT_FLAG = 0;
        public final TextView titleText;
        public final TextView awardNameText;
        public final TextView awardValueText;
        public final ImageView awardIcon;
        public final RoomChatListener awardListener;

        public AwardHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.root = itemView;
            titleText = itemView.findViewById(R.id.titleText_7);
            TextView titleText2 = itemView.findViewById(R.id.titleText2);
            awardIcon = itemView.findViewById(R.id.awardIcon);
            awardNameText = itemView.findViewById(R.id.awardNameText);
            awardValueText = itemView.findViewById(R.id.awardValueText);
            awardListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            // 绑定基本数据
            String title = data.senderUserName;
            titleText.setText(title);
            // Only the first lottery award is shown. The list must be non-null and non-empty;
            // otherwise get throws, bindItemData catches it, and the award views keep their
            // earlier content.
            VoiceRoomAwardItem item = data.lotteryAwardsList.get(DEFAULT_FLAG);
            String awardImg = item.getAwardImg();
            ImageViewBindingKt.loadImage(awardIcon, awardImg, 0, false);
            awardNameText.setText(item.getAwardName());
            // The award value is formatted through getLitaString into the room_chat_award_amount
            // template.
            String awardValueText = StringUtilsKt.getLitaString(R.string.room_chat_award_amount, item.getAwardValue());
            this.awardValueText.setText(awardValueText);
            // ViewClickDispatcher is created with code 5, this holder and the message, and the
            // whole row is the click target.
            ViewClickDispatcher clickListener = new ViewClickDispatcher(5, this, data);
            root.setOnClickListener(clickListener);
        }
    }

    /**
     * 引导信息的Holder，继承自消息Holder
     */
    public class GuideHolder extends MessageModelHolder {
        public static final int DEFAULT_FLAG = 0;
        public final TextView textView;
        public final RoomChatListener guideListener;

        public GuideHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            guideListener = listener;
        }

        /**
         * 绑定引导信息消息
         */
        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            //获取聊天文本
            String content = data.content;
            // The content is shown as plain text, and a ChatNoticeClickListener with code 4 is
            // then attached to the same view.
            textView.setText(content);
            //设置消息的点击监听器
            textView.setOnClickListener(new ChatNoticeClickListener(4, this, data));
        }
    }

    /**
     * 热度信息Holder，继承自消息Holder
     */
    public class HotRankHolder extends MessageModelHolder {
        public final TextView textView;
        public static final int DEFAULT_FLAG = 0;
        public final RoomChatListener rankListener;

        public HotRankHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            rankListener = listener;
        }

        /**
         * 绑定热度信息内容
         */
        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            // 绑定热度信息
            String bodyStr = data.content;
            // When content is empty the method returns before the listener is attached, so the row
            // keeps its earlier text and listener.
            if (TextUtils.isEmpty(bodyStr))
                return;
            HotDegreeRankResultMessage rankBody = GsonConverter.fromJson(bodyStr, HotDegreeRankResultMessage.class);
            if (rankBody != null) {
                // msgType 1 reports a rank change; any other value reports whether the room
                // reached the top of the hot rank.
                if (rankBody.getMsgType() == 1) {
                    Integer rankResult = rankBody.getRank();
                    // A rank below 11 (10 or lower, including 0 and negatives) uses the rank-up
                    // text. A null rank or a rank of 11 and above uses the top text. For rank 4,
                    // the rank label and the nickname are both wrapped in bold font tags and
                    // formatted into room_chat_hot_rank_up.
                    if (rankResult != null && rankResult < 11) {
                        String rank = "<font><b>" + ResourceUtil.getString(R.string.room_chat_hot_rank_result, rankResult) + "</b> </font>";
                        // The nickname is HTML-escaped because it is embedded in a markup string.
                        // String.valueOf turns a null nick into the text "null".
                        String title = "<font><b>" + TextUtils.htmlEncode(String.valueOf(rankBody.getUserNick())) + "</b> </font>";
                        // From API 24 the formatted string goes through k_2.d. Older versions pass
                        // the same resource and arguments to HtmlTextHelper.setHtmlText.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && textView != null) {
                            textView.setText(androidx.core.app.k_2.d(ResourceUtil.getString(R.string.room_chat_hot_rank_up, rank, title)));
                        } else if (textView != null) {
                            HtmlTextHelper.setHtmlText(R.string.room_chat_hot_rank_up, new Object[]{rank, title}, textView);
                        }
                    } else {
                        textView.setText(ResourceUtil.getString(R.string.room_chat_hot_rank_top));
                    }
                } else {
                    // isGetHotRankTop chooses between the down text, which has the bold label and
                    // nickname, and the plain none text.
                    if (rankBody.isGetHotRankTop()) {
                        String rank = "<font><b>" + ResourceUtil.getString(R.string.room_chat_hot_rank_label) + "</b> </font>";
                        String title = "<font><b>" + TextUtils.htmlEncode(String.valueOf(rankBody.getUserNick())) + "</b> </font>";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && textView != null) {
                            textView.setText(androidx.core.app.k_2.d(ResourceUtil.getString(R.string.room_chat_hot_rank_down, rank, title)));
                        } else if (textView != null) {
                            HtmlTextHelper.setHtmlText(R.string.room_chat_hot_rank_down, new Object[]{rank, title}, textView);
                        }
                    } else {
                        textView.setText(ResourceUtil.getString(R.string.room_chat_hot_rank_none));
                    }
                }
            }
            //设置消息点击
            textView.setOnClickListener(new MultiActionClickListener(3, this, data));
        }
    }

    /**
     * 房间礼物面板开启信息Holder，继承自消息Holder
     */
    public class RoomGiftPanelOpenHolder extends MessageModelHolder {

        public final TextView textView;
        public static final int DEFAULT_FLAG = 0;
        public final RoomChatListener panelListener;

        public RoomGiftPanelOpenHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            panelListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String content = data.content;
            textView.setText(content);
            // DispatchClickListener is created with code 1 for the gift-panel notice, and the
            // whole text view is the target.
            textView.setOnClickListener(new DispatchClickListener(1, this, data));
        }
    }

    public class NormalHolder extends MessageModelHolder {
        public static final int DEFAULT_FLAG = 0;
        public final RoomChatListener normalListener;
        public final TextView textView;

        public NormalHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            normalListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null) {
                return;
            }
            String content = data.content;
            //是否为空
            if (TextUtils.isEmpty(content)) {
                textView.setText(content);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView.setText(androidx.core.app.k_2.d(content));
                } else {
                    textView.setText(Html.fromHtml(content));
                }
                textView.setOnClickListener(new RoomMoreClickListener(0, this, data));
            }
        }
    }

    /**
     * 表情消息Holder
     */
    public class EmojiMessageModelHolder extends MessageModelHolder {
        public final CircleImageView emojiAvatar;
        public final TextView emojiNameText;
        public final LottieAnimationView animationView;
        public final Context holderContext;
        public static final int DEFAULT_FLAG = 0;
        public final RoomChatListener emojiListener;
        public final AvatarBorderView frameView;

        public EmojiMessageModelHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            // holderContext holds the same context the base class keeps in its own context field.
            this.holderContext = context;
            emojiAvatar = itemView.findViewById(R.id.iconView);
            emojiNameText = itemView.findViewById(R.id.emojiNameText);
            frameView = itemView.findViewById(R.id.frameView);
            animationView = itemView.findViewById(R.id.animationView);
            // The Lottie failure listener is attached once here rather than on every bind.
            animationView.setFailureListener(new LottieErrorListener());
            emojiListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage msg) {
            if (msg == null) return;
            //初始化表情信息
            LitaEmoji emoji = GsonConverter.fromJson(msg.content, LitaEmoji.class);
            if (emoji != null) {
                String emojiName = emoji.getMemeName();
                // memeType "-1" marks an animated emoji. Any other type shows the static memePic
                // in frameView and hides the Lottie view.
                boolean isAnimation = TextUtils.equals(emoji.getMemeType(), "-1");
                if (isAnimation) {
                    // These two names show a fixed animated webp in frameView instead of a Lottie
                    // file.
                    if (TextUtils.equals(emojiName, "emoji_burst_lamp")) {
                        animationView.setVisibility(View.GONE);
                        frameView.setVisibility(View.VISIBLE);
                        frameView.setAvatarFrameUrl("http://data.app.example/file/meme/sysdef/emoji_burst_lamp.webp");
                    } else if (TextUtils.equals(emojiName, "emoji_bomb")) {
                        animationView.setVisibility(View.GONE);
                        frameView.setVisibility(View.VISIBLE);
                        frameView.setAvatarFrameUrl("http://data.app.example/file/meme/sysdef/emoji_bomb.webp");
                    } else {
                        // Twelve listed names keep their images in an assets folder named after
                        // the emoji, for example emoji_coin_1/; every other animation uses
                        // images/. The Lottie file is always the emoji name plus ".json".
                        if (TextUtils.equals(emojiName, "emoji_cloth")
                                || TextUtils.equals(emojiName, "emoji_stone")
                                || TextUtils.equals(emojiName, "emoji_scissors")
                                || TextUtils.equals(emojiName, "emoji_light_1")
                                || TextUtils.equals(emojiName, "emoji_light_2")
                                || TextUtils.equals(emojiName, "emoji_light_3")
                                || TextUtils.equals(emojiName, "emoji_coin_1")
                                || TextUtils.equals(emojiName, "emoji_coin_2")
                                || TextUtils.equals(emojiName, "emoji_gesture_in_1")
                                || TextUtils.equals(emojiName, "emoji_gesture_in_2")
                                || TextUtils.equals(emojiName, "emoji_gesture_in_3")
                                || TextUtils.equals(emojiName, "emoji_gesture_in_4"))
                            animationView.setImageAssetsFolder(emojiName + "/");
                        else
                            animationView.setImageAssetsFolder("images/");
                        animationView.setAnimation(emojiName + ".json");
                        // With playDiceType 0, all animator listeners are removed before the end
                        // listener is added. This stops a recycled view from keeping the listener
                        // of an earlier message, so only this message's EmojiAnimationEndListener
                        // fires.
                        if (msg.playDiceType == 0) {
                            // 动效仅播放一次
                            animationView.setRepeatCount(0);
                            animationView.playAnimation();
                            animationView.removeAllAnimatorListeners();
                            animationView.addAnimatorListener(new EmojiAnimationEndListener(this, msg));
                        } else {
                            // 如果已经播放过了，直接显示最后一帧
                            animationView.setProgress(1F);
                        }
                        frameView.setVisibility(View.GONE);
                        animationView.setVisibility(View.VISIBLE);
                    }
                } else {
                    animationView.setVisibility(View.GONE);
                    frameView.setVisibility(View.VISIBLE);
                    frameView.setAvatarFrameUrl(emoji.getMemePic());
                }
            }

            //设置用户头像信息
            com.bumptech.glide.Glide.with(holderContext).load(msg.senderUserAvatar).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(emojiAvatar);
            //设置用户头像点击监听
            emojiAvatar.setOnClickListener(new ChatEmojiClickListener(this, msg));
            //设置用户昵称点击监听
            ChatEmojiClickListenerCopy nameClickListener = new ChatEmojiClickListenerCopy(this, msg);
            emojiNameText.setOnClickListener(nameClickListener);
            // The name line goes through setMessageText, so emoji senders get the same badge and
            // gradient handling as worship rows.
            boolean isNewUser = isNewUser(msg);
            boolean isValuableUser = isValuableUser(msg);
            boolean hasDiscountUser = hasDiscountUser(msg);
            setMessageText(emojiNameText, msg, isNewUser, isValuableUser, hasDiscountUser);
        }
    }

    /**
     * 贵族信息
     */
    public class NobleHolder extends MessageModelHolder {
        public final TextView textView;
        public final Context nobleContext;

        public NobleHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            nobleContext = itemView.getContext();
        }

        @Override
        public final void bindMessage(ChannelMessage message) {
            if (message == null) return;
            String jsonStr = message.content;
            // Each early return leaves the text view and its listener as they were: for empty
            // content, a failed parse, or a missing view.
            if (TextUtils.isEmpty(jsonStr)) return;
            NobleRoomChatMsg msg = GsonConverter.fromJson(jsonStr, NobleRoomChatMsg.class);
            if (msg == null) return;
            if (textView == null) return;
            // The nickname is HTML-escaped and wrapped in bold tags. getNobleName is inserted
            // unescaped.
            String fontStyle = "<font><b>%s</b> </font>";
            String nick = String.format(fontStyle, TextUtils.htmlEncode(String.valueOf(msg.getNick())));
            String textContent;
            // Experience-card holders get the room_chat_king_enter text; every other noble gets
            // room_chat_noble_enter.
            if (msg.isExperienceCard()) {
                textContent = ResourceUtil.getString(R.string.room_chat_king_enter, nick, msg.getNobleName());
            } else {
                textContent = ResourceUtil.getString(R.string.room_chat_noble_enter, nick, msg.getNobleName());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(androidx.core.app.k_2.d(textContent));
            } else {
                textView.setText(Html.fromHtml(textContent));
            }
            NobleClickListener nameClickListener = new NobleClickListener(this, msg);
            textView.setOnClickListener(nameClickListener);
        }
    }

    /**
     * 奖池（大奖）Holder
     */
    public class JackpotAwardHolder extends MessageModelHolder {
        public final TextView titleText;
        public static final int DEFAULT_FLAG = 0;
        public final TextView valueText;
        public final View root;
        public final RoomChatListener jackpotListener;

        public JackpotAwardHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.root = itemView;
            titleText = itemView.findViewById(R.id.titleText_7);
            valueText = itemView.findViewById(R.id.awardValueText);
            jackpotListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String title = data.senderUserName;
            titleText.setText(title);
            // The award value is content formatted straight into room_chat_award_value, without
            // JSON parsing.
            String awardValueText = ResourceUtil.getString(R.string.room_chat_award_value, data.content);
            this.valueText.setText(awardValueText);
            // MultiTextClickListener is created with code 3, and the whole row is its target.
            MultiTextClickListener clickListener = new MultiTextClickListener(3, this, data);
            root.setOnClickListener(clickListener);
        }
    }

    /**
     * 奖池（大奖）新版Holder
     */
    public class JackpotAwardV2Holder extends MessageModelHolder {
        /**
         * Uses the same title and value ids as JackpotAwardHolder. It differs only in attaching
         * SwitchClickListener with code 1.
         */
        public final TextView titleText;
        public static final int DEFAULT_FLAG = 0;
        public final TextView valueText;
        public final View root;
        public final RoomChatListener jackpotListener;

        public JackpotAwardV2Holder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.root = itemView;
            titleText = itemView.findViewById(R.id.titleText_7);
            valueText = itemView.findViewById(R.id.awardValueText);
            jackpotListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String title = data.senderUserName;
            titleText.setText(title);
            String awardValueText = ResourceUtil.getString(R.string.room_chat_award_value, data.content);
            this.valueText.setText(awardValueText);
            SwitchClickListener clickListener = new SwitchClickListener(1, this, data);
            root.setOnClickListener(clickListener);
        }

    }


    /**
     * 开启选择用户
     */
    public class OpenSelectUserHolder extends MessageModelHolder {
        public final TextView textView;
        public final RoomChatListener selectListener;

        public OpenSelectUserHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);

            selectListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;

            String content = data.content;
            textView.setText(content);
            // The whole text is the target of a ChatUserClickListener built with this holder and
            // the message.
            textView.setOnClickListener(new ChatUserClickListener(this, data));
        }
    }

    /**
     * 点歌系统通知
     */
    public class KTVOpenStatusHolder extends MessageModelHolder {
        public final TextView textView;

        public KTVOpenStatusHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            // Sets the text only; this holder attaches no click listener.
            String content = data.content;
            textView.setText(content);
        }
    }

    /**
     * 系统消息Holder
     */
    public class SystemModelHolder extends MessageModelHolder {
        public final TextView textView;
        public final LinearLayout bubbleView;

        public SystemModelHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            bubbleView = itemView.findViewById(R.id.bubbleView);
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            // When no bubble JSON is set, the default background, color and padding are restored.
            if (!TextUtils.isEmpty(data.chatBubble)) {
                ChatBubble chatBubble = GsonConverter.fromJson(data.chatBubble, ChatBubble.class);
                if (chatBubble != null) {
                    RecvStyle recvStyle = chatBubble.getRecvStyle();
                    if (recvStyle != null) {
                        // The style is applied to the LinearLayout bubbleView with mode argument
                        // 2, the same argument the text holder passes.
                        ChatBubbleManager.getInstance().applyBubbleStyle(chatBubble, textView, bubbleView, 2);
                    } else {
                        bubbleView.setBackgroundResource(R.drawable.bg_room_chat_adapter_bubble_view);
                        bubbleView.setPadding(0, 0, 0, 0);
                        textView.setTextColor(ResourceUtil.getColor(R.color.chat_bubble_text_white));
                    }
                } else {
                    bubbleView.setBackgroundResource(R.drawable.bg_room_chat_adapter_bubble_view);
                    textView.setTextColor(ResourceUtil.getColor(R.color.chat_bubble_text_white));
                    bubbleView.setPadding(0, 0, 0, 0);
                }
            } else {
                bubbleView.setBackgroundResource(R.drawable.bg_room_chat_adapter_bubble_view);
                textView.setTextColor(ResourceUtil.getColor(R.color.chat_bubble_text_white));
                bubbleView.setPadding(0, 0, 0, 0);
            }

            // The text is set after the styling, and the double-tap setup runs on every bind.
            textView.setText(data.content);
            TranslationDialog.Companion.setupDoubleTapCopy(textView);
        }
    }

    /**
     * 礼物消息Holder，继承自消息Holder
     */
    public class GiftHolder extends MessageModelHolder {
        public final CircleImageView senderAvatar;
        public final TextView senderText;
        public final TextView receiverText;
        public final ImageView giftIcon;
        public final TextView giftNameText;
        public final TextView countText;
        public final RoomChatListener giftListener;
        public final Context holderContext;
        public final AvatarBorderView senderLevelBadge;
        public final ImageView senderVipIcon;
        public final ImageView badgeIcon;

        public GiftHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.holderContext = context;
            senderAvatar = itemView.findViewById(R.id.avatarView_2);
            senderText = itemView.findViewById(R.id.tv_send_user_name);
            receiverText = itemView.findViewById(R.id.tv_receive_user_name);
            giftIcon = itemView.findViewById(R.id.ivMicEffect);
            giftNameText = itemView.findViewById(R.id.tv_gift_name);
            countText = itemView.findViewById(R.id.tv_gift_count);
            senderLevelBadge = itemView.findViewById(R.id.levelBadge);
            senderVipIcon = itemView.findViewById(R.id.vipIcon);
            badgeIcon = itemView.findViewById(R.id.giftBadge);
            giftListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            //礼物接收者的昵称
            String receiverName = data.receiverUserName;
            // ChatTextFormatter.format is applied to both the receiver and the sender name before
            // they are shown.
            receiverName = ChatTextFormatter.format(receiverName);
            receiverText.setText(receiverName);
            String content = data.giftName;
            giftNameText.setText(content);
            // Gift rows show only the new-user and valuable flags; the discount check is not run
            // here.
            boolean isNewUser = isNewUser(data);
            boolean isValuableUser = isValuableUser(data);
            newUserIcon.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
            valuableIcon.setVisibility(isValuableUser ? View.VISIBLE : View.GONE);
            String nickname = data.senderUserName; //用户昵称
            nickname = ChatTextFormatter.format(nickname);
            senderText.setText(nickname);
            // The sender's name colour, level frame and SVIP icon are set directly on the fixed
            // views, with "#FFFFFF" as the name-colour fallback.
            VipLevelHelper.Companion.getInstance().setNameColor(data.senderSVipLevel, data.senderVipLevel, senderText, "#FFFFFF"); //设置用户昵称颜色
            VipLevelHelper.Companion.setDefaultVipAvatarFrame(data.senderVipLevel, senderLevelBadge); //设置用户等级标识
            VipLevelHelper.Companion.getInstance().showBadge(data.senderSVipLevel, senderVipIcon, false, null); // 用户icon
            NobleTagBadgeInfo nobleTag = data.getNobleTagBadgeInfo();
            if (nobleTag == null) {
                badgeIcon.setVisibility(View.GONE);
            } else {
                int iconWidth = nobleTag.getWidth();
                int icoHeight = nobleTag.getHeight();

                if (iconWidth <= 0 || icoHeight <= 0) {
                    badgeIcon.setVisibility(View.GONE);
                } else {
                    // The noble badge width keeps the aspect ratio against a 14 dp height. A
                    // missing badge, or a non-positive width or height, hides the view.
                    badgeIcon.getLayoutParams().width = (int) (iconWidth * 1.0F / icoHeight * ExtendKt.dip(14));
                    com.bumptech.glide.Glide.with(this.holderContext).load(nobleTag.getUrl()).into(badgeIcon);
                    badgeIcon.setVisibility(View.VISIBLE);
                }
            }
            // The count is shown with an "x" prefix, for example a giftCount of 3 gives "x3".
            String count = "x" + data.giftCount; //礼物数量
            countText.setText(count);

            // A synchronous exception from either Glide call is ignored, and the click listeners
            // below are still attached.
            try {
                //头像
                com.bumptech.glide.Glide.with(this.holderContext).load(data.senderUserAvatar).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(senderAvatar);
                //礼物图标
                com.bumptech.glide.Glide.with(this.holderContext).load(data.giftIco).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_self_gift_message_view_holder).fitCenter().dontAnimate()).into(giftIcon);
            } catch (Exception e) {

            }

            //用户头像点击事件
            senderAvatar.setOnClickListener(new GiftHolderClickListener(this, data));
            senderText.setOnClickListener(new GiftHolderClickListener2(this, data));
        }
    }

    /**
     * 骰子消息Holder，继承自消息Holder
     */
    public class DiceMessageModelHolder extends MessageModelHolder {
        public final ImageView diceImage;
        public final CircleImageView diceAvatar;
        public final TextView diceNameText;
        public final Context holderContext;
        public final RoomChatListener diceListener;

        public DiceMessageModelHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.holderContext = context;
            diceImage = itemView.findViewById(R.id.diceImage);
            diceAvatar = itemView.findViewById(R.id.iconView);
            diceNameText = itemView.findViewById(R.id.emojiNameText);
            diceListener = listener;
        }

        /**
         * 设置当前的骰子图片样式
         */
        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            //设置骰子图片样式
            switch (data.diceResult) {
                case 1:
                    diceImage.setImageResource(R.drawable.ic_room_chat_adapter_dice_image);
                    break;

                case 2:
                    diceImage.setImageResource(R.drawable.ic_room_chat_adapter_dice_image_2);
                    break;

                case 3:
                    diceImage.setImageResource(R.drawable.ic_room_chat_adapter_dice_image_3);
                    break;

                case 4:
                    diceImage.setImageResource(R.drawable.ic_room_chat_adapter_dice_image_4);
                    break;

                case 5:
                    diceImage.setImageResource(R.drawable.ic_room_chat_adapter_dice_image_5);
                    break;

                case 6:
                    diceImage.setImageResource(R.drawable.ic_room_chat_adapter_dice_image_6);
                    break;
            }

            com.bumptech.glide.Glide.with(this.holderContext).load(data.senderUserAvatar).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(diceAvatar);
            diceAvatar.setOnClickListener(new DiceMessageClickListener(this, data));
            DiceMessageClickListener2 diceNameClickListener = new DiceMessageClickListener2(this, data);
            diceNameText.setOnClickListener(diceNameClickListener);
            // All three flags are passed as false, so dice rows never show the new, valuable or
            // discount badges. SVIP, VIP frame and noble badges still apply.
            setMessageText(diceNameText, data, false, false, false);
        }
    }

    /**
     * 盲盒开盒Holder，继承自消息Holder
     */
    public class BoxGiftHolder extends MessageModelHolder {

        public final TextView senderText;
        public final TextView receiverText;
        public final ImageView giftIcon;
        public final TextView giftNameText;
        public final TextView giftCountText;
        public final RecyclerView awardList;
        public final CircleImageView senderAvatar;
        public final AvatarBorderView senderLevelBadge;
        public final ImageView senderVipIcon;
        public final ImageView badgeIcon;
        public final RoomChatListener boxGiftListener;
        public final Context holderContext;

        public BoxGiftHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.holderContext = context;
            senderAvatar = itemView.findViewById(R.id.avatarView_2);
            senderText = itemView.findViewById(R.id.tv_send_user_name);
            receiverText = itemView.findViewById(R.id.tv_receive_user_name);
            awardList = itemView.findViewById(R.id.awardList);
            giftIcon = itemView.findViewById(R.id.giftIcon);
            giftNameText = itemView.findViewById(R.id.giftNameText);
            giftCountText = itemView.findViewById(R.id.giftCountText);
            senderLevelBadge = itemView.findViewById(R.id.levelBadge);
            senderVipIcon = itemView.findViewById(R.id.vipIcon);
            badgeIcon = itemView.findViewById(R.id.giftBadge);
            boxGiftListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;

            // Binding runs inside one try block. An exception stops it partway, is logged at info
            // level and is not rethrown, so later views keep their earlier state.
            try {
                boolean isNewUser = isNewUser(data);
                boolean isValuableUser = isValuableUser(data);
                newUserIcon.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
                valuableIcon.setVisibility(isValuableUser ? View.VISIBLE : View.GONE);
                List<Awards> awardsList = data.awardsList;
                // The receiver name comes only from the first award. An empty or null list leaves
                // the receiver text unchanged.
                if (awardsList != null && awardsList.size() > 0) {
                    Awards awards = awardsList.get(0);
                    if (awards != null) {
                        String receiverNickname = awards.getReceiverNickname();
                        receiverText.setText(ChatTextFormatter.format(receiverNickname));
                    }
                }
                Gift gift = data.boxGift;
                if (gift != null) {
                    com.bumptech.glide.Glide.with(this.holderContext).load(gift.getGiftIco()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_self_gift_message_view_holder).fitCenter().dontAnimate()).into(giftIcon);
                    giftNameText.setText(gift.getGiftName());
                    Integer sendGiftCount = gift.getSendGiftCount();
                    // The count is shown only above 1, for example 3 becomes "x3". A count of 1, 0
                    // or null clears the text.
                    if (sendGiftCount != null && sendGiftCount > 1) {
                        this.giftCountText.setText("x" + sendGiftCount);
                    } else {
                        this.giftCountText.setText("");
                    }
                }

                //头像
                com.bumptech.glide.Glide.with(this.holderContext).load(data.senderUserAvatar).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(senderAvatar);
                String nickname = data.senderUserName;
                senderText.setText(ChatTextFormatter.format(nickname));
                VipLevelHelper.Companion.getInstance().setNameColor(data.senderSVipLevel, data.senderVipLevel, senderText, "#FFFFFF");

                VipLevelHelper.Companion.setDefaultVipAvatarFrame(data.senderVipLevel, senderLevelBadge);
                VipLevelHelper.Companion.getInstance().showBadge(data.senderSVipLevel, senderVipIcon, false, null);
                NobleTagBadgeInfo nobleTag = data.getNobleTagBadgeInfo();
                if (nobleTag == null) {
                    badgeIcon.setVisibility(View.GONE);
                } else {
                    int iconWidth = nobleTag.getWidth();
                    int icoHeight = nobleTag.getHeight();

                    if (iconWidth <= 0 || icoHeight <= 0) {
                        this.badgeIcon.setVisibility(View.GONE);
                    } else {
                        badgeIcon.getLayoutParams().width = (int) (iconWidth * 1.0F / icoHeight * ExtendKt.dip(14));
                        com.bumptech.glide.Glide.with(this.holderContext).load(nobleTag.getUrl()).into(badgeIcon);
                        badgeIcon.setVisibility(View.VISIBLE);
                    }
                }
                // A new adapter receives the whole awardsList on every bind and is shown in a
                // vertical LinearLayoutManager.
                BoxGiftAdapter mBoxGiftAdapter = new BoxGiftAdapter();
                mBoxGiftAdapter.setDataSilently(awardsList);
                awardList.setLayoutManager(new LinearLayoutManager(this.holderContext, LinearLayoutManager.VERTICAL, false));
                awardList.setAdapter(mBoxGiftAdapter);
                senderAvatar.setOnClickListener(new BoxGiftHolderClickListener(this, data));
                senderText.setOnClickListener(new BoxGiftHolderTapListener(this, data));
            } catch (Exception e) {
                Log.i("BoxGiftHolder", "9999 Exception: " + e);
            }
        }
    }

    /**
     * 警告消息Holder，继承自消息Holder
     */
    public class WarmingModelHolder extends MessageModelHolder {
        public final TextView textView;

        public WarmingModelHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String content = data.content;
            textView.setText(content);
            // Plain text only. The double-tap setup is applied to the content view, and no click
            // listener is attached.
            TranslationDialog.Companion.setupDoubleTapCopy(textView);
        }
    }

    /**
     * 霸屏消息Holder
     */
    public class CrownRaceHolder extends MessageModelHolder {
        public CrownRaceHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            // The final field textView is declared at the end of the class. Field order does not
            // matter for definite assignment, so assigning it in this constructor is valid Java.
            textView = itemView.findViewById(R.id.contentText);
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String content = data.content;
            if (TextUtils.isEmpty(content))
                return;
            // Empty content or a parse that yields null returns early and leaves the earlier text.
            VoiceRoomTopChangeMessage message = GsonConverter.fromJson(content, VoiceRoomTopChangeMessage.class);
            if (message == null)
                return;
            //被替换用户的昵称
            String downNick = message.getDownNick();
            //当前第一名的昵称
            String title = message.getTop1Nick();
            // With no replaced user, only the new top nickname appears, in room_chat_title_got.
            // Otherwise room_chat_title_upgraded takes the new top first and the replaced user
            // second. Both names are escaped, bold and coloured #FFF258.
            if (TextUtils.isEmpty(downNick)) {
                String title1 = "<font color='#FFF258'><b>" + TextUtils.htmlEncode(String.valueOf(title)) + "</b> </font>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && textView != null) {
                    textView.setText(androidx.core.app.k_2.d(ResourceUtil.getString(R.string.room_chat_title_got, title1)));
                } else if (textView != null) {
                    HtmlTextHelper.setHtmlText(R.string.room_chat_title_got, new Object[]{title1}, textView);
                }
            } else {
                String title1 = "<font color='#FFF258'><b>" + TextUtils.htmlEncode(String.valueOf(title)) + "</b> </font>";
                // downNick is not empty in this branch, so it is escaped directly without
                // String.valueOf.
                String preTitle = "<font color='#FFF258'><b>" + TextUtils.htmlEncode(downNick) + "</b> </font>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && textView != null) {
                    textView.setText(androidx.core.app.k_2.d(ResourceUtil.getString(R.string.room_chat_title_upgraded, title1, preTitle)));
                } else if (textView != null) {
                    HtmlTextHelper.setHtmlText(R.string.room_chat_title_upgraded, new Object[]{title1, preTitle}, textView);
                }
            }
        }

        public final TextView textView;
    }

    /**
     * 幸运宝箱大奖Holder
     */
    public class DiamonLuckAwardHolder extends MessageModelHolder {
        public static final int DEFAULT_FLAG = 0;
        public final View root;
        public final TextView luckText;
        public final RoomChatListener luckListener;

        public DiamonLuckAwardHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.root = itemView;
            luckText = itemView.findViewById(R.id.contentText);
            luckListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            // A parse that yields null leaves the previous text and listener. The listener
            // receives the parsed gift, not the ChannelMessage.
            VoiceRoomDiamondLuckGift gift = GsonConverter.fromJson(data.content, VoiceRoomDiamondLuckGift.class);
            if (gift != null) {
                luckText.setText(gift.getContent());
                VoiceMusicClickListener clickListener = new VoiceMusicClickListener(1, this, gift);
                root.setOnClickListener(clickListener);
            }
        }
    }

    public class TutuAwardV1Holder extends MessageModelHolder {
        public static final int DEFAULT_FLAG = 0;
        public final View root;
        public final TextView titleText;
        public final TextView valueText;
        public final RoomChatListener tutuListener;

        public TutuAwardV1Holder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.root = itemView;
            titleText = itemView.findViewById(R.id.titleText_7);
            valueText = itemView.findViewById(R.id.awardValueText);
            tutuListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String title = data.senderUserName;
            titleText.setText(title);
            String awardValueText = ResourceUtil.getString(R.string.room_chat_award_value, data.content);
            valueText.setText(awardValueText);
            // SkillViewClickListener is created with code 2. Apart from this, the holder matches
            // the jackpot holders on the shared title and value ids.
            SkillViewClickListener clickListener = new SkillViewClickListener(2, this, data);
            root.setOnClickListener(clickListener);
        }
    }

    /**
     * SVIP变更消息Holder
     */
    public class SVipChangeHolder extends MessageModelHolder {
        public final TextView textView;

        public SVipChangeHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            itemView.getContext();
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String jsonStr = data.content;
            if (TextUtils.isEmpty(jsonStr))
                return;
            SVipChangeMessage message = GsonConverter.fromJson(jsonStr, SVipChangeMessage.class);
            if (message != null) {
                String nick = "<font><b>" + TextUtils.htmlEncode(String.valueOf(message.getNick())) + "</b> </font>";
                // The nickname is HTML-escaped, but the SVIP name is inserted as is.
                // VipCenterClickListener is attached only when parsing succeeds.
                String svipName = "<font><b>" + message.getSvipName() + "</b> </font>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && textView != null) {
                    textView.setText(androidx.core.app.k_2.d(ResourceUtil.getString(R.string.room_chat_svip_enter, nick, svipName)));
                } else if (textView != null) {
                    HtmlTextHelper.setHtmlText(R.string.room_chat_svip_enter, new Object[]{nick, svipName}, textView);
                }
                textView.setOnClickListener(new VipCenterClickListener());
            }
        }
    }

    /**
     * 关注主持人消息Holder
     */
    public class FollowHostdHolder extends MessageModelHolder {
        public final TextView textView;
        public final TextView followButton;
        public final ImageView followedIcon;
        public final RoomChatListener followListener;

        public FollowHostdHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            followButton = itemView.findViewById(R.id.tv_follow);
            followedIcon = itemView.findViewById(R.id.followedIcon);
            followListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String content = data.content;
            textView.setText(content);
            // ext carries the FollowHostMessage JSON, kept apart from the displayed content.
            // Missing or unparsable ext hides both controls. An existing follow shows the followed
            // icon. Otherwise the follow button appears with a listener holding the parsed message
            // and the row.
            String jsonStr = data.ext;
            if (TextUtils.isEmpty(jsonStr)) {
                followButton.setVisibility(View.GONE);
                followedIcon.setVisibility(View.GONE);
            } else {
                FollowHostMessage message = GsonConverter.fromJson(jsonStr, FollowHostMessage.class);
                if (message == null) {
                    followButton.setVisibility(View.GONE);
                    followedIcon.setVisibility(View.GONE);
                } else if (message.isFollowingUser()) {
                    followButton.setVisibility(View.GONE);
                    followedIcon.setVisibility(View.VISIBLE);
                } else {
                    followedIcon.setVisibility(View.GONE);
                    followButton.setVisibility(View.VISIBLE);
                    followButton.setOnClickListener(new FollowHostClickListener(this, message, data));
                }
            }
        }
    }

    /**
     * 礼物膜拜消息Holder
     */
    public class GiftWorshipHolder extends MessageModelHolder {
        public static final int DEFAULT_FLAG = 0;
        public final LayoutRoomWorshipMessageBinding binding;

        public GiftWorshipHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            // Builds the view binding by hand. missingId is set just before each lookup, so when a
            // lookup returns null the exception names exactly that id. For example, if
            // tv_gift_name is absent, missingId is already R.id.tv_gift_name when the chain stops.
            // img_bg is only checked for presence and is not passed to the binding.
            int missingId = R.id.img_avatar;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.img_avatar);
            if (avatarImage != null) {
                missingId = R.id.img_bg;
                if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.img_bg) != null) {
                    missingId = R.id.img_gift;
                    ImageView giftImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.img_gift);
                    if (giftImage != null) {
                        missingId = R.id.tv_content;
                        TextView tipText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_content);
                        if (tipText != null) {
                            missingId = R.id.tv_gift_name;
                            TextView giftText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_gift_name);
                            if (giftText != null) {
                                missingId = R.id.titleText_6;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(itemView, R.id.titleText_6);
                                if (titleText != null) {
                                    missingId = R.id.actionButton;
                                    TextView actionButton = (TextView) ViewBindings.findChildViewById(itemView, R.id.actionButton);
                                    if (actionButton != null) {
                                        // The item root must be a ConstraintLayout. The return
                                        // skips the exception, which is reached only when some
                                        // lookup failed.
                                        binding = new LayoutRoomWorshipMessageBinding((ConstraintLayout) itemView, avatarImage,
                                                giftImage, tipText, giftText, titleText, actionButton);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            LayoutRoomWorshipMessageBinding binding = this.binding;
            ImageViewBindingKt.loadAvatar(binding.avatarImage, data.senderUserAvatar, R.drawable.placeholder_new_comment_item_view_avatar_iv);
            String nickname = data.senderUserName;
            String receiverNickname = data.receiverUserName;
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            // The locale is read from the system configuration through Resources.getSystem(), not
            // from the context of this adapter. The cut-off therefore follows the device locale.
            Configuration configuration = Resources.getSystem().getConfiguration();
            Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = configuration.getLocales().get(0);
            } else {
                locale = configuration.locale;
            }
            // 昵称截断长度，韩语为11
            int maxLength;
            // Locale.equals is an exact match, so only ko_KR and plain ko get 11 characters. Any
            // other locale, including other Korean variants, gets 7.
            if (!Locale.KOREA.equals(locale) && !Locale.KOREAN.equals(locale)) {
                maxLength = 7;
            } else {
                maxLength = 11;
            }
            // For example, "Moonlight" (9 characters) with a limit of 7 becomes "Moonlig...", and
            // the bold span below then covers those 10 characters.
            if (nickname.length() > maxLength) {
                nickname = nickname.substring(0, maxLength) + "...";
            }
            spanBuilder.append(StringUtilsKt.getLitaString(R.string.room_chat_follow_host_tip, nickname, receiverNickname));
            // The bold span covers the first nickname.length() characters of the formatted tip.
            // This matches the nickname only when the room_chat_follow_host_tip text starts with
            // it.
            spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.titleText.setText(spanBuilder);
            // The row counts as the target when content equals the receiver's id written as a string;
            // this chooses which tip and button text to show.
            boolean isTarget = TextUtils.equals(data.content, "" + data.receiverId);
            TextView tipText = binding.tipText;
            TextView actionButton = binding.actionButton;
            if (isTarget) {
                tipText.setText(R.string.room_chat_follow_host_tip_short);
                actionButton.setText(R.string.room_chat_follow_host_action);
            } else {
                tipText.setText(R.string.room_chat_follow_room_tip);
                actionButton.setText(R.string.room_chat_follow_room_action);
            }
            ImageViewBindingKt.loadUrl(binding.giftImage, data.giftIco, 0);
            // The gift name and count are joined with " x", for example "Rose" and 3 give "Rose
            // x3".
            String giftText = data.giftName + " x" + data.giftCount;
            binding.giftText.setText(giftText);
            // The action button is enabled only while playDiceType is 0.
            actionButton.setEnabled(data.playDiceType == 0);
            // The action button gets ChatActionDispatcher with code 6, and the avatar gets
            // SwitchPressListener with code 3, each holding this row's message.
            actionButton.setOnClickListener(new ChatActionDispatcher(6, this, data));
            SwitchPressListener avatarClickListener = new SwitchPressListener(3, this, data);
            binding.avatarImage.setOnClickListener(avatarClickListener);
        }
    }

    /**
     * 被膜拜消息Holder
     */
    public class GiftWorshipedHolder extends MessageModelHolder {
        public static final int DEFAULT_FLAG = 0;
        public final ItemVoiceChatWorshipMessageBinding binding;

        public GiftWorshipedHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            // Same manual binding pattern as GiftWorshipHolder. room_chat_adapter_anchor is only
            // checked for presence, and missingId names the first child that is absent.
            int missingId = R.id.img_emoji;
            AvatarBorderView frameView = (AvatarBorderView) ViewBindings.findChildViewById(itemView, R.id.img_emoji);
            if (frameView != null) {
                missingId = R.id.iconView;
                CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(itemView, R.id.iconView);
                if (avatarImage != null) {
                    missingId = R.id.room_chat_adapter_anchor;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.room_chat_adapter_anchor) != null) {
                        missingId = R.id.emojiNameText;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, R.id.emojiNameText);
                        if (nameView != null) {
                            missingId = R.id.actionButton;
                            TextView contentView = (TextView) ViewBindings.findChildViewById(itemView, R.id.actionButton);
                            if (contentView != null) {
                                binding = new ItemVoiceChatWorshipMessageBinding((ConstraintLayout) itemView, frameView,
                                        avatarImage, nameView, contentView);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            ItemVoiceChatWorshipMessageBinding binding = this.binding;
            // Ext holds the frame URL here; when it is empty the frame is hidden.
            if (TextUtils.isEmpty(data.ext)) {
                binding.frameView.setVisibility(View.GONE);
            } else {
                binding.frameView.setVisibility(View.VISIBLE);
                binding.frameView.setAvatarFrameUrl(data.ext);
            }
            String content = data.content;
            if (TextUtils.isEmpty(content)) {
                binding.contentText.setVisibility(View.GONE);
            } else {
                binding.contentText.setVisibility(View.VISIBLE);
                binding.contentText.setText(content);
            }
            // The avatar loads into this.avatar. The base constructor found it by R.id.iconView,
            // the same id used for binding.avatarImage.
            com.bumptech.glide.Glide.with(RoomChatAdapter.this.context).load(data.senderUserAvatar)
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(this.avatar);
            // The avatar gets SwitchTapListener with code 4 and the name gets ChatTapDispatcher
            // with code 4. The name text then goes through setMessageText with all three user
            // flags.
            binding.avatarImage.setOnClickListener(new SwitchTapListener(4, this, data));
            ChatTapDispatcher nameClickListener = new ChatTapDispatcher(4, this, data);
            binding.nameText.setOnClickListener(nameClickListener);
            boolean isNewUser = isNewUser(data);
            boolean isValuableUser = isValuableUser(data);
            boolean hasDiscountUser = hasDiscountUser(data);
            setMessageText(binding.nameText, data, isNewUser, isValuableUser, hasDiscountUser);
        }
    }

    /**
     * 百顺大奖广播Holder
     */
    public class BaiShunAwardHolder extends MessageModelHolder {
        public static final int DEFAULT_FLAG = 0;
        public final View root;
        public final TextView titleText;
        public final TextView valueText;
        public final TextView gameNameText;
        public final ImageView gameIcon;
        public final RoomChatListener awardListener;

        public BaiShunAwardHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            this.root = itemView;
            titleText = itemView.findViewById(R.id.titleText_7);
            valueText = itemView.findViewById(R.id.awardValueText);
            gameNameText = itemView.findViewById(R.id.tv_game_name);
            gameIcon = itemView.findViewById(R.id.gameIcon);
            awardListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String title = data.senderUserName;
            titleText.setText(title);
            // The title comes from senderUserName. Diamonds, game name and icon come from the
            // BaiShunAwardMessage parsed from content, with a placeholder drawable for the icon.
            BaiShunAwardMessage message = GsonConverter.fromJson(data.content, BaiShunAwardMessage.class);
            if (message != null) {
                String awardValueText = ResourceUtil.getString(R.string.room_chat_award_value, message.getDiamonds());
                valueText.setText(awardValueText);
                gameNameText.setText(message.getGameName());
                String iconUrl = message.getGameIcon();
                ImageViewBindingKt.loadUrl(gameIcon, iconUrl, R.drawable.placeholder_room_chat_adapter);
            }
            ChatEventDispatcher clickListener = new ChatEventDispatcher(3, this, message);
            root.setOnClickListener(clickListener);
        }
    }

    /**
     * 房间关注消息v2 Holder
     */
    public class FollowRoomV2Holder extends MessageModelHolder {
        public final TextView textView;
        public final TextView followButton;
        public final ImageView followedIcon;
        public final RoomChatListener roomListener;

        public FollowRoomV2Holder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            textView = itemView.findViewById(R.id.contentText);
            followButton = itemView.findViewById(R.id.tv_follow);
            followedIcon = itemView.findViewById(R.id.followedIcon);
            roomListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String content = data.content;
            textView.setText(content);
            String jsonStr = data.content;
            if (TextUtils.isEmpty(jsonStr)) {
                followButton.setVisibility(View.GONE);
                followedIcon.setVisibility(View.GONE);
            } else {
                // An existing room follow shows the followed icon. Otherwise the follow button
                // appears with a listener holding the parsed message and the row.
                FollowRoomV2Message message = GsonConverter.fromJson(jsonStr, FollowRoomV2Message.class);
                if (message == null) {
                    followButton.setVisibility(View.GONE);
                    followedIcon.setVisibility(View.GONE);
                } else if (message.isNowFollowingRoom()) {
                    followButton.setVisibility(View.GONE);
                    followedIcon.setVisibility(View.VISIBLE);
                } else {
                    followedIcon.setVisibility(View.GONE);
                    followButton.setVisibility(View.VISIBLE);
                    followButton.setOnClickListener(new FollowRoomV2ClickListener(this, message, data));
                }
            }
        }
    }

    /**
     * 房间关注消息v3 Holder
     */
    public class FollowRoomV3Holder extends MessageModelHolder {
        public final RoomChatListener roomListener;
        public final Context holderContext;
        public final TextView tipText;
        public final CircleImageView userAvatar;
        public final TextView userNameText;
        public final RecyclerView badgeList;
        public final AvatarBorderView userLevelBadge;
        public final ImageView userVipIcon;
        public ImageView nobleBadge;
        public final ImageView newUserBadge;
        public final ImageView valuableBadge;
        public final ImageView discountBadge;
        public final TextView followButton;
        public final ImageView followedIcon;

        /**
         * Finds its own copies of the badge views by the same ids the base constructor uses, and
         * assigns the inherited bubbleLayout again. The follow controls come from tv_join and
         * followedIcon_2.
         */
        public FollowRoomV3Holder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            roomListener = listener;
            holderContext = context;
            tipText = itemView.findViewById(R.id.contentText);
            userAvatar = itemView.findViewById(R.id.iconView);
            userNameText = itemView.findViewById(R.id.nameText_3);
            bubbleLayout = itemView.findViewById(R.id.bubbleLayout);
            badgeList = itemView.findViewById(R.id.nameplateList);
            userLevelBadge = itemView.findViewById(R.id.levelBadge);
            userVipIcon = itemView.findViewById(R.id.vipIcon);
            nobleBadge = itemView.findViewById(R.id.giftBadge);
            nobleBadge = itemView.findViewById(R.id.giftBadge);
            newUserBadge = itemView.findViewById(R.id.newUserIcon);
            valuableBadge = itemView.findViewById(R.id.valuableIcon);
            discountBadge = itemView.findViewById(R.id.discountIcon);
            followButton = itemView.findViewById(R.id.tv_join);
            followedIcon = itemView.findViewById(R.id.followedIcon_2);
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            // The receiver name is HTML-escaped, prefixed with "@" and coloured #FFF14F.
            // String.valueOf turns a null name into the text "null".
            String receiver = "<font color='#FFF14F'>@" + TextUtils.htmlEncode(String.valueOf(data.receiverUserName)) + "</font>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tipText.setText(androidx.core.app.k_2.d(ResourceUtil.getString(R.string.room_chat_invite_tip, receiver)));
            } else {
                HtmlTextHelper.setHtmlText(R.string.room_chat_invite_tip, new Object[]{receiver}, tipText);
            }
            com.bumptech.glide.Glide.with(holderContext).load(data.senderUserAvatar).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(userAvatar);
            String nickname = data.senderUserName;
            userNameText.setText(nickname);
            VipLevelHelper.Companion.getInstance().setNameColor(data.senderSVipLevel, data.senderVipLevel, userNameText, "#ffffff");
            //获取用户铭牌信息
            String nameplateJson = data.userNameplateInfo;
            boolean isNewUser = isNewUser(data);
            boolean isValuableUser = isValuableUser(data);
            boolean hasDiscountUser = hasDiscountUser(data);
            List<Nameplate> nameplates = null;
            if (!TextUtils.isEmpty(nameplateJson)) {
                UserNameplateInfo userNamePlateInfo = GsonConverter.fromJson(nameplateJson, UserNameplateInfo.class);
                if (userNamePlateInfo != null) {
                    nameplates = userNamePlateInfo.getNameplates();
                }
            }
            UserRank userRank = (roomListener != null) ? roomListener.getUserRank(data.senderId) : null;
            NobleTagBadgeInfo badgeInfo = data.getNobleTagBadgeInfo();
            SVipConfig svipConfig = VipLevelHelper.Companion.getInstance().getSvipConfig(data.senderSVipLevel);
            boolean hasUserRank = userRank != null;
            boolean hasNameplates = nameplates != null && !nameplates.isEmpty();
            // Repeats the two-branch badge logic of MessageModelHolder.bindMessage on this
            // holder's own fields and holderContext, including the same insert order and sizes. A
            // change to one branch may need the same change in the other.
            if ((svipConfig != null && svipConfig.checkGradientColor()) || hasNameplates || hasUserRank) {
                userLevelBadge.setVisibility(View.GONE);
                userVipIcon.setVisibility(View.GONE);
                nobleBadge.setVisibility(View.GONE);
                newUserBadge.setVisibility(View.GONE);
                valuableBadge.setVisibility(View.GONE);
                discountBadge.setVisibility(View.GONE);
                badgeList.setVisibility(View.VISIBLE);
                List<Nameplate> nameplatesData = nameplates == null ? new ArrayList<>() : nameplates;
                String vipAvatarBorder = VipLevelHelper.Companion.getVipAvatarFrameUrl(data.senderVipLevel);
                // 时/日/周榜信息
                if (userRank != null) {
                    int lastWeekRank = userRank.getLastWeekRank();
                    int lastDayRank = userRank.getLastDayRank();
                    int lastHourRank = userRank.getLastHourRank();
                    if (lastHourRank >= 1 && lastHourRank <= 3) {
                        nameplatesData.add(0, new Nameplate("-11", vipAvatarBorder, DimenUtils.INSTANCE.dip2px(30F), DimenUtils.INSTANCE.dip2px(14F), lastHourRank, null));
                    }
                    if (lastDayRank >= 1 && lastDayRank <= 3) {
                        nameplatesData.add(0, new Nameplate("-12", vipAvatarBorder, DimenUtils.INSTANCE.dip2px(30F), DimenUtils.INSTANCE.dip2px(14F), lastDayRank, null));
                    }
                    if (lastWeekRank >= 1 && lastWeekRank <= 3) {
                        nameplatesData.add(0, new Nameplate("-13", vipAvatarBorder, DimenUtils.INSTANCE.dip2px(30F), DimenUtils.INSTANCE.dip2px(14F), lastWeekRank, null));
                    }
                }
                // 贵族标识
                if (badgeInfo != null) {
                    int iconWidth = badgeInfo.getWidth();
                    int icoHeight = badgeInfo.getHeight();
                    if (iconWidth > 0 && icoHeight > 0) {
                        nameplatesData.add(0, new Nameplate("-4", badgeInfo.getUrl(), (int) (iconWidth * 1.0F / icoHeight * ExtendKt.dip(14)), DimenUtils.INSTANCE.dip2px(14F), null, null));
                    }
                }
                //添加等级标识
                if (!TextUtils.isEmpty(vipAvatarBorder)) {
                    nameplatesData.add(0, new Nameplate("-2", vipAvatarBorder, DimenUtils.INSTANCE.dip2px(30F), DimenUtils.INSTANCE.dip2px(14F), null, data.senderVipLevel));
                }
                int icoHeight = DimenUtils.INSTANCE.dip2px(14F);
                if (svipConfig != null && !TextUtils.isEmpty(svipConfig.getBadge()) && svipConfig.getRatio() != null) {
                    int iconWidth = (int) (svipConfig.getRatio() * icoHeight);
                    nameplatesData.add(0, new Nameplate("-2", svipConfig.getBadge(), iconWidth, icoHeight, null, null));
                }
                //超值用户
                if (isValuableUser) {
                    Nameplate nameplate = new Nameplate(null, null, icoHeight, icoHeight, null, null);
                    nameplate.setResId(R.drawable.img_room_chat_adapter_drawable_3);
                    nameplatesData.add(0, nameplate);
                }
                //新人用户
                if (isNewUser) {
                    Nameplate nameplate = new Nameplate(null, null, icoHeight, icoHeight, null, null);
                    nameplate.setResId(R.drawable.img_room_chat_adapter_drawable_2);
                    nameplatesData.add(0, nameplate);
                }
                //折扣用户
                if (hasDiscountUser) {
                    Nameplate nameplate = new Nameplate(null, null, DimenUtils.INSTANCE.dip2px(18), icoHeight, null, null);
                    nameplate.setResId(R.drawable.img_room_chat_adapter_drawable);
                    nameplatesData.add(0, nameplate);
                }
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(holderContext, 1);
                flexboxLayoutManager.setFlexWrap(0);
                if (flexboxLayoutManager.getJustifyContent() != 0) {
                    flexboxLayoutManager.setJustifyContent(0);
                    flexboxLayoutManager.requestLayout();
                }
                badgeList.setLayoutManager(flexboxLayoutManager);
                NameplateInfoAdapter nameplateInfoAdapter = new NameplateInfoAdapter();
                nameplateInfoAdapter.setDataSilently(nameplatesData);
                badgeList.setAdapter(nameplateInfoAdapter);
            } else {
                badgeList.setVisibility(View.GONE);
                newUserBadge.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
                valuableBadge.setVisibility(isValuableUser ? View.VISIBLE : View.GONE);
                discountBadge.setVisibility(hasDiscountUser ? View.VISIBLE : View.GONE);
                VipLevelHelper.Companion.setDefaultVipAvatarFrame(data.senderVipLevel, userLevelBadge);
                VipLevelHelper.Companion.getInstance().showBadge(data.senderSVipLevel, userVipIcon, false, null);
                if (badgeInfo == null) {
                    nobleBadge.setVisibility(View.GONE);
                } else {
                    int iconWidth = badgeInfo.getWidth();
                    int icoHeight = badgeInfo.getHeight();

                    if (iconWidth <= 0 || icoHeight <= 0) {
                        nobleBadge.setVisibility(View.GONE);
                    } else {
                        nobleBadge.getLayoutParams().width = (int) (iconWidth * 1.0F / icoHeight * ExtendKt.dip(14));
                        com.bumptech.glide.Glide.with(holderContext).load(badgeInfo.getUrl()).into(nobleBadge);
                        nobleBadge.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Follow state: the sender's own row hides both controls. userFlag true shows the
            // followed icon. Otherwise the join button appears with a FollowRoomV3ClickListener
            // for this message.
            boolean isSelf = data.senderId.equals(CurrentUserHelper.INSTANCE.getCurrentUserId());
            if (isSelf) {
                followButton.setVisibility(View.GONE);
                followedIcon.setVisibility(View.GONE);
            } else if (data.userFlag) {
                followButton.setVisibility(View.GONE);
                followedIcon.setVisibility(View.VISIBLE);
            } else {
                followButton.setVisibility(View.VISIBLE);
                followedIcon.setVisibility(View.GONE);
                followButton.setOnClickListener(new FollowRoomV3ClickListener(this, data));
            }
            // The avatar and the name each get their own listener bound to this message on every
            // bind.
            userAvatar.setOnClickListener(new FollowRoomHolderClickListener(this, data));
            userNameText.setOnClickListener(new FollowRoomItemClickListener(this, data));
        }
    }

    /**
     * 公屏广告Holder
     */
    public class RoomAdHolder extends MessageModelHolder {
        public final TextView adText;
        public final ShapeableImageView adIcon;
        public final RelativeLayout adLayout;
        public final RoomChatListener adListener;

        public RoomAdHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            adText = itemView.findViewById(R.id.tv_des);
            adIcon = itemView.findViewById(R.id.adIcon);
            adLayout = itemView.findViewById(R.id.adLayout);
            adListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            String content = data.content;
            adText.setText(content);
            String jsonStr = data.ext;
            // The click listener is set only when the ad JSON parses; otherwise the layout has no
            // listener.
            adLayout.setOnClickListener(null);
            if (!TextUtils.isEmpty(jsonStr)) {
                VoiceRoomAd ad = GsonConverter.fromJson(jsonStr, VoiceRoomAd.class);
                if (ad != null) {
                    String icon = ad.getIcon();
                    // The icon loads through loadImage with a placeholder drawable and the flag
                    // true. The ad listener then receives the parsed VoiceRoomAd, not the
                    // ChannelMessage.
                    ImageViewBindingKt.loadImage(adIcon, icon, R.drawable.placeholder_room_chat_adapter_2, true);
                    AdClickListener clickListener = new AdClickListener(this, ad);
                    adLayout.setOnClickListener(clickListener);
                }
            }
        }
    }

    /**
     * 礼物重推消息Holder
     */
    public class GiftCfRePusHHolder extends MessageModelHolder {
        public final TextView pushText;
        public final LinearLayout pushLayout;
        public final RoomChatListener pushListener;

        public GiftCfRePusHHolder(View itemView, Context context, RoomChatListener listener) {
            super(itemView, context, listener);
            pushText = itemView.findViewById(R.id.tv_des);
            pushLayout = itemView.findViewById(R.id.adLayout);
            pushListener = listener;
        }

        @Override
        public final void bindMessage(ChannelMessage data) {
            if (data == null)
                return;
            // Only ext is read here. Empty or unparsable ext leaves the text and listener from an
            // earlier bind.
            String jsonStr = data.ext;
            if (!TextUtils.isEmpty(jsonStr)) {
                GiftCfRePushMessage message = GsonConverter.fromJson(jsonStr, GiftCfRePushMessage.class);
                if (message != null) {
                    // The price is formatted into room_chat_gift_price and coloured #FFF265. It is
                    // then placed with the gift name into room_chat_gift_push, parsed as HTML on
                    // every API level.
                    String price = "<font color='#FFF265'>"
                            + StringUtilsKt.getLitaString(R.string.room_chat_gift_price, message.getGiftPrice()) + "</font>";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && pushText != null) {
                        pushText.setText(androidx.core.app.k_2.d(StringUtilsKt.getLitaString(R.string.room_chat_gift_push,
                                message.getGiftName(), price)));
                    } else if (pushText != null) {
                        pushText.setText(Html.fromHtml(StringUtilsKt.getLitaString(R.string.room_chat_gift_push, message.getGiftName(), price)));
                    }
                    // GiftRePushClickListener receives the parsed message and is attached to the
                    // whole push layout.
                    GiftRePushClickListener clickListener = new GiftRePushClickListener(this, message);
                    pushLayout.setOnClickListener(clickListener);
                }
            }
        }
    }

    /**
     * 聊天消息监听接口
     */
    public interface RoomChatListener {

        /**
         * Callbacks and queries supplied by the screen. Within the shown code, only
         * isNewUserEnabled, isValuableUserEnabled, isSelfUserEnabled and getUserRank are called
         * directly from the holders.
         */
        void onBaiShunAwardClick(BaiShunAwardMessage bean);//百顺大奖

        void onMessageClick(ChannelMessage message);

        void onFollowHostClick(FollowHostMessage message);//关注主持人

        void onGiftRePushClick(GiftCfRePushMessage bean);

        void onNameClick(ChannelMessage message);

        void onRoomAdClick(VoiceRoomAd data);

        /**
         * Feature switch read by isNewUser, and only after the new-user tag has matched.
         */
        boolean isNewUserEnabled();

        void onRefresh();

        void onDiamondLuckClick(VoiceRoomDiamondLuckGift gift);//幸运宝箱点击

        /**
         * Feature switch read by the badge checks, and only after a matching user tag.
         */
        boolean isValuableUserEnabled();

        void onDismiss();

        /**
         * Controls whether newbie welcome rows from other users show the action icon.
         */
        boolean isSelfUserEnabled();

        void onAvatarClick(ChannelMessage message);

        void onPanelOpen();

        void onFollowRoomClick(FollowRoomV2Message message); //关注房间

        /**
         * Returns the sender's rank, or null. Any non-null result moves MessageModelHolder and
         * FollowRoomV3Holder to the nameplate list, and only places 1 to 3 add rank items.
         */
        UserRank getUserRank(Long userId);//获取用户排名

        void onContentClick(ChannelMessage message);

        void onMessageLongClick(ChannelMessage message);

        void onActionClick(ChannelMessage data);

        void onWorshipClose();
    }
}
