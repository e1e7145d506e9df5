/*
 * Binds view_player_banner, a RelativeLayout that holds a LoopViewPager and a WhiteIndicatorView.
 * inflate creates the layout and passes its root to bind. bind looks up the indicator and then the
 * pager and stores both with the root in final fields. If either child is absent, bind throws a
 * NullPointerException naming the missing id.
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
import com.caldetia.android.ui.view.indicator.WhiteIndicatorView;

public final class ViewPlayerBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteIndicatorView indicator;

  @NonNull
  public final LoopViewPager pager;

  public ViewPlayerBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteIndicatorView indicator, @NonNull LoopViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached banner view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Setting attachToParent to
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_player_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; the block is left early on a missing child, with id still set.
    missingId: {
      id = R.id.indicator;
      WhiteIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      LoopViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reaching this line means both children were found. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ViewPlayerBannerBinding((RelativeLayout) rootView, indicator, pager);
    }
    // Example: if pager is absent, the indicator lookup succeeds and the message names R.id.pager
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
