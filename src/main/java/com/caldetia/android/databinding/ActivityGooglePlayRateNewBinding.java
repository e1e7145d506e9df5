/*
 * Wraps one inflated layout in a typed holder of its LinearLayout root and five child views.
 * Control enters through inflate, which builds the view tree and hands it to bind, or goes
 * straight to bind for a tree that already exists. bind finds every child by id and only then
 * calls the private constructor, so a holder never has a null field. All references are final, so
 * a holder stays tied to the one tree it was built from.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_google_play_rate_new.xml: the views that its callers use.
 */
public final class ActivityGooglePlayRateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final View imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final View view;

  private ActivityGooglePlayRateNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull View imageView, @NonNull TextView textViewOne,
      @NonNull TextView textViewTwo, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePlayRateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without a parent's layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePlayRateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_google_play_rate_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePlayRateNewBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found. For
    // example, if textViewOne is absent, id still holds R.id.textViewOne when the block is left.
    int id;
    missingId: {
      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even when
      // all five children were found.
      return new ActivityGooglePlayRateNewBinding((LinearLayout) rootView, frameLayout, imageView,
          textViewOne, textViewTwo, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
