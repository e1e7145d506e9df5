/*
 * Inflates or wraps view_moment_unsupport and exposes its LinearLayout root and the view with id
 * unsupportedFlag. Both inflate overloads end in bind. bind requires hintText and unsupportedFlag
 * and throws naming the first one missing.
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

public final class ViewMomentUnsupportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root into it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View unsupportedFlag;

  public ViewMomentUnsupportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintText, @NonNull View unsupportedFlag) {
    this.rootView = rootView;
    this.unsupportedFlag = unsupportedFlag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMomentUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMomentUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent contributes layout params only. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_moment_unsupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMomentUnsupportBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id to the error path on a break.
    int id;
    missingId: {
      // hintText is required: if it is absent, bind throws here and unsupportedFlag is never
      // searched.
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.unsupportedFlag;
      View unsupportedFlag = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedFlag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewMomentUnsupportBinding((LinearLayout) rootView, hintText, unsupportedFlag);
    }
    // The exception names the id in package:id/entry form, such as package:id/hintText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
