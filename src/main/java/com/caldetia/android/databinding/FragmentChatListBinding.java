/*
 * Binds the chat-list fragment layout: thirty-seven required views are found by ID below a
 * LinearLayout root and stored in public final fields. They range from an app bar and a
 * refresh-wrapped RecyclerView to several app-specific views. inflate builds the tree from the
 * layout resource and passes it to bind, which performs the lookups one after another. Only if
 * every lookup returns a view does bind call the private constructor. The first absent ID stops
 * the lookups and produces a NullPointerException naming it, so a binding never holds a null
 * field.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.messageCenter.view.PushNotificationsRemindView;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.lottery.TopLotteryView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

/**
 * View binding for fragment_chat_list.xml: the views that its callers use.
 */
public final class FragmentChatListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed LinearLayout rather than View, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From the Material components library; bind accepts this view only as an AppBarLayout or a
   * subclass.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivLotteryClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llNptInstantReply;

  @NonNull
  public final LinearLayout llOrderGuide01;

  @NonNull
  public final LinearLayout llOrderGuide02;

  @NonNull
  public final LinearLayout llOrderGuide03;

  @NonNull
  public final LinearLayout llOrderGuide04;

  @NonNull
  public final LinearLayout llSelectionBar;

  @NonNull
  public final LinearLayout lotteryEntryLayout;

  @NonNull
  public final PAGView pagVideoRoomEntry;

  @NonNull
  public final PushNotificationsRemindView pushNotificationsRemindView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNptInstantReplyAllView;

  /**
   * Declared as plain View, so the lookup accepts any view type under this ID and no cast can
   * fail.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TopLotteryView topLotteryView;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvArchiveTitle;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNptReplyAll;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnReadMessageCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Paired by name with pagVideoRoomEntry and videoRoomEntryLayout, but each of the three is an
   * independent required lookup.
   */
  @NonNull
  public final ImageView videoRoomEntryCover;

  @NonNull
  public final LinearLayout videoRoomEntryLayout;

  /**
   * This field and the five after it follow the alphabetical run above. The constructor
   * parameters, assignments, lookups and constructor call all keep this same order.
   */
  @NonNull
  public final TextView tvOrderGuide01;

  @NonNull
  public final TextView tvOrderGuide02;

  @NonNull
  public final TextView tvOrderGuide03;

  @NonNull
  public final TextView tvOrderGuide04;

  @NonNull
  public final View orderGuideEntry;

  @NonNull
  public final TextView tvCountDown;

  /**
   * All thirty-eight parameters are positional, and many share the type TextView or LinearLayout.
   * Two swapped arguments of the same type compile but bind views to the wrong fields. Adding a
   * view means a new field, parameter, assignment, lookup and argument, each in the matching
   * place.
   */
  private FragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView civAvatar,
      @NonNull EmptyView emptyView, @NonNull ImageView ivLotteryClose, @NonNull ImageView ivMore,
      @NonNull LinearLayout llNptInstantReply, @NonNull LinearLayout llOrderGuide01,
      @NonNull LinearLayout llOrderGuide02, @NonNull LinearLayout llOrderGuide03,
      @NonNull LinearLayout llOrderGuide04, @NonNull LinearLayout llSelectionBar,
      @NonNull LinearLayout lotteryEntryLayout, @NonNull PAGView pagVideoRoomEntry,
      @NonNull PushNotificationsRemindView pushNotificationsRemindView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNptInstantReplyAllView, @NonNull View statusBarView,
      @NonNull TopLotteryView topLotteryView, @NonNull TextView tvArchive,
      @NonNull TextView tvArchiveTitle, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMore, @NonNull TextView tvNptReplyAll,
      @NonNull TextView tvReadAll, @NonNull TextView tvTitle,
      @NonNull TextView tvUnReadMessageCount, @NonNull TextView tvUserName,
      @NonNull ImageView videoRoomEntryCover, @NonNull LinearLayout videoRoomEntryLayout, @NonNull TextView tvOrderGuide01, @NonNull TextView tvOrderGuide02, @NonNull TextView tvOrderGuide03, @NonNull TextView tvOrderGuide04, @NonNull View orderGuideEntry, @NonNull TextView tvCountDown) {
    // Each field is assigned once here and, being final, never changes afterward.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civAvatar = civAvatar;
    this.emptyView = emptyView;
    this.ivLotteryClose = ivLotteryClose;
    this.ivMore = ivMore;
    this.llNptInstantReply = llNptInstantReply;
    this.llOrderGuide01 = llOrderGuide01;
    this.llOrderGuide02 = llOrderGuide02;
    this.llOrderGuide03 = llOrderGuide03;
    this.llOrderGuide04 = llOrderGuide04;
    this.llSelectionBar = llSelectionBar;
    this.lotteryEntryLayout = lotteryEntryLayout;
    this.pagVideoRoomEntry = pagVideoRoomEntry;
    this.pushNotificationsRemindView = pushNotificationsRemindView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlNptInstantReplyAllView = rlNptInstantReplyAllView;
    this.statusBarView = statusBarView;
    this.topLotteryView = topLotteryView;
    this.tvArchive = tvArchive;
    this.tvArchiveTitle = tvArchiveTitle;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMore = tvMore;
    this.tvNptReplyAll = tvNptReplyAll;
    this.tvReadAll = tvReadAll;
    this.tvTitle = tvTitle;
    this.tvUnReadMessageCount = tvUnReadMessageCount;
    this.tvUserName = tvUserName;
    this.videoRoomEntryCover = videoRoomEntryCover;
    this.videoRoomEntryLayout = videoRoomEntryLayout;
    this.tvOrderGuide01 = tvOrderGuide01;
    this.tvOrderGuide02 = tvOrderGuide02;
    this.tvOrderGuide03 = tvOrderGuide03;
    this.tvOrderGuide04 = tvOrderGuide04;
    this.orderGuideEntry = orderGuideEntry;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the inflated root itself rather
    // than parent; addView then attaches it when asked. A true value with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it is the ID that
    // returned null.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // With duplicate IDs, the match in the earliest child subtree is returned.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The assignment casts the result to the app's EmptyView. A view of another class under this
      // ID throws ClassCastException, which the missing-ID path does not handle.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivLotteryClose;
      ImageView ivLotteryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryClose == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llNptInstantReply;
      // The llNptInstantReply, rlNptInstantReplyAllView and tvNptReplyAll lookups are not
      // adjacent, since the sequence is alphabetical up to videoRoomEntryLayout.
      LinearLayout llNptInstantReply = ViewBindings.findChildViewById(rootView, id);
      if (llNptInstantReply == null) {
        break missingId;
      }

      // The four llOrderGuide lookups run from 01 to 04. Example: if 03 is absent, then 01 and 02
      // have been found, 04 and everything after it is never searched, and the message names
      // llOrderGuide03.
      id = R.id.llOrderGuide01;
      LinearLayout llOrderGuide01 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGuide01 == null) {
        break missingId;
      }

      id = R.id.llOrderGuide02;
      LinearLayout llOrderGuide02 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGuide02 == null) {
        break missingId;
      }

      id = R.id.llOrderGuide03;
      LinearLayout llOrderGuide03 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGuide03 == null) {
        break missingId;
      }

      id = R.id.llOrderGuide04;
      LinearLayout llOrderGuide04 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGuide04 == null) {
        break missingId;
      }

      id = R.id.llSelectionBar;
      LinearLayout llSelectionBar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionBar == null) {
        break missingId;
      }

      id = R.id.lotteryEntryLayout;
      LinearLayout lotteryEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryEntryLayout == null) {
        break missingId;
      }

      id = R.id.pagVideoRoomEntry;
      // Requires the view under this ID to be an org.libpag.PAGView or a subclass, or the cast in
      // this assignment fails.
      PAGView pagVideoRoomEntry = ViewBindings.findChildViewById(rootView, id);
      if (pagVideoRoomEntry == null) {
        break missingId;
      }

      id = R.id.pushNotificationsRemindView;
      // Cast to the app's PushNotificationsRemindView; a subclass is accepted, and any other class
      // throws.
      PushNotificationsRemindView pushNotificationsRemindView = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsRemindView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // A RecyclerView is required here, but this binding sets neither an adapter nor a layout
      // manager; that is left to the caller.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up after recyclerView, so when both are missing only recyclerView is reported.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlNptInstantReplyAllView;
      RelativeLayout rlNptInstantReplyAllView = ViewBindings.findChildViewById(rootView, id);
      if (rlNptInstantReplyAllView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topLotteryView;
      // Cast to the app's TopLotteryView. ivLotteryClose and lotteryEntryLayout are separate
      // lookups above, so this view must exist in addition to them.
      TopLotteryView topLotteryView = ViewBindings.findChildViewById(rootView, id);
      if (topLotteryView == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tvArchiveTitle;
      TextView tvArchiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNptReplyAll;
      TextView tvNptReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNptReplyAll == null) {
        break missingId;
      }

      id = R.id.tvReadAll;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnReadMessageCount;
      // A TextView like the others; this binding only finds it and sets no text.
      TextView tvUnReadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMessageCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoRoomEntryCover;
      ImageView videoRoomEntryCover = ViewBindings.findChildViewById(rootView, id);
      if (videoRoomEntryCover == null) {
        break missingId;
      }

      id = R.id.videoRoomEntryLayout;
      LinearLayout videoRoomEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRoomEntryLayout == null) {
        break missingId;
      }

      id = R.id.tvOrderGuide01;
      TextView tvOrderGuide01 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuide01 == null) {
        break missingId;
      }

      id = R.id.tvOrderGuide02;
      TextView tvOrderGuide02 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuide02 == null) {
        break missingId;
      }

      id = R.id.tvOrderGuide03;
      TextView tvOrderGuide03 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuide03 == null) {
        break missingId;
      }

      id = R.id.tvOrderGuide04;
      TextView tvOrderGuide04 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuide04 == null) {
        break missingId;
      }

      id = R.id.orderGuideEntry;
      // Typed as plain View, so unlike the tvOrderGuide lookups before it, no class check applies.
      View orderGuideEntry = ViewBindings.findChildViewById(rootView, id);
      if (orderGuideEntry == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      // This is the last lookup: reaching its null check means all thirty-six earlier views were
      // found.
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentChatListBinding((LinearLayout) rootView, appBarLayout, civAvatar,
          emptyView, ivLotteryClose, ivMore, llNptInstantReply, llOrderGuide01, llOrderGuide02,
          llOrderGuide03, llOrderGuide04, llSelectionBar, lotteryEntryLayout, pagVideoRoomEntry,
          pushNotificationsRemindView, recyclerView, refreshLayout, rlNptInstantReplyAllView,
          statusBarView, topLotteryView, tvArchive, tvArchiveTitle, tvMessageContent, tvMessageTime,
          tvMore, tvNptReplyAll, tvReadAll, tvTitle, tvUnReadMessageCount, tvUserName,
          videoRoomEntryCover, videoRoomEntryLayout, tvOrderGuide01, tvOrderGuide02, tvOrderGuide03, tvOrderGuide04, orderGuideEntry, tvCountDown);
    }
    // getResourceName gives the package:id/name form, so a missing tvCountDown yields a message
    // ending in the package name followed by id/tvCountDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
