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
import com.caldetia.android.ui.view.HandyMessageView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds every view of the mini-chat home screen: the title and top bars, message, bubble and reply
 * lists, the input bar with its buttons, the emoji keyboard, and the overlay views. The caller
 * supplies every reference, and none is looked up here.
 */
public final class FragmentServerMiniChatHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EmojiKeyBoardView emojiKeyboard;

  @NonNull
  public final FrameLayout emojiContainer;

  @NonNull
  public final SingleBubbleGroupView bubbleGroup;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final ImageView keyboardButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final LinearLayout replyBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView bubbleList;

  @NonNull
  public final ImageView scrollTopButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RemindReplyView remindReplyView;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView toolIcon;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final HandyMessageView handyMessageView;

  @NonNull
  public final View maskView;

  @NonNull
  public final View statusBarView;

  /**
   * The parameter list is long and has many neighbours of the same type: ImageView buttons,
   * LinearLayout bars, RecyclerView lists, TextViews, and plain Views for the divider, mask and
   * status-bar spacer. Swapping two of the same type still compiles but wires the wrong view, so
   * keep the argument order at every call site in step with this signature. Each parameter is
   * stored unchanged in the field of the same name.
   */
  public FragmentServerMiniChatHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull EmojiKeyBoardView emojiKeyboard,
      @NonNull FrameLayout emojiContainer, @NonNull SingleBubbleGroupView bubbleGroup,
      @NonNull LinearLayout bubbleLayout, @NonNull LottieAnimationView lottieView,
      @NonNull TextView countText, @NonNull ImageView clearButton,
      @NonNull TextView emptyText, @NonNull EditText inputEdit,
      @NonNull ImageView emojiButton, @NonNull ImageView expandButton,
      @NonNull ImageView giftButton, @NonNull ImageView photoButton,
      @NonNull ImageView keyboardButton, @NonNull ImageView moreButton,
      @NonNull ImageView sendButton, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout emptyState, @NonNull LinearLayout footerBar,
      @NonNull LinearLayout inputBar, @NonNull LinearLayout replyBar,
      @NonNull FrameLayout contentContainer, @NonNull RecyclerView bubbleList,
      @NonNull ImageView scrollTopButton, @NonNull RecyclerView messageList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RemindReplyView remindReplyView,
      @NonNull RecyclerView replyList, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIcon, @NonNull ImageView toolIcon,
      @NonNull LinearLayout toolBar, @NonNull TextView noticeText,
      @NonNull TextView titleText, @NonNull View topDivider,
      @NonNull RelativeLayout topLayout, @NonNull TextView unreadText,
      @NonNull HandyMessageView handyMessageView, @NonNull View maskView,
      @NonNull View statusBarView) {
    // The assignments follow the parameter order so each field can be checked against its argument
    // line by line.
    this.rootView = rootView;
    this.backButton = backButton;
    this.emojiKeyboard = emojiKeyboard;
    this.emojiContainer = emojiContainer;
    this.bubbleGroup = bubbleGroup;
    this.bubbleLayout = bubbleLayout;
    this.lottieView = lottieView;
    this.countText = countText;
    this.clearButton = clearButton;
    this.emptyText = emptyText;
    this.inputEdit = inputEdit;
    this.emojiButton = emojiButton;
    this.expandButton = expandButton;
    this.giftButton = giftButton;
    this.photoButton = photoButton;
    this.keyboardButton = keyboardButton;
    this.moreButton = moreButton;
    this.sendButton = sendButton;
    this.bottomBar = bottomBar;
    this.emptyState = emptyState;
    this.footerBar = footerBar;
    this.inputBar = inputBar;
    this.replyBar = replyBar;
    this.contentContainer = contentContainer;
    // bubbleList, messageList and replyList are separate RecyclerViews. Adapters and scroll
    // handling must target the right one.
    this.bubbleList = bubbleList;
    this.scrollTopButton = scrollTopButton;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.remindReplyView = remindReplyView;
    this.replyList = replyList;
    this.titleBar = titleBar;
    this.titleIcon = titleIcon;
    this.toolIcon = toolIcon;
    this.toolBar = toolBar;
    this.noticeText = noticeText;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.topLayout = topLayout;
    this.unreadText = unreadText;
    // maskView and statusBarView are plain Views, so only layout parameters and visibility apply
    // to them.
    this.handyMessageView = handyMessageView;
    this.maskView = maskView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Callers attach this root; all other fields are views the caller supplied alongside it.
    return rootView;
  }
}
