/*
 * Binds the recommend-room player layout by merging it into a given parent and resolving four
 * required children by id. The parent becomes the root; bind checks the ids in order and throws
 * naming the first missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class LayoutRecommendRoomPlayerBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  /**
   * Plain View, so the lookup accepts any class under R.id.playerView.
   */
  @NonNull
  public final View playerView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is rootView, playerViewBg, recyclerView, playerView, ivRefresh, matching
   * bind's lookup order rather than the field declaration order.
   */
  public LayoutRecommendRoomPlayerBinding(@NonNull View rootView, @NonNull ImageView playerViewBg,
      @NonNull RecyclerView recyclerView, @NonNull View playerView, @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.ivRefresh = ivRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendRoomPlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Non-null parent makes this inflate attach the content, so the result is not kept.
    inflater.inflate(R.layout.layout_recommend_room_player, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRecommendRoomPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // playerViewBg is required: its absence stops bind before recyclerView is checked, and the
      // error names playerViewBg.
      id = R.id.playerViewBg;
      ImageView playerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (playerViewBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.playerView;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, with arguments in constructor order.
      return new LayoutRecommendRoomPlayerBinding(rootView, playerViewBg, recyclerView,
          playerView, ivRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
