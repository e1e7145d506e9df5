/*
 * Binds the empty-container layout by merging it into a given parent and resolving three required
 * children: a FrameLayout container, a Lottie animation view and a loading view. inflate attaches
 * the content to parent and binds parent itself, so getRoot returns that parent; bind throws
 * naming the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class LayoutLitaEmptyContainerBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * LottieAnimationView from the Lottie library; the binding only exposes it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView emptyAnimation;

  /**
   * Plain View, so any class under R.id.layoutLoading passes the lookup.
   */
  @NonNull
  public final View layoutLoading;

  public LayoutLitaEmptyContainerBinding(@NonNull View rootView,
      @NonNull FrameLayout container, @NonNull LottieAnimationView emptyAnimation,
      @NonNull View layoutLoading) {
    this.rootView = rootView;
    this.container = container;
    this.emptyAnimation = emptyAnimation;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLitaEmptyContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", since it is both the attach target and the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent because parent is non-null; the returned view is not kept.
    inflater.inflate(R.layout.layout_lita_empty_container, parent);
    return bind(parent);
  }

  /**
   * Requires rootView to be a ViewGroup; only its children are searched.
   */
  @NonNull
  public static LayoutLitaEmptyContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyAnimation;
      LottieAnimationView emptyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimation == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      return new LayoutLitaEmptyContainerBinding(rootView, container, emptyAnimation,
          layoutLoading);
    }
    // Example: with container found but emptyAnimation absent, id holds R.id.emptyAnimation and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
