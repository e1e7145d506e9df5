/*
 * Binds fragment_follow, a FrameLayout root with two LitaEmptyView instances, a follow
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and delegates to bind. bind
 * resolves the four children by id in order and builds the binding, or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * emptyView and followListEmptyView share a type, so they are told apart only by id; both ids
   * must exist in this layout.
   */
  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LitaEmptyView followListEmptyView;

  /**
   * The two LitaEmptyView parameters are first and last among the children; swapping them at a
   * call site compiles but exchanges the fields.
   */
  public FragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull LitaEmptyView emptyView,
      @NonNull RecyclerView followList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LitaEmptyView followListEmptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.followList = followList;
    this.refreshLayout = refreshLayout;
    this.followListEmptyView = followListEmptyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root is added before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      // R.id.emptyView is shared with other bindings such as the chat-heads one, but the lookup is
      // scoped to this root, so a same-named id in another tree never matches here.
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.followList;
      RecyclerView followList = ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.followListEmptyView;
      LitaEmptyView followListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (followListEmptyView == null) {
        break missingId;
      }

      return new FragmentFollowBinding((FrameLayout) rootView, emptyView, followList,
          refreshLayout, followListEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
