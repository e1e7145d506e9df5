/*
 * Inflates view_login_award directly into a caller-supplied parent and binds an icon, a title and
 * the secondTextView found beneath it. The parent becomes the binding's root, so getRoot returns
 * the container passed in rather than a view made by the layout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewLoginAwardBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; through inflate, that is the parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * The login time text.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Arguments are stored as passed, in root, icon, title, time text order.
   */
  public ViewLoginAwardBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginAwardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with NullPointerException("parent") before inflation, enforcing the
    // @NonNull contract at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not needed
    // because bind searches parent directly.
    inflater.inflate(R.layout.view_login_award, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoginAwardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, title, secondTextView. The first one that comes back null is the id named
    // in the exception.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new ViewLoginAwardBinding(rootView, iconImage, titleText, secondTextView);
    }
    // Converts the failing id to a package:id/entry name, such as package:id/secondTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
