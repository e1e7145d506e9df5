/*
 * Binds the header_voice_room_rank layout, a RelativeLayout root with three
 * VoiceRoomRankTopItemView items, a title, an empty-state text, a list container, a background
 * view and a FrameLayout. inflate builds the root detached, optionally attaches it and calls bind.
 * bind resolves nine IDs in order and throws naming the first one that is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomRankTopItemView;

/**
 * <b>头部榜单列表</b>
 */
public final class HeaderVoiceRoomRankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * firstItemView, secondItemView and thirdItemView share one type and differ only by ID. The
   * constructor must receive them in first, second, third order for each to land in the matching
   * field.
   */
  @NonNull
  public final VoiceRoomRankTopItemView firstItemView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final VoiceRoomRankTopItemView secondItemView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VoiceRoomRankTopItemView thirdItemView;

  /**
   * Typed as plain View, so rankBackgroundView may be any view class in the layout.
   */
  @NonNull
  public final View rankBackgroundView;

  @NonNull
  public final FrameLayout rankVipTotalLayout;

  /**
   * Parameter order follows bind's lookup order, beginning with emptyText, not the field order.
   * The three item views are adjacent, and the compiler cannot tell them apart.
   */
  public HeaderVoiceRoomRankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView imageView,
      @NonNull VoiceRoomRankTopItemView firstItemView,
      @NonNull VoiceRoomRankTopItemView secondItemView,
      @NonNull VoiceRoomRankTopItemView thirdItemView, @NonNull LinearLayout listContainer,
      @NonNull TextView titleText, @NonNull View rankBackgroundView,
      @NonNull FrameLayout rankVipTotalLayout) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.firstItemView = firstItemView;
    this.emptyText = emptyText;
    this.secondItemView = secondItemView;
    this.titleText = titleText;
    this.thirdItemView = thirdItemView;
    this.rankBackgroundView = rankBackgroundView;
    this.rankVipTotalLayout = rankVipTotalLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVoiceRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVoiceRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_voice_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVoiceRoomRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyText is checked first. A rootView that is not a ViewGroup returns null for every
      // child lookup, so it is reported as missing emptyText.
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstItemView;
      // A view under this ID that is not a VoiceRoomRankTopItemView makes the assignment throw
      // ClassCastException rather than reach the missing-view exception.
      VoiceRoomRankTopItemView firstItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemView == null) {
        break missingId;
      }

      id = R.id.secondItemView;
      VoiceRoomRankTopItemView secondItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemView == null) {
        break missingId;
      }

      id = R.id.thirdItemView;
      VoiceRoomRankTopItemView thirdItemView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemView == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rankBackgroundView;
      View rankBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (rankBackgroundView == null) {
        break missingId;
      }

      id = R.id.rankVipTotalLayout;
      FrameLayout rankVipTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankVipTotalLayout == null) {
        break missingId;
      }

      return new HeaderVoiceRoomRankBinding((RelativeLayout) rootView, emptyText, imageView,
          firstItemView, secondItemView, thirdItemView, listContainer, titleText, rankBackgroundView,
          rankVipTotalLayout);
    }
    // Reached only by a break. If the layout lacks only rankVipTotalLayout, all eight earlier
    // lookups succeed and the message ends with :id/rankVipTotalLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
