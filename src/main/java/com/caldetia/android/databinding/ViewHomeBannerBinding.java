/*
 * Inflates view_home_banner directly into a caller-supplied parent and binds the
 * YellowIndicatorView and LoopViewPager found beneath it. Because the layout's views are added to
 * the parent, the parent itself serves as the binding's root, and bind is called on that same
 * parent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.YellowIndicatorView;

public final class ViewHomeBannerBinding implements ViewBinding {
  /**
   * Holds the view given to bind. When created through inflate, this is the parent container
   * rather than a view built from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final YellowIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager pagerView;

  public ViewHomeBannerBinding(@NonNull View rootView,
      @NonNull YellowIndicatorView indicatorView, @NonNull LoopViewPager pagerView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime: a null parent raises
    // NullPointerException("parent") before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so there is no attach choice and
    // the return value is not needed.
    inflater.inflate(R.layout.view_home_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Indicator is looked up before pager. The first lookup that returns null determines the id
    // named in the exception.
    missingId: {
      id = R.id.indicatorView;
      YellowIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.pagerView;
      LoopViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      return new ViewHomeBannerBinding(rootView, indicatorView, pagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
