/*
 * Binds view_score_banner by inflating its content directly into a caller-supplied parent and
 * binding that parent, which then serves as the root. bind requires a White4dpIndicatorView and a
 * LoopViewPager by id, checking the indicator first, and throws NullPointerException naming the
 * first missing id.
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
import com.caldetia.android.ui.view.indicator.White4dpIndicatorView;

public final class ViewScoreBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LoopViewPager bannerPager;

  @NonNull
  public final White4dpIndicatorView indicatorView;

  /**
   * The indicator comes before the pager, matching bind's call; since the types differ, a swap
   * fails to compile.
   */
  public ViewScoreBannerBinding(@NonNull View rootView,
      @NonNull White4dpIndicatorView indicatorView, @NonNull LoopViewPager bannerPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, and bind then searches all of parent,
    // including any views it already held with these ids.
    inflater.inflate(R.layout.view_score_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With both children absent the indicator lookup fails first, so the message names
      // indicatorView and the pager is never searched.
      id = R.id.indicatorView;
      White4dpIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.bannerPager;
      LoopViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      return new ViewScoreBannerBinding(rootView, indicatorView, bannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
