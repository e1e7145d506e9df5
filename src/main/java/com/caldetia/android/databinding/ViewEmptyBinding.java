/*
 * Binds the view_empty layout into a parent supplied by the caller, which becomes the binding's
 * root. It exposes a LottieAnimationView, layout containers, image views and text views. inflate
 * attaches the layout's views to parent. bind resolves ten ids among parent's children in a fixed
 * order, throwing with the resource name of the first that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView addMyMomentsButton;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView bottomTextView;

  /**
   * A LottieAnimationView found under R.id.loadingIv; the typed local in bind throws
   * ClassCastException if that id names a view of a different type.
   */
  @NonNull
  public final LottieAnimationView loadingIv;

  @NonNull
  public final LinearLayout momentsEmptyViewLinearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout networkLayout;

  @NonNull
  public final TextView secondTextView;

  /**
   * Parameters follow bind's lookup order, and each is stored in the matching field; rootView is
   * whatever parent was bound.
   */
  public ViewEmptyBinding(@NonNull View rootView, @NonNull ImageView addMyMomentsButton,
      @NonNull LinearLayout bottomLinearLayout, @NonNull TextView bottomTextView,
      @NonNull LottieAnimationView loadingIv,
      @NonNull LinearLayout momentsEmptyViewLinearLayout, @NonNull TextView textView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView imageView,
      @NonNull FrameLayout networkLayout, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.addMyMomentsButton = addMyMomentsButton;
    this.bottomLinearLayout = bottomLinearLayout;
    this.bottomTextView = bottomTextView;
    this.loadingIv = loadingIv;
    this.momentsEmptyViewLinearLayout = momentsEmptyViewLinearLayout;
    this.textView = textView;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.networkLayout = networkLayout;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent, which is why
    // parent itself is passed to bind.
    inflater.inflate(R.layout.view_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so leaving the block on a null keeps the failed id; with no
    // networkLayout, for example, the message ends in id/networkLayout.
    missingId: {
      id = R.id.addMyMomentsButton;
      ImageView addMyMomentsButton = ViewBindings.findChildViewById(rootView, id);
      if (addMyMomentsButton == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      LottieAnimationView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.momentsEmptyViewLinearLayout;
      LinearLayout momentsEmptyViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentsEmptyViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      FrameLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached once all ten views are found; rootView is passed as a plain View, so the root need
      // only be a ViewGroup that holds these ids.
      return new ViewEmptyBinding(rootView, addMyMomentsButton, bottomLinearLayout,
          bottomTextView, loadingIv, momentsEmptyViewLinearLayout, textView,
          emptyLayout, imageView, networkLayout, secondTextView);
    }
    // Converts the id left by the failing step into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
