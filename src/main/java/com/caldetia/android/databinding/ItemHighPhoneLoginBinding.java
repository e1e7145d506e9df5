/*
 * Binds item_high_phone_login: a RelativeLayout root and one required RelativeLayout child,
 * buttonLayout. inflate makes the tree and attaches it when asked, then calls bind. bind wraps the
 * views or throws with the missing id's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * {@link ViewBinding} class for item_high_phone_login.xml.
 */
public final class ItemHighPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  public ItemHighPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  /**
   * The RelativeLayout return type narrows the interface's View, so callers need no cast.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; with true, addView is called on it.
   */
  @NonNull
  public static ItemHighPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_high_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; a null result breaks to the throw, where id still identifies
      // buttonLayout.
      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      return new ItemHighPhoneLoginBinding((RelativeLayout) rootView, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
