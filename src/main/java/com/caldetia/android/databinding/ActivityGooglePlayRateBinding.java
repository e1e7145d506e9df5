/*
 * Binds the activity_google_play_rate layout, whose root is a FrameLayout, to four typed child
 * views. inflate builds the layout and passes its root to bind. bind finds imageView, textViewOne,
 * view and textViewTwo by id in that order, and throws NullPointerException naming the first one
 * absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityGooglePlayRateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final View view;

  /**
   * The parameter order puts view before textViewTwo, unlike the field order. bind passes
   * arguments in parameter order, so the two TextView parameters must not be swapped, since a swap
   * still compiles.
   */
  public ActivityGooglePlayRateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textViewOne,
      @NonNull View view, @NonNull TextView textViewTwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.view = view;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePlayRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePlayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attachment, if asked for,
    // happens next through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_play_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePlayRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A root of another class throws ClassCastException here,
      // after all four lookups have succeeded.
      return new ActivityGooglePlayRateBinding((FrameLayout) rootView, imageView, textViewOne, view,
          textViewTwo);
    }
    // id still holds the id of the lookup that failed, because each id assignment comes right
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
