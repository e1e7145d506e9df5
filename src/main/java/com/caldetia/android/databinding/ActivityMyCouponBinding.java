/*
 * Binds the activity_my_coupon layout to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up eight required child views by id and hands
 * them, with the root, to the constructor. Callers use inflate, or use bind when they already hold
 * an inflated root, and then read the public final fields and pass getRoot() to the screen. After
 * bind returns, no field is null, because bind throws before constructing if any of the eight ids
 * cannot be found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The holder does no work of its own after construction: it only keeps references to views that
 * bind already resolved.
 */
public final class ActivityMyCouponBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout because bind casts the root it is given to that type, so a layout
   * whose root is another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This layout has two empty-state views of different classes, emptyView as LitaEmptyView and
   * myCouponEmptyView as EmptyView, and each is found under its own id.
   */
  @NonNull
  public final EmptyView myCouponEmptyView;

  public ActivityMyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull TextView headerText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View dividerView, @NonNull View overlayView, @NonNull Toolbar toolbar,
      @NonNull EmptyView myCouponEmptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
    this.myCouponEmptyView = myCouponEmptyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose. parent only supplies layout parameters, and
    // attaching is done explicitly below so that bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and the error path after the block uses it.
    missingId: {
      id = R.id.emptyView;
      // The lookup searches below rootView by id and returns null when the id is absent. The
      // declared type of the local decides the cast, so a view of another class under this id
      // throws ClassCastException here.
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.myCouponEmptyView;
      EmptyView myCouponEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myCouponEmptyView == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned views.
      return new ActivityMyCouponBinding((RelativeLayout) rootView, emptyView, headerText,
          recyclerView, refreshLayout, dividerView, overlayView, toolbar, myCouponEmptyView);
    }
    // For example, if emptyView is found but headerText is not, id still equals R.id.headerText at
    // the break, and the message ends with the resource name that getResourceName gives for it,
    // such as a package prefix followed by ":id/headerText". Only the first missing id in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
