/*
 * Inflates or wraps view_moment_topic_item and exposes its RelativeLayout root and a title
 * TextView. Both inflate overloads end in bind. bind requires titleText and extraLayout to exist
 * and throws naming the first missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewMomentTopicItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root into it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  public ViewMomentTopicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull RelativeLayout extraLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMomentTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMomentTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_moment_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMomentTopicItemBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // extraLayout must exist in the layout; if it is absent, bind throws here even when
      // titleText was found.
      id = R.id.extraLayout;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewMomentTopicItemBinding((RelativeLayout) rootView, titleText, extraLayout);
    }
    // Builds the package:id/entry name, such as package:id/extraLayout, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
