/*
 * Inflates view_user_center_banner straight into a required container and binds a
 * YellowIndicatorView and a LoopViewPager found beneath it. The container also acts as the root:
 * inflate attaches the layout to it, and bind searches it and stores it as rootView, so getRoot
 * returns the container given to inflate.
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

public final class ViewUserCenterBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YellowIndicatorView bannerIndicator;

  @NonNull
  public final LoopViewPager bannerPager;

  public ViewUserCenterBannerBinding(@NonNull View rootView,
      @NonNull YellowIndicatorView bannerIndicator, @NonNull LoopViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCenterBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Null is rejected with a message naming parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside the inflater, which is why parent, not the returned view, is passed
    // to bind.
    inflater.inflate(R.layout.view_user_center_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserCenterBannerBinding bind(@NonNull View rootView) {
    int id;
    // bannerIndicator is checked before bannerPager; with both missing, the error names
    // bannerIndicator.
    missingId: {
      id = R.id.bannerIndicator;
      YellowIndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.bannerPager;
      LoopViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // rootView is not cast, so any container type is accepted.
      return new ViewUserCenterBannerBinding(rootView, bannerIndicator, bannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
