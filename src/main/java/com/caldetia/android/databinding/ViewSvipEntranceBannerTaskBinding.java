/*
 * Inflates view_svip_entrance_banner_task into a required container and binds two
 * SVipEntranceBannerView instances found by different IDs. The container serves as the root:
 * inflate attaches the layout to it, and bind searches it and stores it. Both lookups must
 * succeed; the first missing one is named in the thrown exception.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.SVipEntranceBannerView;

public final class ViewSvipEntranceBannerTaskBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVipEntranceBannerView taskBanner;

  @NonNull
  public final SVipEntranceBannerView svipEntranceBannerView;

  public ViewSvipEntranceBannerTaskBinding(@NonNull View rootView,
      @NonNull SVipEntranceBannerView taskBanner,
      @NonNull SVipEntranceBannerView svipEntranceBannerView) {
    this.rootView = rootView;
    this.taskBanner = taskBanner;
    this.svipEntranceBannerView = svipEntranceBannerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvipEntranceBannerTaskBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null container before inflating, since the layout is attached to it and it becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater adds the views to parent here, so no separate addView step is needed.
    inflater.inflate(R.layout.view_svip_entrance_banner_task, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSvipEntranceBannerTaskBinding bind(@NonNull View rootView) {
    int id;
    // taskBanner is checked first; if it is missing, id stays R.id.taskBanner and
    // svipEntranceBannerView is never searched.
    missingId: {
      id = R.id.taskBanner;
      SVipEntranceBannerView taskBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskBanner == null) {
        break missingId;
      }

      id = R.id.svipEntranceBannerView;
      SVipEntranceBannerView svipEntranceBannerView = ViewBindings.findChildViewById(rootView, id);
      if (svipEntranceBannerView == null) {
        break missingId;
      }

      // Both banner fields share a type, so only the constructor argument order keeps taskBanner
      // and svipEntranceBannerView from being swapped.
      return new ViewSvipEntranceBannerTaskBinding(rootView, taskBanner,
          svipEntranceBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
