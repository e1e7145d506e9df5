/*
 * Binds R.layout.activity_all_service_comments, rooted in a LinearLayout, to five children: a
 * list, a pull-to-refresh container, a toolbar and two plain views. inflate inflates the layout
 * and delegates to bind. bind checks recyclerView, refreshLayout, toolbar, emptyView and
 * topSpaceView in that order. It throws a NullPointerException naming the first id missing, and
 * otherwise returns a holder of final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllServiceCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * emptyView is typed only as View; callers cast it if they need a more specific type.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a pull-to-refresh container from the SmartRefreshLayout library. bind only looks it up
   * and attaches no listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topSpaceView;

  /**
   * The parameter order differs from the field order here: emptyView comes fifth, after toolbar.
   * Because emptyView and topSpaceView are both View, swapping them still compiles.
   */
  public ActivityAllServiceCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull View emptyView, @NonNull View topSpaceView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.topSpaceView = topSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllServiceCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllServiceCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the attach is explicit below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_all_service_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllServiceCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked first, so when several views are missing, the error names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The declared type drives an unchecked generic cast, so a view of another type under this
      // id fails with ClassCastException when it is assigned here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.topSpaceView;
      View topSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. The root must be a
      // LinearLayout or the cast throws.
      return new ActivityAllServiceCommentsBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, toolbar, emptyView, topSpaceView);
    }
    // The failing id from the break is turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
