/*
 * Holds typed references to the views of the fragment_mini_chat_home layout, looked up once so
 * callers need no further searches. inflate creates the view tree and passes it to bind. bind
 * looks up each id under the root in a fixed order, then hands all the results to the constructor.
 * The first id not found stops the lookups and is reported in a NullPointerException. The root
 * must be a RelativeLayout, and getRoot returns it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.bubble.SingleBubbleGroupView;
import com.caldetia.android.ui.chat.view.RemindReplyView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.HandyMessageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set only by the constructor, so the references never change after bind
 * returns.
 */
public final class FragmentMiniChatHomeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; every other field is found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field's class is checked when bind assigns its lookup result, so a view of an
   * incompatible class under the matching id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final CircleImageView secondAvatarView;

  /**
   * Typed as the app's own keyboard view class, so the layout must place that class or a subclass
   * under this id.
   */
  @NonNull
  public final EmojiKeyBoardView emojiKeyboard;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final SingleBubbleGroupView bubbleGroup;

  @NonNull
  public final LinearLayout inputBar;

  /**
   * A third-party animation view; the same class rule applies to the library's type.
   */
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

  /**
   * A third-party refresh container; bind accepts it only if the layout holds that class under
   * this id.
   */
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

  /**
   * Typed as plain View, so any class under this id is accepted and only a missing id can fail.
   */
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

  /**
   * Also a plain View: presence is the only requirement.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView official;

  @NonNull
  public final LinearLayout llGameChatTitleAll;

  @NonNull
  public final LinearLayout llFriendChatTitleAll;

  /**
   * Declared as View, so bind checks only that some view carries this id.
   */
  @NonNull
  public final View vsHandyMessages;

  @NonNull
  public final ImageView ivSelectHandMessage;

  @NonNull
  public final CircleImageView civFriendUserAvatar;

  @NonNull
  public final CircleImageView civFriendMyAvatar;

  @NonNull
  public final TextView chatFollowTv;

  @NonNull
  public final FrameLayout flKolEnter;

  @NonNull
  public final ImageView ivKolTag;

  /**
   * Declared as View; no class is required beyond that.
   */
  @NonNull
  public final View inputEmptyView;

  @NonNull
  public final ImageView ivMessageLock;

  @NonNull
  public final ImageView ivKeyboardEmoji;

  @NonNull
  public final ImageView imgFirstRechargeTag;

  @NonNull
  public final LinearLayout unblockLayout;

  @NonNull
  public final FrameLayout emojiAllView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout llAllBottomView;

  @NonNull
  public final ImageView commonWordsTab;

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
      @NonNull HandyMessageView handyMessage, @NonNull View spacer,
      @NonNull TextView official,
      @NonNull LinearLayout llGameChatTitleAll,
      @NonNull LinearLayout llFriendChatTitleAll,
      @NonNull View vsHandyMessages,
      @NonNull ImageView ivSelectHandMessage,
      @NonNull CircleImageView civFriendUserAvatar,
      @NonNull CircleImageView civFriendMyAvatar,
      @NonNull TextView chatFollowTv,
      @NonNull FrameLayout flKolEnter,
      @NonNull ImageView ivKolTag,
      @NonNull View inputEmptyView,
      @NonNull ImageView ivMessageLock,
      @NonNull ImageView ivKeyboardEmoji,
      @NonNull ImageView imgFirstRechargeTag,
      @NonNull LinearLayout unblockLayout,
      @NonNull FrameLayout emojiAllView,
      @NonNull TextView tvMore,
      @NonNull LinearLayout llAllBottomView,
      @NonNull ImageView commonWordsTab) {
    // Parameter order must match the argument order in bind's final call, since many parameters
    // share a type and a swap would still compile.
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
    this.official = official;
    this.llGameChatTitleAll = llGameChatTitleAll;
    this.llFriendChatTitleAll = llFriendChatTitleAll;
    this.vsHandyMessages = vsHandyMessages;
    this.ivSelectHandMessage = ivSelectHandMessage;
    this.civFriendUserAvatar = civFriendUserAvatar;
    this.civFriendMyAvatar = civFriendMyAvatar;
    this.chatFollowTv = chatFollowTv;
    this.flKolEnter = flKolEnter;
    this.ivKolTag = ivKolTag;
    this.inputEmptyView = inputEmptyView;
    this.ivMessageLock = ivMessageLock;
    this.ivKeyboardEmoji = ivKeyboardEmoji;
    this.imgFirstRechargeTag = imgFirstRechargeTag;
    this.unblockLayout = unblockLayout;
    this.emojiAllView = emojiAllView;
    this.tvMore = tvMore;
    this.llAllBottomView = llAllBottomView;
    this.commonWordsTab = commonWordsTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root view that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentMiniChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. Adding is done
    // by hand below, which keeps the layout root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_mini_chat_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree, whether or not it has been attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMiniChatHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this block on failure. Success ends in return inside the block, so
    // the code after it runs only for a missing view.
    missingId: {
      // Lookups stop at the first miss, so only the first absent id is ever reported, even if
      // several are absent.
      id = R.id.backgroundImage;
      // Searches below rootView; a root that is not a ViewGroup yields null here, so this first id
      // would be the one reported.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.avatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.secondAvatarView;
      CircleImageView secondAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarView == null) {
        break missingId;
      }

      id = R.id.emojiKeyboard;
      // The lookup's result is cast on assignment, so a different class under this id throws
      // ClassCastException instead of breaking out.
      EmojiKeyBoardView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bubbleGroup;
      SingleBubbleGroupView bubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGroup == null) {
        break missingId;
      }

      id = R.id.inputBar;
      LinearLayout inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      // A missing view here means none of the later ids are checked.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.messageInput;
      // Typed as EditText, so a plain TextView under this id fails at the assignment.
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.emojiButton;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.voiceButton;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.footerBar;
      LinearLayout footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.messageList;
      // Must be a RecyclerView or subclass; otherwise the assignment throws.
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.scrollToBottomButton;
      ImageView scrollToBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottomButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Same rule for the refresh container: the layout must use the library's class under this
      // id.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remindReplyView;
      RemindReplyView remindReplyView = ViewBindings.findChildViewById(rootView, id);
      if (remindReplyView == null) {
        break missingId;
      }

      id = R.id.replyBar;
      RelativeLayout replyBar = ViewBindings.findChildViewById(rootView, id);
      if (replyBar == null) {
        break missingId;
      }

      id = R.id.emptyState;
      RelativeLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.hintIcon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.micIcon;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.sendBar;
      LinearLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so only absence, never the class, can fail this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.handyMessage;
      // Requires the app's message view class under this id.
      HandyMessageView handyMessage = ViewBindings.findChildViewById(rootView, id);
      if (handyMessage == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.official;
      TextView official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }

      id = R.id.llGameChatTitleAll;
      LinearLayout llGameChatTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (llGameChatTitleAll == null) {
        break missingId;
      }

      id = R.id.llFriendChatTitleAll;
      LinearLayout llFriendChatTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (llFriendChatTitleAll == null) {
        break missingId;
      }

      id = R.id.vsHandyMessages;
      // A plain View lookup: any class is accepted.
      View vsHandyMessages = ViewBindings.findChildViewById(rootView, id);
      if (vsHandyMessages == null) {
        break missingId;
      }

      id = R.id.ivSelectHandMessage;
      ImageView ivSelectHandMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHandMessage == null) {
        break missingId;
      }

      id = R.id.civFriendUserAvatar;
      CircleImageView civFriendUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFriendUserAvatar == null) {
        break missingId;
      }

      id = R.id.civFriendMyAvatar;
      CircleImageView civFriendMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFriendMyAvatar == null) {
        break missingId;
      }

      id = R.id.chatFollowTv;
      TextView chatFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFollowTv == null) {
        break missingId;
      }

      id = R.id.flKolEnter;
      FrameLayout flKolEnter = ViewBindings.findChildViewById(rootView, id);
      if (flKolEnter == null) {
        break missingId;
      }

      id = R.id.ivKolTag;
      ImageView ivKolTag = ViewBindings.findChildViewById(rootView, id);
      if (ivKolTag == null) {
        break missingId;
      }

      id = R.id.inputEmptyView;
      View inputEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (inputEmptyView == null) {
        break missingId;
      }

      id = R.id.ivMessageLock;
      ImageView ivMessageLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageLock == null) {
        break missingId;
      }

      id = R.id.ivKeyboardEmoji;
      ImageView ivKeyboardEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardEmoji == null) {
        break missingId;
      }

      id = R.id.imgFirstRechargeTag;
      // Each id is still required even if the view is hidden; only a missing id breaks out.
      ImageView imgFirstRechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstRechargeTag == null) {
        break missingId;
      }

      id = R.id.unblockLayout;
      LinearLayout unblockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unblockLayout == null) {
        break missingId;
      }

      id = R.id.emojiAllView;
      FrameLayout emojiAllView = ViewBindings.findChildViewById(rootView, id);
      if (emojiAllView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.llAllBottomView;
      LinearLayout llAllBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llAllBottomView == null) {
        break missingId;
      }

      id = R.id.commonWordsTab;
      // The last lookup; passing it means every listed view was found.
      ImageView commonWordsTab = ViewBindings.findChildViewById(rootView, id);
      if (commonWordsTab == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout root is another
      // class, even when every child id was found.
      return new FragmentMiniChatHomeBinding((RelativeLayout) rootView, backgroundImage, avatarView, secondAvatarView, emojiKeyboard, bottomContainer, bubbleGroup, inputBar, lottieAnimation, titleText, closeButton, sendButton, nameText, messageInput, emojiButton, voiceButton, moreButton, cameraButton, galleryButton, avatarBorder, overlayContainer, footerBar, headerBar, listContainer, messageList, scrollToBottomButton, refreshLayout, remindReplyView, replyBar, emptyState, hintIcon, micIcon, sendBar, unreadCount, timeText, statusText, divider, bottomPanel, actionText, hintText, handyMessage, spacer, official, llGameChatTitleAll, llFriendChatTitleAll, vsHandyMessages, ivSelectHandMessage, civFriendUserAvatar, civFriendMyAvatar, chatFollowTv, flKolEnter, ivKolTag, inputEmptyView, ivMessageLock, ivKeyboardEmoji, imgFirstRechargeTag, unblockLayout, emojiAllView, tvMore, llAllBottomView, commonWordsTab);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
