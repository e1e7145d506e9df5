/*
 * Wraps the R.layout.fragment_server_mini_chat_home view tree in an object whose final fields give
 * typed access to its views, so callers need no findViewById calls. Both inflate overloads inflate
 * without attaching, add the root to the parent only when asked, and pass it to bind. bind looks
 * up 54 ids in a fixed order inside a labelled block, stops at the first one not found, and throws
 * a NullPointerException naming that id. Otherwise it casts the root to RelativeLayout and calls
 * the positional constructor with every view. Field, parameter, lookup and argument orders all
 * match.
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
import com.caldetia.android.ui.view.HandyMessageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so each inflated or bound view tree needs
 * its own binding instance.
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

  /**
   * topDivider, maskView, statusBarView and inputEmptyView are declared as plain View. Any view
   * class under those ids passes bind, and code using these fields gets only View methods without
   * a cast.
   */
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

  @NonNull
  public final TextView official;

  @NonNull
  public final ImageView ivKolTag;

  @NonNull
  public final View inputEmptyView;

  @NonNull
  public final ImageView ivMessageLock;

  @NonNull
  public final ImageView ivSelectHandMessage;

  @NonNull
  public final ImageView ivKeyboardEmoji;

  /**
   * Typed AvatarBorderView, not ImageView. The view with this id in the layout must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AvatarBorderView attachButton;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView imgFirstRechargeTag;

  @NonNull
  public final LinearLayout llFinishHandMessage;

  @NonNull
  public final ImageView ivHandMessageSetting;

  @NonNull
  public final LinearLayout llAddHandMessage;

  @NonNull
  public final FrameLayout flKolEnter;

  /**
   * Takes the root plus all 54 child views positionally, in the same order as the field
   * declarations. Many parameters share a type, so a swapped argument compiles silently. Adding a
   * view means inserting it at the same position in the field list, the parameters, the lookups
   * and the return call in bind.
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
      @NonNull View statusBarView, @NonNull TextView official, @NonNull ImageView ivKolTag, @NonNull View inputEmptyView, @NonNull ImageView ivMessageLock, @NonNull ImageView ivSelectHandMessage, @NonNull ImageView ivKeyboardEmoji, @NonNull AvatarBorderView attachButton, @NonNull ImageView micButton, @NonNull ImageView imgFirstRechargeTag, @NonNull LinearLayout llFinishHandMessage, @NonNull ImageView ivHandMessageSetting, @NonNull LinearLayout llAddHandMessage, @NonNull FrameLayout flKolEnter) {
    // These are plain assignments with no checks. The @NonNull markers are annotations only, so a
    // direct caller passing null is not stopped here.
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
    this.handyMessageView = handyMessageView;
    this.maskView = maskView;
    this.statusBarView = statusBarView;
    this.official = official;
    this.ivKolTag = ivKolTag;
    this.inputEmptyView = inputEmptyView;
    this.ivMessageLock = ivMessageLock;
    this.ivSelectHandMessage = ivSelectHandMessage;
    this.ivKeyboardEmoji = ivKeyboardEmoji;
    this.attachButton = attachButton;
    this.micButton = micButton;
    this.imgFirstRechargeTag = imgFirstRechargeTag;
    this.llFinishHandMessage = llFinishHandMessage;
    this.ivHandMessageSetting = ivHandMessageSetting;
    this.llAddHandMessage = llAddHandMessage;
    this.flKolEnter = flKolEnter;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same RelativeLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentServerMiniChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes that need a parent's layout params are not
    // applied, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerMiniChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params from the
    // parent's type. Attaching is left to the explicit addView below, so bind sees the same tree
    // in both cases.
    View root = inflater.inflate(R.layout.fragment_server_mini_chat_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServerMiniChatHomeBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup. The code after the labelled block relies on it to
    // name the first missing view.
    int id;
    // The labelled block serves as a forward jump. Any failed lookup breaks straight to the error
    // path, and only a run in which all 54 lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. The generic result is cast at this assignment, so a
      // view of the wrong class under this id throws ClassCastException instead of reaching the
      // missing-id path.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emojiKeyboard;
      EmojiKeyBoardView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.emojiContainer;
      FrameLayout emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.bubbleGroup;
      SingleBubbleGroupView bubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGroup == null) {
        break missingId;
      }

      id = R.id.bubbleLayout;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // The lookup only finds the LottieAnimationView; nothing in this class loads, starts or
      // configures an animation.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      // Worked example: if inputEdit is the only absent view, the first nine lookups succeed and
      // this tenth one breaks with id still set to R.id.inputEdit. The exception message is then
      // "Missing required view with ID: " followed by that id's resource name, and the remaining
      // 44 lookups never run.
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.emojiButton;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.giftButton;
      ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.photoButton;
      ImageView photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.keyboardButton;
      ImageView keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.footerBar;
      LinearLayout footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.inputBar;
      LinearLayout inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.replyBar;
      LinearLayout replyBar = ViewBindings.findChildViewById(rootView, id);
      if (replyBar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      // The search walks the whole subtree, so a view nested inside another bound container, such
      // as this FrameLayout, is still found. If an id occurs twice, the first match in child order
      // wins.
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.bubbleList;
      RecyclerView bubbleList = ViewBindings.findChildViewById(rootView, id);
      if (bubbleList == null) {
        break missingId;
      }

      id = R.id.scrollTopButton;
      ImageView scrollTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopButton == null) {
        break missingId;
      }

      id = R.id.messageList;
      // bubbleList, messageList and replyList are all RecyclerView. Swapping two of these ids in
      // the layout would still pass bind and hand back the wrong list without any error.
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from the SmartRefreshLayout library. It is found like any other
      // descendant, and nothing here configures refresh behaviour.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remindReplyView;
      RemindReplyView remindReplyView = ViewBindings.findChildViewById(rootView, id);
      if (remindReplyView == null) {
        break missingId;
      }

      id = R.id.replyList;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.toolIcon;
      ImageView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unreadText;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.handyMessageView;
      HandyMessageView handyMessageView = ViewBindings.findChildViewById(rootView, id);
      if (handyMessageView == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.official;
      TextView official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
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

      id = R.id.ivSelectHandMessage;
      ImageView ivSelectHandMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHandMessage == null) {
        break missingId;
      }

      id = R.id.ivKeyboardEmoji;
      ImageView ivKeyboardEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardEmoji == null) {
        break missingId;
      }

      id = R.id.attachButton;
      // This lookup assigns to AvatarBorderView, so it fails with ClassCastException rather than
      // the missing-id error if the layout uses another class under this id.
      AvatarBorderView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.imgFirstRechargeTag;
      ImageView imgFirstRechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstRechargeTag == null) {
        break missingId;
      }

      id = R.id.llFinishHandMessage;
      LinearLayout llFinishHandMessage = ViewBindings.findChildViewById(rootView, id);
      if (llFinishHandMessage == null) {
        break missingId;
      }

      id = R.id.ivHandMessageSetting;
      ImageView ivHandMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivHandMessageSetting == null) {
        break missingId;
      }

      id = R.id.llAddHandMessage;
      LinearLayout llAddHandMessage = ViewBindings.findChildViewById(rootView, id);
      if (llAddHandMessage == null) {
        break missingId;
      }

      id = R.id.flKolEnter;
      // This is the last lookup. If it fails, all 53 earlier views were found and the message
      // names only this id.
      FrameLayout flKolEnter = ViewBindings.findChildViewById(rootView, id);
      if (flKolEnter == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout passes every lookup and then throws
      // ClassCastException at this cast.
      return new FragmentServerMiniChatHomeBinding((RelativeLayout) rootView, backButton,
          emojiKeyboard, emojiContainer, bubbleGroup, bubbleLayout, lottieView, countText,
          clearButton, emptyText, inputEdit, emojiButton, expandButton, giftButton, photoButton,
          keyboardButton, moreButton, sendButton, bottomBar, emptyState, footerBar, inputBar,
          replyBar, contentContainer, bubbleList, scrollTopButton, messageList, refreshLayout,
          remindReplyView, replyList, titleBar, titleIcon, toolIcon, toolBar, noticeText,
          titleText, topDivider, topLayout, unreadText, handyMessageView, maskView, statusBarView,
          official, ivKolTag, inputEmptyView, ivMessageLock, ivSelectHandMessage, ivKeyboardEmoji,
          attachButton, micButton, imgFirstRechargeTag, llFinishHandMessage, ivHandMessageSetting,
          llAddHandMessage, flKolEnter);
    }
    // getResourceName throws Resources.NotFoundException instead of returning if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException is the only failure reported for a missing view, so
    // callers of inflate or bind need no throws clause or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
