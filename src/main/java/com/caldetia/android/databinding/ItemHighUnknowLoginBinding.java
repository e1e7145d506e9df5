/*
 * Binds item_high_unknow_login, which needs no child views. bind only rejects a null root and
 * wraps the root in the binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.R;

/**
 * {@link ViewBinding} class for item_high_unknow_login.xml.
 */
public final class ItemHighUnknowLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemHighUnknowLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighUnknowLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached; addView on parent runs only when attachToParent is true, so parent must
   * then be non-null.
   */
  @NonNull
  public static ItemHighUnknowLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_high_unknow_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException with the message rootView; a root that is not a
   * RelativeLayout fails the cast with ClassCastException instead.
   */
  @NonNull
  public static ItemHighUnknowLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemHighUnknowLoginBinding((RelativeLayout) rootView);
  }
}
