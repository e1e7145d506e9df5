/*
 * Binds the fragment_web layout, a RelativeLayout root holding a LinearLayout, a nested
 * RelativeLayout and a Lottie animation view. The constructor takes linearLayout before the root,
 * unlike the field order, so bind must pass arguments in that order. bind looks up the three
 * children, then casts the root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Parameter order is linearLayout, root, contentLayout, lottieView. The two RelativeLayout
   * parameters sit side by side, so swapping them still compiles but binds each field to the other
   * view.
   */
  public FragmentWebBinding(@NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.linearLayout = linearLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // LottieAnimationView comes from the Lottie library. If the layout's lottieView is some
      // other class, the assignment throws ClassCastException instead of the missing-view
      // NullPointerException.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new FragmentWebBinding(linearLayout, (RelativeLayout) rootView, contentLayout,
          lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
