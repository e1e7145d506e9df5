/*
 * Binds fragment_dispatch_order, a FrameLayout root with an EmptyView, an order RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and optionally attaches it before handing it to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first missing id.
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
import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDispatchOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as EmptyView, a different class from the LitaEmptyView used by other bindings, so the
   * XML element with this id must be an EmptyView or a subclass.
   */
  @NonNull
  public final EmptyView dispatchOrderEmptyView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentDispatchOrderBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView dispatchOrderEmptyView, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dispatchOrderEmptyView = dispatchOrderEmptyView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dispatch_order, parent, false);
    // parent must be non-null here; attaching happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dispatchOrderEmptyView;
      // The generic lookup's cast happens at this assignment, so an element of another class with
      // this id throws ClassCastException unless it is an EmptyView subclass.
      EmptyView dispatchOrderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderEmptyView == null) {
        break missingId;
      }

      id = R.id.orderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Root cast to FrameLayout; the argument order matches the constructor.
      return new FragmentDispatchOrderBinding((FrameLayout) rootView, dispatchOrderEmptyView, orderList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
