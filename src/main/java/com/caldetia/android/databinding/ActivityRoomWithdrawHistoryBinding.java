/*
 * Binds activity_room_withdraw_history, rooted at a RelativeLayout, to an EmptyView, a Toolbar, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and calls bind. bind finds the
 * four views in that order and throws a NullPointerException naming the first missing id. The
 * binding only stores the references and configures none of them.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoomWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Searched last in bind, which checks only that it exists, not where historyList sits relative
   * to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores five arguments unchecked; only bind proves them non-null.
   */
  public ActivityRoomWithdrawHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView historyList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_room_withdraw_history, parent, false);
    // addView runs on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path, skipping later lookups.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all four lookups pass.
      return new ActivityRoomWithdrawHistoryBinding((RelativeLayout) rootView, emptyView, toolbar,
          historyList, refreshLayout);
    }
    // Example: if emptyView and toolbar are found but historyList is not, id is R.id.historyList,
    // refreshLayout is never searched, and the message names historyList's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
