/*
 * Inflates view_live_room_banner directly into a supplied parent and binds a
 * RoomBannerIndicatorView, a LoopViewPager and two TextViews found beneath it. The parent doubles
 * as the binding's root. bind checks four ids in a fixed order and throws naming the first missing
 * one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.RoomBannerIndicatorView;

public final class ViewLiveRoomBannerBinding implements ViewBinding {
  /**
   * The view given to bind. Via inflate, this is the caller's parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RoomBannerIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager pagerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Parameters follow bind's lookup order; titleText and tvEndTime share a type, so their order
   * matters when constructing by hand.
   */
  public ViewLiveRoomBannerBinding(@NonNull View rootView,
      @NonNull RoomBannerIndicatorView indicatorView, @NonNull LoopViewPager pagerView,
      @NonNull TextView titleText, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.pagerView = pagerView;
    this.titleText = titleText;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent raises NullPointerException("parent") before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind can search parent
    // right away.
    inflater.inflate(R.layout.view_live_room_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveRoomBannerBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, read after the block only on failure.
    int id;
    missingId: {
      // Order is indicatorView, pagerView, titleText, tvEndTime. With pagerView and tvEndTime both
      // absent, only pagerView is reported.
      id = R.id.indicatorView;
      RoomBannerIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.pagerView;
      LoopViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      return new ViewLiveRoomBannerBinding(rootView, indicatorView, pagerView, titleText,
          tvEndTime);
    }
    // Builds a package:id/entry name, such as package:id/tvEndTime, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
