/*
 * Binds the fun-room VIP list layout: six required views, including a RecyclerView and a
 * SmartRefreshLayout, are found by ID below a LinearLayout root and kept in public final fields.
 * inflate creates the tree and passes it to bind. bind checks each lookup in order and either
 * builds the instance through the private constructor or throws naming the first missing ID.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_fun_room_vip_list.xml: the views that its callers use.
 */
public final class FragmentFunRoomVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dispatchLayout;

  @NonNull
  public final TextView gameRankTextView;

  /**
   * Like dispatchLayout, this is a LinearLayout found below the root and is distinct from the root
   * held in rootView.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView skillTextView;

  /**
   * Arguments are positional, and two LinearLayouts and two TextViews share types, so swapping a
   * pair would compile and bind the wrong fields.
   */
  private FragmentFunRoomVipListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dispatchLayout, @NonNull TextView gameRankTextView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView skillTextView) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.gameRankTextView = gameRankTextView;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.skillTextView = skillTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunRoomVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunRoomVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root. A true attachToParent with a
    // null parent throws at the next addView.
    View root = inflater.inflate(R.layout.fragment_fun_room_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunRoomVipListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Example: if recyclerView is absent, the three views before it
    // have been found, refreshLayout and skillTextView are never searched, and the message names
    // recyclerView.
    missingId: {
      id = R.id.dispatchLayout;
      LinearLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.gameRankTextView;
      TextView gameRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameRankTextView == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the found view, so a non-RecyclerView under this ID throws
      // ClassCastException rather than the missing-ID error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.skillTextView;
      TextView skillTextView = ViewBindings.findChildViewById(rootView, id);
      if (skillTextView == null) {
        break missingId;
      }

      // Needs the layout's top element to be a LinearLayout, or the cast throws.
      return new FragmentFunRoomVipListBinding((LinearLayout) rootView, dispatchLayout,
          gameRankTextView, llEmptyView, recyclerView, refreshLayout, skillTextView);
    }
    // getResourceName renders the failed ID in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
