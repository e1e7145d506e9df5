/*
 * Holds typed references for dialog_noble_home, a LinearLayout root with two ImageViews. Callers
 * inflate through either overload, both ending in bind, or pass an existing root to bind directly.
 * bind resolves firstImageView, then secondImageView, and throws with the resource name of the
 * first that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogNobleHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  public DialogNobleHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_noble_home, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so the value passed to bind is the root and not parent; a
      // null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Only reached once both images exist; the root must be a LinearLayout for this cast.
      return new DialogNobleHomeBinding((LinearLayout) rootView, firstImageView, secondImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
