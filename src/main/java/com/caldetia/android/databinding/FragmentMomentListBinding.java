/*
 * Holds typed references to the five views under the RelativeLayout root of the
 * fragment_moment_list layout. They are found by bind, which reports the first missing id in a
 * NullPointerException.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the app's own empty-state view, so the layout must place that class or a subclass
   * under this id.
   */
  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final RecyclerView momentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout loadingBar;

  @NonNull
  public final LinearLayout footerBar;

  /**
   * Stores the references as given; only bind guarantees none is null.
   */
  public FragmentMomentListBinding(@NonNull RelativeLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull RecyclerView momentList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout loadingBar,
      @NonNull LinearLayout footerBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.momentList = momentList;
    this.refreshLayout = refreshLayout;
    this.loadingBar = loadingBar;
    this.footerBar = footerBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching, which
    // needs a non-null parent, is done below.
    View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first missing id, and only that id is reported.
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.momentList;
      // A view of another class under this id throws ClassCastException on assignment.
      RecyclerView momentList = ViewBindings.findChildViewById(rootView, id);
      if (momentList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LinearLayout loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.footerBar;
      LinearLayout footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMomentListBinding((RelativeLayout) rootView, emptyView, momentList,
          refreshLayout, loadingBar, footerBar);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
