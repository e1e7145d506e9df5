/*
 * Binds the view_component_banner layout, inflated straight into its parent, and exposes the
 * banner's indicator and pager. Because the content is added to the parent, the binding's root is
 * the parent itself, and bind searches the parent's subtree for both children.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.home.view.BannerIndicatorView;
import com.caldetia.android.ui.view.banner.LoopViewPager;

public final class ViewComponentBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BannerIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager pager;

  public ViewComponentBannerBinding(@NonNull View rootView,
      @NonNull BannerIndicatorView indicatorView, @NonNull LoopViewPager pager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the inflated content to it.
    inflater.inflate(R.layout.view_component_banner, parent);
    // bind receives the parent, so getRoot returns the parent rather than a view of this layout,
    // and lookups can match same-ID views the parent already held.
    return bind(parent);
  }

  @NonNull
  public static ViewComponentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorView;
      BannerIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.pager;
      LoopViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ViewComponentBannerBinding(rootView, indicatorView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
