/*
 * Gives typed access to the fragment_captcha_code layout, whose root is a ConstraintLayout. An
 * instance comes either from inflate, which inflates and then delegates to bind, or from bind
 * called on a view inflated elsewhere. bind resolves every child by id in a fixed order and fails
 * fast with a NullPointerException naming the first id it cannot find. A binding returned by bind
 * therefore has no null field.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.login.view.CaptchaInputView;

public final class FragmentCaptchaCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CaptchaInputView codeInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView imgWhatsapp;

  /**
   * Public, so code may construct a binding directly; the arguments are stored as given, and the
   * null checks live only in bind.
   */
  public FragmentCaptchaCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaInputView codeInput, @NonNull ImageView backImage,
      @NonNull ImageView clearImage, @NonNull TextView titleText, @NonNull View divider,
      @NonNull TextView resendText, @NonNull TextView errorText, @NonNull ImageView imgWhatsapp) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.titleText = titleText;
    this.divider = divider;
    this.resendText = resendText;
    this.errorText = errorText;
    this.imgWhatsapp = imgWhatsapp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptchaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params, so layout_ attributes on the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptchaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches; attaching is done by hand below
    // so that one path serves both cases.
    View root = inflater.inflate(R.layout.fragment_captcha_code, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptchaCodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is the only state that survives leaving the
    // labeled block, which is how the error reports which view was absent.
    int id;
    missingId: {
      id = R.id.codeInput;
      CaptchaInputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.backImage;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // with this id of another type throws ClassCastException here rather than the missing-view
      // error.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      return new FragmentCaptchaCodeBinding((ConstraintLayout) rootView, codeInput, backImage,
          clearImage, titleText, divider, resendText, errorText, imgWhatsapp);
    }
    // Example: if both codeInput and imgWhatsapp were absent, codeInput is reported, since the
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
