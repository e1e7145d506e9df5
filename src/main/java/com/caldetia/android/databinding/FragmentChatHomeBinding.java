/*
 * Binds the fragment_chat_home layout: a RelativeLayout root with several dozen children covering
 * avatars, input and action bars, message and member lists, a refresh container, gift and emoji
 * areas, and status texts. inflate creates the tree, optionally attaches it to a parent, and
 * passes it to bind. bind resolves every child id in the same order the fields are declared,
 * stopping at the first id it cannot find and throwing a NullPointerException that names it. The
 * views reach the constructor, by position, only when every lookup succeeds, so a binding returned
 * by bind holds no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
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
 * Final, with only final public fields, so each instance is a fixed set of references into one
 * inflated tree; a newly inflated tree needs a new instance.
 */
public final class FragmentChatHomeBinding implements ViewBinding {
  /**
   * The same object getRoot returns; typed as RelativeLayout because bind casts the inflated root
   * to that type rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fields are declared in the same order as the constructor parameters and bind's lookups, so the
   * three lists can be compared side by side when a view is added or removed.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * avatarImage, friendAvatar, civFriendUserAvatar and civFriendMyAvatar are all CircleImageView;
   * each has its own id, so each field gets the view declared under that id.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView friendAvatar;

  /**
   * The inflater constructs project view types such as this one; bind only checks that the view
   * exists and, through the assignment cast, that it has this type.
   */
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

  /**
   * The only EditText in this binding; the XML element with this id must be an EditText or a
   * subclass.
   */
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

  /**
   * Holds the RecyclerView only; this class sets no adapter or layout manager.
   */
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

  /**
   * Typed TextView, unlike separator and bottomSeparatorView, which are plain View; the element
   * with this id must therefore be a TextView or a subclass.
   */
  @NonNull
  public final TextView bottomSeparator;

  /**
   * Declared as View, so any widget type carrying this id is accepted without a cast failure.
   */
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

  @NonNull
  public final LinearLayout unblockLayout;

  @NonNull
  public final TextView official;

  @NonNull
  public final LinearLayout llGameChatTitleAll;

  @NonNull
  public final LinearLayout llFriendChatTitleAll;

  /**
   * Plain View, so bind accepts whatever element carries this id; code that needs a narrower type
   * must cast it itself.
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
  public final LinearLayout ongoingOrderCards;

  @NonNull
  public final TextView chatFollowTv;

  @NonNull
  public final FrameLayout flKolEnter;

  @NonNull
  public final ImageView playTeamEnter;

  @NonNull
  public final ImageView ivKolTag;

  /**
   * Also plain View: its presence is enforced, its type is not.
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
  public final LinearLayout newGiftGuideLayout;

  /**
   * Last in the fields, the parameters, the lookups and the constructor call alike; an added view
   * must be inserted at matching positions in all four places.
   */
  @NonNull
  public final FrameLayout emojiAllView;

  /**
   * Takes the root plus 72 child views by position. Long runs of neighbouring parameters share a
   * type, such as ImageView or TextView, so swapping two arguments still compiles but stores the
   * wrong view in a field. The call at the end of bind must mirror this order exactly.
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
      @NonNull View bottomSeparatorView, @NonNull LinearLayout unblockLayout,
      @NonNull TextView official, @NonNull LinearLayout llGameChatTitleAll, @NonNull LinearLayout llFriendChatTitleAll, @NonNull View vsHandyMessages, @NonNull ImageView ivSelectHandMessage, @NonNull CircleImageView civFriendUserAvatar, @NonNull CircleImageView civFriendMyAvatar, @NonNull LinearLayout ongoingOrderCards, @NonNull TextView chatFollowTv, @NonNull FrameLayout flKolEnter, @NonNull ImageView playTeamEnter, @NonNull ImageView ivKolTag, @NonNull View inputEmptyView, @NonNull ImageView ivMessageLock, @NonNull ImageView ivKeyboardEmoji, @NonNull ImageView imgFirstRechargeTag, @NonNull LinearLayout newGiftGuideLayout, @NonNull FrameLayout emojiAllView) {
    // Only stores references; nothing is validated here, so a direct caller must itself pass
    // non-null views taken from one tree.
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
    this.unblockLayout = unblockLayout;
    this.official = official;
    this.llGameChatTitleAll = llGameChatTitleAll;
    this.llFriendChatTitleAll = llFriendChatTitleAll;
    this.vsHandyMessages = vsHandyMessages;
    this.ivSelectHandMessage = ivSelectHandMessage;
    this.civFriendUserAvatar = civFriendUserAvatar;
    this.civFriendMyAvatar = civFriendMyAvatar;
    this.ongoingOrderCards = ongoingOrderCards;
    this.chatFollowTv = chatFollowTv;
    this.flKolEnter = flKolEnter;
    this.playTeamEnter = playTeamEnter;
    this.ivKolTag = ivKolTag;
    this.inputEmptyView = inputEmptyView;
    this.ivMessageLock = ivMessageLock;
    this.ivKeyboardEmoji = ivKeyboardEmoji;
    this.imgFirstRechargeTag = imgFirstRechargeTag;
    this.newGiftGuideLayout = newGiftGuideLayout;
    // Last assignment; the constructor does nothing else, so creating a binding changes no view.
    this.emojiAllView = emojiAllView;
  }

  /**
   * Returns the top view of the inflated tree, the same object held in rootView, as the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment; with no parent, the root element's
   * layout_ attributes produce no layout params.
   */
  @NonNull
  public static FragmentChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never adds the root; the explicit addView below is the
    // only attach path. Custom views in the layout are constructed during this call, so an
    // exception from one of their constructors surfaces here, before any lookup.
    View root = inflater.inflate(R.layout.fragment_chat_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly. Attaching precedes bind, so a missing-id exception leaves the root already added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind; inflate adds nothing beyond creating and optionally attaching
    // the tree.
    return bind(root);
  }

  /**
   * Works on any view inflated from fragment_chat_home, not only one created by inflate here. Each
   * lookup searches the root's children and their descendants, so an id may sit at any depth, but
   * the root itself is never matched. If an id occurs more than once, the first match found wins.
   */
  @NonNull
  public static FragmentChatHomeBinding bind(@NonNull View rootView) {
    // Shared by all lookups and overwritten just before each one, so after a break it holds
    // exactly the id that failed.
    int id;
    // Labeled block: break jumps to the statement after it and skips the return, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.backgroundImage;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // an element of the wrong type throws ClassCastException here instead of the missing-id
      // error.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // Example: if the layout lacked avatarImage, this check breaks out with id equal to
      // R.id.avatarImage, and no later id is examined even if it is also missing.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.friendAvatar;
      CircleImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.emojiKeyboard;
      // Locals found so far are discarded on failure; no binding exists until every lookup passes.
      EmojiKeyBoardView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.giftContainer;
      FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.bubbleGroup;
      SingleBubbleGroupView bubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGroup == null) {
        break missingId;
      }

      id = R.id.roomStateView;
      InVoiceRoomStateView roomStateView = ViewBindings.findChildViewById(rootView, id);
      if (roomStateView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // bottomBar, replyLayout, noticeLayout and promptLayout are all cast to RelativeLayout, so
      // each must be that type or a subclass in the XML.
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.inputBar;
      LinearLayout inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // LottieAnimationView comes from the Lottie library; bind only locates it and neither loads
      // nor starts an animation.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.emojiButton;
      // emojiButton, emojiKeyboard, ivKeyboardEmoji and emojiAllView are four separate ids, and
      // bind requires all four, each with its declared type.
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.giftButton;
      ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      // R.id values are shared by all layouts, so R.id.titleText compiles as long as any layout
      // declares it; if this layout lacks it, the failure shows only at runtime, through this
      // check.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.voiceButton;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.videoButton;
      ImageView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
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

      id = R.id.contentLayout;
      // The only ConstraintLayout among the children; the root itself is a RelativeLayout.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.messageList;
      // messageList and memberList are both RecyclerView; if their ids were exchanged in the XML,
      // bind would not notice, because it checks only presence and type.
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.scrollTopButton;
      ImageView scrollTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopButton == null) {
        break missingId;
      }

      id = R.id.memberList;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is a third-party class; it is resolved exactly like the platform
      // widgets, with no special handling.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remindReplyView;
      RemindReplyView remindReplyView = ViewBindings.findChildViewById(rootView, id);
      if (remindReplyView == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      id = R.id.bottomSeparator;
      TextView bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      RelativeLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.coinText;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.videoGift;
      // The inflater has already instantiated VideoGiftView; here it is only located.
      VideoGiftView videoGift = ViewBindings.findChildViewById(rootView, id);
      if (videoGift == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.handyMessage;
      HandyMessageView handyMessage = ViewBindings.findChildViewById(rootView, id);
      if (handyMessage == null) {
        break missingId;
      }

      id = R.id.bottomSeparatorView;
      // Declared as View, so bind does not care what kind of element carries this id.
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.unblockLayout;
      LinearLayout unblockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unblockLayout == null) {
        break missingId;
      }

      id = R.id.official;
      TextView official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }

      id = R.id.llGameChatTitleAll;
      // llGameChatTitleAll and llFriendChatTitleAll are both looked up unconditionally, so the
      // layout must contain both.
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
      // vsHandyMessages is typed View, so this check fails only on absence, never on type.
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
      // civFriendUserAvatar and civFriendMyAvatar are adjacent lookups of one type; if their ids
      // were swapped in this code, both would still resolve and each field would hold the other's
      // view.
      CircleImageView civFriendMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFriendMyAvatar == null) {
        break missingId;
      }

      id = R.id.ongoingOrderCards;
      // Only the LinearLayout itself is bound; a view inside it gets a field only if it carries
      // one of the ids looked up here.
      LinearLayout ongoingOrderCards = ViewBindings.findChildViewById(rootView, id);
      if (ongoingOrderCards == null) {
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

      id = R.id.playTeamEnter;
      ImageView playTeamEnter = ViewBindings.findChildViewById(rootView, id);
      if (playTeamEnter == null) {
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
      ImageView imgFirstRechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstRechargeTag == null) {
        break missingId;
      }

      id = R.id.newGiftGuideLayout;
      LinearLayout newGiftGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (newGiftGuideLayout == null) {
        break missingId;
      }

      id = R.id.emojiAllView;
      // Final check; reaching the return below means every lookup succeeded.
      FrameLayout emojiAllView = ViewBindings.findChildViewById(rootView, id);
      if (emojiAllView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order one for one. The root is cast rather than looked
      // up, so a layout whose top element is not a RelativeLayout throws ClassCastException here,
      // after all children were found.
      return new FragmentChatHomeBinding((RelativeLayout) rootView, backgroundImage, avatarImage,
          friendAvatar, emojiKeyboard, giftContainer, bubbleGroup, roomStateView, bottomBar,
          inputBar, lottieView, sendText, emojiButton, giftButton, actionBar, titleText,
          messageInput, micButton, moreButton, imageButton, closeButton, voiceButton, videoButton,
          settingsButton, avatarBorder, overlayContainer, contentLayout, footerLayout, headerLayout,
          listContainer, messageList, emptyLayout, scrollTopButton, memberList, closeIcon,
          refreshLayout, remindReplyView, replyLayout, noticeLayout, leftIcon, rightIcon, tipLayout,
          nameText, timeText, statusText, bottomSeparator, separator, promptLayout, priceText,
          coinText, videoGift, vipIcon, handyMessage, bottomSeparatorView, unblockLayout,
          official, llGameChatTitleAll, llFriendChatTitleAll, vsHandyMessages, ivSelectHandMessage, civFriendUserAvatar, civFriendMyAvatar, ongoingOrderCards, chatFollowTv, flKolEnter, playTeamEnter, ivKolTag, inputEmptyView, ivMessageLock, ivKeyboardEmoji, imgFirstRechargeTag, newGiftGuideLayout, emojiAllView);
    }
    // getResourceName yields the package:type/entry form, so after a missing avatarImage the
    // message reads Missing required view with ID: followed by the package name and
    // :id/avatarImage.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to handle
    // it, and it propagates to whoever inflated the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
