/*
 * Binds the view_common_banner layout into a parent that becomes the binding's root, exposing a
 * YellowIndicatorView and a LoopViewPager. inflate attaches the layout's views to parent. bind
 * looks up indicatorView, then viewPager, among parent's children and throws with the resource
 * name of the first missing id.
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

public final class ViewCommonBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YellowIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager viewPager;

  public ViewCommonBannerBinding(@NonNull View rootView,
      @NonNull YellowIndicatorView indicatorView, @NonNull LoopViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent because the root argument is non-null, so parent, not a new view, is
    // passed to bind.
    inflater.inflate(R.layout.view_common_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorView;
      YellowIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LoopViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is kept uncast; any ViewGroup holding both ids can serve as root.
      return new ViewCommonBannerBinding(rootView, indicatorView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
