/*
 * Binds the activity_splash layout, whose root must be a LinearLayout, to its two required child
 * views. The inflate methods create the view tree and then call bind. bind checks both ids and
 * throws with the missing id's name if either is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_splash.xml: the views that its callers use.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Private, so bind is the only path that creates an instance, and it supplies both views already
   * checked against null.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView hintTv,
      @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root is returned. Adding it to a parent, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that the throw after the block can name the view that
      // failed.
      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Reached only if both views were found. The cast throws ClassCastException when the root is
      // not a LinearLayout.
      return new ActivitySplashBinding((LinearLayout) rootView, hintTv, iconIv);
    }
    // Converts the numeric id to its full resource name, for example
    // com.caldetia.android:id/hintTv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
