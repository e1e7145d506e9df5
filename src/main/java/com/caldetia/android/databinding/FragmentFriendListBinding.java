/*
 * Binds fragment_friend_list, a ConstraintLayout root with a LitaEmptyView, a PAGView, a
 * SmartRefreshLayout and a friend RecyclerView. inflate builds and optionally attaches the tree,
 * then bind resolves the four children in order. bind either builds the binding or throws naming
 * the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * PAGView comes from the libpag library; this binding only locates it and starts no playback.
   */
  @NonNull
  public final PAGView pagMatch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView friendList;

  public FragmentFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull PAGView pagMatch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView friendList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.pagMatch = pagMatch;
    this.refreshLayout = refreshLayout;
    this.friendList = friendList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      // parent must be non-null for this call; attaching precedes bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pagMatch;
      // The cast to PAGView happens at this assignment, so the element with id pagMatch must be a
      // PAGView or a subclass.
      PAGView pagMatch = ViewBindings.findChildViewById(rootView, id);
      if (pagMatch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout is looked up before friendList, matching the constructor order; if both were
      // absent, refreshLayout is reported.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.friendList;
      RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
      if (friendList == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; a different top element throws ClassCastException here.
      return new FragmentFriendListBinding((ConstraintLayout) rootView, emptyView, pagMatch,
          refreshLayout, friendList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
