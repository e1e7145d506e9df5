/*
 * Wraps a layout whose root view is itself a single TextView, so the binding exposes only that
 * root and performs no child lookups.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.R;

/**
 * View binding for adapter_left_menu_clarity_option.xml, whose root is the option's TextView.
 */
public final class AdapterLeftMenuClarityOptionBinding implements ViewBinding {
  /**
   * Public, and the same object that getRoot returns.
   */
  @NonNull
  public final TextView rootView;

  public AdapterLeftMenuClarityOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeftMenuClarityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeftMenuClarityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_left_menu_clarity_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeftMenuClarityOptionBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with a NullPointerException whose message is rootView, instead
    // of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given view is not a TextView.
    return new AdapterLeftMenuClarityOptionBinding((TextView) rootView);
  }
}
