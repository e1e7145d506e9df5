package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.bubble.SingleBubbleGroupView;
import com.caldetia.android.ui.chat.view.RemindReplyView;
import com.caldetia.android.ui.user.view.InVoiceRoomStateView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.HandyMessageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the chat home screen, with one final field per view the code refers to. The fields
 * are set only in the constructor.
 */
public final class FragmentChatHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView friendAvatar;

  @NonNull
  public final EmojiKeyBoardView emojiKeyboard;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final SingleBubbleGroupView bubbleGroup;

  @NonNull
  public final InVoiceRoomStateView roomStateView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView videoButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView scrollTopButton;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RemindReplyView remindReplyView;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView bottomSeparator;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout promptLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final VideoGiftView videoGift;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final HandyMessageView handyMessage;

  @NonNull
  public final View bottomSeparatorView;

  /**
   * The parameter order must match what callers pass, because many parameters share a type.
   * Swapping two ImageView or TextView arguments still compiles but binds the wrong view.
   */
  public FragmentChatHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CircleImageView avatarImage,
      @NonNull CircleImageView friendAvatar, @NonNull EmojiKeyBoardView emojiKeyboard,
      @NonNull FrameLayout giftContainer, @NonNull SingleBubbleGroupView bubbleGroup,
      @NonNull InVoiceRoomStateView roomStateView, @NonNull RelativeLayout bottomBar,
      @NonNull LinearLayout inputBar, @NonNull LottieAnimationView lottieView,
      @NonNull TextView sendText, @NonNull ImageView emojiButton, @NonNull ImageView giftButton,
      @NonNull LinearLayout actionBar, @NonNull TextView titleText,
      @NonNull EditText messageInput, @NonNull ImageView micButton, @NonNull ImageView moreButton,
      @NonNull ImageView imageButton, @NonNull ImageView closeButton,
      @NonNull ImageView voiceButton, @NonNull ImageView videoButton,
      @NonNull ImageView settingsButton, @NonNull AvatarBorderView avatarBorder,
      @NonNull FrameLayout overlayContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout headerLayout,
      @NonNull FrameLayout listContainer, @NonNull RecyclerView messageList,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView scrollTopButton,
      @NonNull RecyclerView memberList, @NonNull ImageView closeIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RemindReplyView remindReplyView,
      @NonNull RelativeLayout replyLayout, @NonNull RelativeLayout noticeLayout,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull LinearLayout tipLayout,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView statusText,
      @NonNull TextView bottomSeparator, @NonNull View separator, @NonNull RelativeLayout promptLayout,
      @NonNull TextView priceText, @NonNull TextView coinText, @NonNull VideoGiftView videoGift,
      @NonNull ImageView vipIcon, @NonNull HandyMessageView handyMessage,
      @NonNull View bottomSeparatorView) {
    // Plain assignments in declaration order. No argument is checked for null, so the @NonNull
    // contract rests on the caller.
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.friendAvatar = friendAvatar;
    this.emojiKeyboard = emojiKeyboard;
    this.giftContainer = giftContainer;
    this.bubbleGroup = bubbleGroup;
    this.roomStateView = roomStateView;
    this.bottomBar = bottomBar;
    this.inputBar = inputBar;
    this.lottieView = lottieView;
    this.sendText = sendText;
    this.emojiButton = emojiButton;
    this.giftButton = giftButton;
    this.actionBar = actionBar;
    this.titleText = titleText;
    this.messageInput = messageInput;
    this.micButton = micButton;
    this.moreButton = moreButton;
    this.imageButton = imageButton;
    this.closeButton = closeButton;
    this.voiceButton = voiceButton;
    this.videoButton = videoButton;
    this.settingsButton = settingsButton;
    this.avatarBorder = avatarBorder;
    this.overlayContainer = overlayContainer;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.listContainer = listContainer;
    this.messageList = messageList;
    this.emptyLayout = emptyLayout;
    this.scrollTopButton = scrollTopButton;
    this.memberList = memberList;
    this.closeIcon = closeIcon;
    this.refreshLayout = refreshLayout;
    this.remindReplyView = remindReplyView;
    this.replyLayout = replyLayout;
    this.noticeLayout = noticeLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.tipLayout = tipLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.bottomSeparator = bottomSeparator;
    this.separator = separator;
    this.promptLayout = promptLayout;
    this.priceText = priceText;
    this.coinText = coinText;
    this.videoGift = videoGift;
    this.vipIcon = vipIcon;
    this.handyMessage = handyMessage;
    this.bottomSeparatorView = bottomSeparatorView;
  }

  /**
   * Returns the root RelativeLayout, which contains every other field in this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
