/*
 * Binds header_player_intro, holding twenty required children of its LinearLayout root. Among them
 * are PlayerBannerView, FolderTextView, RecyclerView, ThirdMediasView, TopSupportersView and
 * LiveRoomDetailEntryView children, besides plain text, image and frame views. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks up each child by id in
 * declaration order and builds the binding only when all twenty are found. The first missing child
 * stops the lookups and is reported by resource name in a NullPointerException. The constructor
 * and root field are public, so a binding can also be assembled from existing views without any
 * lookup.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.player.view.LiveRoomDetailEntryView;
import com.caldetia.android.ui.player.view.PlayerBannerView;
import com.caldetia.android.ui.player.view.ThirdMediasView;
import com.caldetia.android.ui.player.view.TopSupportersView;
import com.caldetia.android.ui.view.FolderTextView;

/**
 * View binding for header_player_intro.xml, with the views that its callers use.
 */
public final class HeaderPlayerIntroBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, which declares only View; use this field when
   * LinearLayout methods are needed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audioSeconds;

  @NonNull
  public final PlayerBannerView avatarViewPager;

  @NonNull
  public final FolderTextView descTv;

  @NonNull
  public final TextView followTxt;

  @NonNull
  public final FrameLayout hostOrderServiceLayout;

  @NonNull
  public final TextView hostOrderServiceTitleTv;

  @NonNull
  public final LiveRoomDetailEntryView liveRoomEntryView;

  @NonNull
  public final LinearLayout llKol;

  @NonNull
  public final TextView momentsEmptyHintTv;

  @NonNull
  public final FrameLayout momentsLayout;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nickTxt;

  @NonNull
  public final FrameLayout skillLayout;

  /**
   * Typed as plain View, so any view under R.id.skillSection passes the lookup with no type check.
   */
  @NonNull
  public final View skillSection;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final ThirdMediasView thirdMediasView;

  @NonNull
  public final TopSupportersView topSupportersView;

  @NonNull
  public final TextView uniqueId;

  @NonNull
  public final TextView verifyTxt;

  /**
   * Typed as TextView, so the view under R.id.voicePlayBtn must be a TextView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView voicePlayBtn;

  /**
   * Public and unchecked: direct callers must pass the non-null views themselves, while bind
   * passes only views it has found.
   */
  public HeaderPlayerIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView audioSeconds,
      @NonNull PlayerBannerView avatarViewPager, @NonNull FolderTextView descTv,
      @NonNull TextView followTxt, @NonNull FrameLayout hostOrderServiceLayout,
      @NonNull TextView hostOrderServiceTitleTv, @NonNull LiveRoomDetailEntryView liveRoomEntryView,
      @NonNull LinearLayout llKol, @NonNull TextView momentsEmptyHintTv,
      @NonNull FrameLayout momentsLayout, @NonNull ImageView moreIv, @NonNull TextView nickTxt,
      @NonNull FrameLayout skillLayout, @NonNull View skillSection,
      @NonNull RecyclerView tagRecyclerView, @NonNull ThirdMediasView thirdMediasView,
      @NonNull TopSupportersView topSupportersView, @NonNull TextView uniqueId,
      @NonNull TextView verifyTxt, @NonNull TextView voicePlayBtn) {
    this.rootView = rootView;
    this.audioSeconds = audioSeconds;
    this.avatarViewPager = avatarViewPager;
    this.descTv = descTv;
    this.followTxt = followTxt;
    this.hostOrderServiceLayout = hostOrderServiceLayout;
    this.hostOrderServiceTitleTv = hostOrderServiceTitleTv;
    this.liveRoomEntryView = liveRoomEntryView;
    this.llKol = llKol;
    this.momentsEmptyHintTv = momentsEmptyHintTv;
    this.momentsLayout = momentsLayout;
    this.moreIv = moreIv;
    this.nickTxt = nickTxt;
    this.skillLayout = skillLayout;
    this.skillSection = skillSection;
    this.tagRecyclerView = tagRecyclerView;
    this.thirdMediasView = thirdMediasView;
    this.topSupportersView = topSupportersView;
    this.uniqueId = uniqueId;
    this.verifyTxt = verifyTxt;
    this.voicePlayBtn = voicePlayBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlayerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent to supply layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlayerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below instead of by the inflater, so that root is always the inflated
    // layout, never the parent, when it reaches bind.
    View root = inflater.inflate(R.layout.header_player_intro, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPlayerIntroBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so a break leaves
    // it at the id that returned null.
    int id;
    // With twenty lookups in sequence, an absent early child hides later ones. If descTv and
    // uniqueId are both missing, only R.id.descTv is reported; once descTv is present, the next
    // bind reports uniqueId.
    missingId: {
      id = R.id.audioSeconds;
      TextView audioSeconds = ViewBindings.findChildViewById(rootView, id);
      if (audioSeconds == null) {
        break missingId;
      }

      id = R.id.avatarViewPager;
      // findChildViewById takes its target type from the local, so a view of another class under
      // this id fails with ClassCastException here rather than with the missing-id error.
      PlayerBannerView avatarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewPager == null) {
        break missingId;
      }

      id = R.id.descTv;
      FolderTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.followTxt;
      TextView followTxt = ViewBindings.findChildViewById(rootView, id);
      if (followTxt == null) {
        break missingId;
      }

      id = R.id.hostOrderServiceLayout;
      FrameLayout hostOrderServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostOrderServiceLayout == null) {
        break missingId;
      }

      id = R.id.hostOrderServiceTitleTv;
      TextView hostOrderServiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hostOrderServiceTitleTv == null) {
        break missingId;
      }

      id = R.id.liveRoomEntryView;
      LiveRoomDetailEntryView liveRoomEntryView = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomEntryView == null) {
        break missingId;
      }

      id = R.id.llKol;
      LinearLayout llKol = ViewBindings.findChildViewById(rootView, id);
      if (llKol == null) {
        break missingId;
      }

      id = R.id.momentsEmptyHintTv;
      TextView momentsEmptyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsEmptyHintTv == null) {
        break missingId;
      }

      id = R.id.momentsLayout;
      FrameLayout momentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentsLayout == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.nickTxt;
      TextView nickTxt = ViewBindings.findChildViewById(rootView, id);
      if (nickTxt == null) {
        break missingId;
      }

      id = R.id.skillLayout;
      FrameLayout skillLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.skillSection;
      View skillSection = ViewBindings.findChildViewById(rootView, id);
      if (skillSection == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdMediasView;
      ThirdMediasView thirdMediasView = ViewBindings.findChildViewById(rootView, id);
      if (thirdMediasView == null) {
        break missingId;
      }

      id = R.id.topSupportersView;
      TopSupportersView topSupportersView = ViewBindings.findChildViewById(rootView, id);
      if (topSupportersView == null) {
        break missingId;
      }

      id = R.id.uniqueId;
      TextView uniqueId = ViewBindings.findChildViewById(rootView, id);
      if (uniqueId == null) {
        break missingId;
      }

      id = R.id.verifyTxt;
      TextView verifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyTxt == null) {
        break missingId;
      }

      // The final lookup; getting past it means all twenty children exist.
      id = R.id.voicePlayBtn;
      TextView voicePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayBtn == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a LinearLayout throws
      // ClassCastException even though every child was found.
      return new HeaderPlayerIntroBinding((LinearLayout) rootView, audioSeconds, avatarViewPager,
          descTv, followTxt, hostOrderServiceLayout, hostOrderServiceTitleTv, liveRoomEntryView,
          llKol, momentsEmptyHintTv, momentsLayout, moreIv, nickTxt, skillLayout, skillSection,
          tagRecyclerView, thirdMediasView, topSupportersView, uniqueId, verifyTxt, voicePlayBtn);
    }
    // The message uses the full resource name, for example Missing required view with ID:
    // com.caldetia.android:id/descTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
