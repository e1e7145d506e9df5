/*
 * Binds the activity_my_coupon_history layout. inflate builds the view tree from the resource and
 * passes its root to bind. bind resolves five child views by id and builds the holder from them.
 * The holder exposes the root through getRoot() and the children as final fields. These fields are
 * non-null once bind returns, because bind throws on the first id it cannot find.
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

public final class ActivityMyCouponHistoryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it, and a root of another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the only empty-state view in this layout, and it is looked up under its own id,
   * R.id.myCouponHistoryEmptyView.
   */
  @NonNull
  public final EmptyView myCouponHistoryEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMyCouponHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView myCouponHistoryEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View dividerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.myCouponHistoryEmptyView = myCouponHistoryEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.dividerView = dividerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build matching layout parameters. false keeps the inflater from
    // attaching, because attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_coupon_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup fails and breaks, id names the view
      // that was missing.
      id = R.id.myCouponHistoryEmptyView;
      EmptyView myCouponHistoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myCouponHistoryEmptyView == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with the root cast first.
      return new ActivityMyCouponHistoryBinding((RelativeLayout) rootView, myCouponHistoryEmptyView, recyclerView,
          refreshLayout, dividerView, toolbar);
    }
    // Lookup order decides which id is reported. If both recyclerView and toolbar are missing, the
    // message names recyclerView, because its check runs first and stops the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
