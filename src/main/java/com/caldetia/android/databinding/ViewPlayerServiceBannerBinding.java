/*
 * Holds typed references for view_player_service_banner, a RelativeLayout with a LoopViewPager, a
 * WhiteShadowIndicatorView and a divider. inflate produces the layout and hands its root to bind.
 * bind resolves the indicator, then the divider, then the pager, and stores them in final fields
 * through the constructor. A missing child ends bind with a NullPointerException that names the
 * first id not found. getRoot returns the RelativeLayout root.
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

import com.caldetia.android.R;
import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.WhiteShadowIndicatorView;

public final class ViewPlayerServiceBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteShadowIndicatorView indicator;

  @NonNull
  public final View divider;

  @NonNull
  public final LoopViewPager pager;

  public ViewPlayerServiceBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteShadowIndicatorView indicator, @NonNull View divider,
      @NonNull LoopViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.divider = divider;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller decides later where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. When attachToParent is true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_player_service_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerServiceBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before the lookup it names, so the error path always reports the
    // lookup that failed.
    missingId: {
      id = R.id.indicator;
      WhiteShadowIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with this id satisfies the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager;
      LoopViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout root to have that type; any other root type
      // throws ClassCastException.
      return new ViewPlayerServiceBannerBinding((RelativeLayout) rootView, indicator, divider, pager);
    }
    // Example: if the divider is absent, the indicator passes and the block exits with id equal to
    // R.id.divider. The pager is never looked up, and the message reports the divider's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
