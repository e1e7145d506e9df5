/*
 * Binds item_high_naver_login: a RelativeLayout root holding a RelativeLayout buttonLayout and a
 * TextView loginButton. inflate creates the tree, optionally attaches it, and calls bind. bind
 * finds both ids in order and throws naming the first missing one.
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

/**
 * {@link ViewBinding} class for item_high_naver_login.xml.
 */
public final class ItemHighNaverLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView loginButton;

  public ItemHighNaverLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView loginButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.loginButton = loginButton;
  }

  /**
   * Returns the root as RelativeLayout, a covariant override of getRoot.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighNaverLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemHighNaverLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_high_naver_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighNaverLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before loginButton; if both are missing, the message names buttonLayout, because
      // the search stops at the first failure.
      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Reached only when buttonLayout was found; id is reassigned first so a failure here reports
      // loginButton.
      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      return new ItemHighNaverLoginBinding((RelativeLayout) rootView, buttonLayout, loginButton);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
