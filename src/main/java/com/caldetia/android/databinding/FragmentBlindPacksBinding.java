/*
 * Inflates the fragment_blind_packs layout and holds typed references to its FrameLayout root, an
 * empty-state view, a RecyclerView and a SmartRefreshLayout. The two-argument inflate does every
 * lookup itself and builds the binding. The three-argument overload wraps it and, when asked, adds
 * the root to the parent only after all lookups have succeeded. Lookups happen only inside
 * inflate.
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

public final class FragmentBlindPacksBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBlindPacksBinding(@NonNull FrameLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params for the root, and the root
    // comes back unattached.
    View rootView = inflater.inflate(R.layout.fragment_blind_packs, parent, false);
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found,
    // which skips the return and reaches the throw below.
    missingId: {
      id = R.id.empty_view;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBlindPacksBinding((FrameLayout) rootView, emptyView, recyclerView,
          refreshLayout);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/empty_view and names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBlindPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    FragmentBlindPacksBinding binding = inflate(inflater, parent);
    // Attaching comes after the lookups succeed, so a missing view throws before anything is
    // added; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
