/*
 * Binds the fragment_side_room_list layout: a CoordinatorLayout root with a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and an InVoiceRoomRecommendView, all required. inflate
 * creates the tree and defers to bind. bind resolves the four children by ID and builds the
 * holder, or throws naming the first that is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.InVoiceRoomRecommendView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSideRoomListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InVoiceRoomRecommendView recommendView;

  public FragmentSideRoomListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull RecyclerView roomList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull InVoiceRoomRecommendView recommendView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.roomList = roomList;
    this.refreshLayout = refreshLayout;
    this.recommendView = recommendView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params without attaching. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_side_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order emptyContainer, roomList, refreshLayout, recommendView, and the
    // first null one ends them. For example, if only refreshLayout and recommendView are missing,
    // the message names refreshLayout.
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.roomList;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view under R.id.refreshLayout must be a SmartRefreshLayout; a different type fails
      // this assignment with a ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recommendView;
      InVoiceRoomRecommendView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentSideRoomListBinding((CoordinatorLayout) rootView, emptyContainer, roomList,
          refreshLayout, recommendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
