/*
 * Holds typed references to the three child views of the view_flash_order_player_info_banner
 * layout, whose root is a RelativeLayout. Both inflate overloads build the hierarchy and pass its
 * root to bind. bind looks up the indicator and the two pagers by id in a fixed order. A complete
 * set is stored in final fields; the first missing id instead ends binding with a
 * NullPointerException that names the resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.WhiteShadowIndicatorView;

public final class ViewFlashOrderPlayerInfoBannerBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts the passed view to RelativeLayout,
   * so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteShadowIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager vpBanner;

  @NonNull
  public final ViewPager bannerPager;

  public ViewFlashOrderPlayerInfoBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteShadowIndicatorView indicatorView, @NonNull LoopViewPager vpBanner,
      @NonNull ViewPager bannerPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.vpBanner = vpBanner;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashOrderPlayerInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the caller gets
    // back an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashOrderPlayerInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if any, only shapes the root's LayoutParams;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.view_flash_order_player_info_banner, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashOrderPlayerInfoBannerBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so after a break this variable names exactly the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.indicatorView;
      WhiteShadowIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      LoopViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.bannerPager;
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      return new ViewFlashOrderPlayerInfoBannerBinding((RelativeLayout) rootView, indicatorView,
          vpBanner, bannerPager);
    }
    // getResourceName yields the package:type/entry form of the failed id, so a missing
    // bannerPager, for example, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
