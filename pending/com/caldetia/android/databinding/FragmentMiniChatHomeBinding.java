package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.bubble.SingleBubbleGroupView;
import com.caldetia.android.ui.chat.view.RemindReplyView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.HandyMessageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the mini chat home layout. Every field is non-null and final, assigned once
 * in the constructor, and none of them is ever reassigned.
 */
public final class FragmentMiniChatHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final CircleImageView secondAvatarView;

  @NonNull
  public final EmojiKeyBoardView emojiKeyboard;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final SingleBubbleGroupView bubbleGroup;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageView scrollToBottomButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RemindReplyView remindReplyView;

  @NonNull
  public final RelativeLayout replyBar;

  @NonNull
  public final RelativeLayout emptyState;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final LinearLayout sendBar;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final HandyMessageView handyMessage;

  @NonNull
  public final View spacer;

  /**
   * Parameter order is positional. Callers must pass the views in exactly this order, because
   * fields of the same type, such as the many ImageViews, would otherwise be swapped without any
   * error.
   */
  public FragmentMiniChatHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CircleImageView avatarView,
      @NonNull CircleImageView secondAvatarView, @NonNull EmojiKeyBoardView emojiKeyboard,
      @NonNull FrameLayout bottomContainer, @NonNull SingleBubbleGroupView bubbleGroup,
      @NonNull LinearLayout inputBar, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView titleText, @NonNull ImageView closeButton, @NonNull ImageView sendButton,
      @NonNull TextView nameText, @NonNull EditText messageInput, @NonNull ImageView emojiButton,
      @NonNull ImageView voiceButton, @NonNull ImageView moreButton,
      @NonNull ImageView cameraButton, @NonNull ImageView galleryButton,
      @NonNull AvatarBorderView avatarBorder, @NonNull FrameLayout overlayContainer,
      @NonNull LinearLayout footerBar, @NonNull LinearLayout headerBar,
      @NonNull FrameLayout listContainer, @NonNull RecyclerView messageList,
      @NonNull ImageView scrollToBottomButton, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RemindReplyView remindReplyView, @NonNull RelativeLayout replyBar,
      @NonNull RelativeLayout emptyState, @NonNull ImageView hintIcon, @NonNull ImageView micIcon,
      @NonNull LinearLayout sendBar, @NonNull TextView unreadCount, @NonNull TextView timeText,
      @NonNull TextView statusText, @NonNull View divider, @NonNull RelativeLayout bottomPanel,
      @NonNull TextView actionText, @NonNull TextView hintText,
      @NonNull HandyMessageView handyMessage, @NonNull View spacer) {
    // Each field is stored as passed; no checks are made here, so a null argument would only fail
    // later when the field is used.
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.avatarView = avatarView;
    this.secondAvatarView = secondAvatarView;
    this.emojiKeyboard = emojiKeyboard;
    this.bottomContainer = bottomContainer;
    this.bubbleGroup = bubbleGroup;
    this.inputBar = inputBar;
    this.lottieAnimation = lottieAnimation;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.sendButton = sendButton;
    this.nameText = nameText;
    this.messageInput = messageInput;
    this.emojiButton = emojiButton;
    this.voiceButton = voiceButton;
    this.moreButton = moreButton;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.avatarBorder = avatarBorder;
    this.overlayContainer = overlayContainer;
    this.footerBar = footerBar;
    this.headerBar = headerBar;
    this.listContainer = listContainer;
    this.messageList = messageList;
    this.scrollToBottomButton = scrollToBottomButton;
    this.refreshLayout = refreshLayout;
    this.remindReplyView = remindReplyView;
    this.replyBar = replyBar;
    this.emptyState = emptyState;
    this.hintIcon = hintIcon;
    this.micIcon = micIcon;
    this.sendBar = sendBar;
    this.unreadCount = unreadCount;
    this.timeText = timeText;
    this.statusText = statusText;
    this.divider = divider;
    this.bottomPanel = bottomPanel;
    this.actionText = actionText;
    this.hintText = hintText;
    this.handyMessage = handyMessage;
    this.spacer = spacer;
  }

  /**
   * Returns the RelativeLayout that was passed as rootView, the top of this layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
