/*
 * Binds view_search_header: a LinearLayout root with a SearchBannerView, a search RelativeLayout,
 * an icon ImageView and a recent-history FrameLayout. inflate builds the layout without attaching
 * it, optionally adds it to a parent and calls bind. bind resolves the four children in a fixed
 * order, throws NullPointerException with the first missing id's resource name, and casts the root
 * only after all are found. Each child has a distinct type, so the positional constructor call
 * cannot swap two of them without a compile error.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.search.view.SearchBannerView;

public final class ViewSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchBannerView bannerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final FrameLayout recentHistoryLayout;

  /**
   * Parameters follow bind's lookup order rather than the field order above; the four children
   * have distinct types, so a wrong order fails to compile.
   */
  public ViewSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBannerView bannerView, @NonNull RelativeLayout searchLayout,
      @NonNull ImageView iconImage, @NonNull FrameLayout recentHistoryLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.searchLayout = searchLayout;
    this.iconImage = iconImage;
    this.recentHistoryLayout = recentHistoryLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the fall-through reports the right child; with bannerView
    // and searchLayout found but iconImage missing, recentHistoryLayout is never searched and the
    // message names iconImage.
    missingId: {
      id = R.id.bannerView;
      SearchBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.recentHistoryLayout;
      FrameLayout recentHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentHistoryLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException once all four children are
      // found.
      return new ViewSearchHeaderBinding((LinearLayout) rootView, bannerView, searchLayout, iconImage,
          recentHistoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
