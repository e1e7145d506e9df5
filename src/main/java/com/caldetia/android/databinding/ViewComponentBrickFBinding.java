/*
 * Binds the view_component_brick_f layout, storing its RelativeLayout root, a Banner, a label and
 * a loading bar. inflate creates the tree, attaches it on request and calls bind. bind requires
 * four children by ID, container among them, and throws a NullPointerException naming the first
 * one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.youth.banner.Banner;

public final class ViewComponentBrickFBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ProgressBar loadingBar;

  // container is accepted but not kept.
  public ViewComponentBrickFBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull ProgressBar loadingBar,
      @NonNull RelativeLayout container, @NonNull TextView labelText) {
    // Fields are assigned by name, so the parameter order, which puts loadingBar before labelText,
    // does not change which field gets which view.
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.labelText = labelText;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentBrickFBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentBrickFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_component_brick_f, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentBrickFBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      // bannerView is checked first, so its absence is reported ahead of any other missing child.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.container;
      // container must exist as a RelativeLayout below the root for binding to succeed, even
      // though no field holds it.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass.
      return new ViewComponentBrickFBinding((RelativeLayout) rootView, bannerView, loadingBar,
          container, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
