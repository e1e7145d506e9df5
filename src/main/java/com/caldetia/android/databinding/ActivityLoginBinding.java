/*
 * Wraps the activity_login layout, whose root ConstraintLayout is the only view it references;
 * bind wraps that root without any id lookups.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A null root fails immediately with a NullPointerException whose message is rootView, before
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
    // ClassCastException.
    return new ActivityLoginBinding((ConstraintLayout) rootView);
  }
}
