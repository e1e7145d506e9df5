/*
 * Binds the fragment_room_list layout, whose RelativeLayout root holds 29 required child views:
 * images, text views, frame and relative containers, a ViewPager, a PAGView and several plain View
 * slots. Callers either go through an inflate overload or hand an already inflated root to bind.
 * Either way bind resolves each child once in a fixed order and passes all of them to the
 * constructor, so every field of a returned instance refers to a view of that same tree. A layout
 * missing any of the IDs makes bind throw instead of returning a partial binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewPager pager;

  /**
   * Typed as PAGView, so the layout must declare that class or a subclass under
   * R.id.startCelebration. Otherwise bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final PAGView startCelebration;

  @NonNull
  public final ImageView closeButton;

  /**
   * Declared as plain View, so any widget type under R.id.divider is accepted. liveTitleAllView,
   * liveTitleTagView, partyTitleAllView, partyTitleTagView, startLiveIV and statusBarPlaceholder
   * work the same way, and callers get only the View API on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imgSearchRoom;

  @NonNull
  public final ImageView ivCelebration;

  @NonNull
  public final View liveTitleAllView;

  @NonNull
  public final View liveTitleTagView;

  @NonNull
  public final View partyTitleAllView;

  @NonNull
  public final View partyTitleTagView;

  @NonNull
  public final RelativeLayout rlCelebrationAllView;

  @NonNull
  public final View startLiveIV;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final TextView tvLiveTab;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceTab;

  public FragmentRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView coverImage, @NonNull FrameLayout badgeContainer,
      @NonNull ImageView badgeIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull FrameLayout giftContainer,
      @NonNull ImageView giftIcon, @NonNull RelativeLayout contentLayout, @NonNull ViewPager pager,
      @NonNull PAGView startCelebration, @NonNull ImageView closeButton, @NonNull View divider,
      @NonNull TextView nameText, @NonNull TextView countText, @NonNull ImageView imgSearchRoom,
      @NonNull ImageView ivCelebration, @NonNull View liveTitleAllView,
      @NonNull View liveTitleTagView, @NonNull View partyTitleAllView,
      @NonNull View partyTitleTagView, @NonNull RelativeLayout rlCelebrationAllView,
      @NonNull View startLiveIV, @NonNull View statusBarPlaceholder, @NonNull TextView tvLiveTab,
      @NonNull TextView tvSlogan, @NonNull TextView tvTime, @NonNull TextView tvVoiceTab) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeContainer = badgeContainer;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.giftContainer = giftContainer;
    this.giftIcon = giftIcon;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.startCelebration = startCelebration;
    this.closeButton = closeButton;
    this.divider = divider;
    this.nameText = nameText;
    this.countText = countText;
    this.imgSearchRoom = imgSearchRoom;
    this.ivCelebration = ivCelebration;
    this.liveTitleAllView = liveTitleAllView;
    this.liveTitleTagView = liveTitleTagView;
    this.partyTitleAllView = partyTitleAllView;
    this.partyTitleTagView = partyTitleTagView;
    this.rlCelebrationAllView = rlCelebrationAllView;
    this.startLiveIV = startLiveIV;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvLiveTab = tvLiveTab;
    this.tvSlogan = tvSlogan;
    this.tvTime = tvTime;
    this.tvVoiceTab = tvVoiceTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view that bind received and cast, so calling findViewById on it reaches the
    // same children as the fields.
    return rootView;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step, so
    // a true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw, with id left on the ID that was
    // not found. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.backgroundImage;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another type under this ID throws a ClassCastException here, while an absent one
      // yields null and breaks out.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // The Material ShapeableImageView type is required; an ordinary ImageView under
      // R.id.avatarImage would fail the cast at this line.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.giftContainer;
      FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.startCelebration;
      PAGView startCelebration = ViewBindings.findChildViewById(rootView, id);
      if (startCelebration == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.imgSearchRoom;
      ImageView imgSearchRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchRoom == null) {
        break missingId;
      }

      id = R.id.ivCelebration;
      ImageView ivCelebration = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebration == null) {
        break missingId;
      }

      id = R.id.liveTitleAllView;
      View liveTitleAllView = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleAllView == null) {
        break missingId;
      }

      id = R.id.liveTitleTagView;
      View liveTitleTagView = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleTagView == null) {
        break missingId;
      }

      id = R.id.partyTitleAllView;
      View partyTitleAllView = ViewBindings.findChildViewById(rootView, id);
      if (partyTitleAllView == null) {
        break missingId;
      }

      id = R.id.partyTitleTagView;
      View partyTitleTagView = ViewBindings.findChildViewById(rootView, id);
      if (partyTitleTagView == null) {
        break missingId;
      }

      id = R.id.rlCelebrationAllView;
      RelativeLayout rlCelebrationAllView = ViewBindings.findChildViewById(rootView, id);
      if (rlCelebrationAllView == null) {
        break missingId;
      }

      id = R.id.startLiveIV;
      View startLiveIV = ViewBindings.findChildViewById(rootView, id);
      if (startLiveIV == null) {
        break missingId;
      }

      id = R.id.statusBarPlaceholder;
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvLiveTab;
      TextView tvLiveTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTab == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceTab;
      TextView tvVoiceTab = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTab == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type (ImageView,
      // TextView, View), so a swap still compiles but would bind a field to the wrong view.
      return new FragmentRoomListBinding((RelativeLayout) rootView, backgroundImage, avatarImage,
          coverImage, badgeContainer, badgeIcon, titleText, subtitleText, giftContainer, giftIcon,
          contentLayout, pager, startCelebration, closeButton, divider, nameText, countText,
          imgSearchRoom, ivCelebration, liveTitleAllView, liveTitleTagView, partyTitleAllView,
          partyTitleTagView, rlCelebrationAllView, startLiveIV, statusBarPlaceholder, tvLiveTab,
          tvSlogan, tvTime, tvVoiceTab);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, for example one ending in id/pager when the ViewPager is missing. The failure is then
    // raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
