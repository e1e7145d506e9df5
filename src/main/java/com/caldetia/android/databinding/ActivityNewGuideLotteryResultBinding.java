/*
 * Binds the activity_new_guide_lottery_result layout to a RelativeLayout root with two required
 * children. inflate builds the tree and passes its root to bind. bind resolves imageView and then
 * textView by id and throws on the first missing one, so both fields are non-null after
 * construction.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * Holds the root and the image and text views that the result screen's clicks go to.
 */
public final class ActivityNewGuideLotteryResultBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ActivityNewGuideLotteryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGuideLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGuideLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below handles attachToParent.
    View root = inflater.inflate(R.layout.activity_new_guide_lottery_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGuideLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned views.
      return new ActivityNewGuideLotteryResultBinding((RelativeLayout) rootView, imageView,
          textView);
    }
    // If imageView is missing, textView is never looked up, and the message names only
    // R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
