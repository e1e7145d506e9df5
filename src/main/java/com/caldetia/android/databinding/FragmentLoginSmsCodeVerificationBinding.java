/*
 * Inflates the fragment_login_sms_code_verification layout and binds its LinearLayout root to ten
 * required child views plus a second reference to the root. The two-argument inflate performs the
 * inflation and every ID lookup, and the three-argument overload delegates to it and then
 * attaches. Several field names differ from their IDs, so the lookup code shows which view each
 * field holds. A missing child makes inflate throw a NullPointerException naming its resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.ui.login.view.CaptchaInputView;
import com.caldetia.android.R;

public final class FragmentLoginSmsCodeVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CaptchaInputView captchaInputView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Holds the ImageView found under R.id.privacyPolicyCheckImageView.
   */
  @NonNull
  public final ImageView sms;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgWhatsapp;

  /**
   * The root itself again, cast to LinearLayout rather than looked up by ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentLoginSmsCodeVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull CaptchaInputView captchaInputView, @NonNull View lineView,
      @NonNull ImageView secondImageView, @NonNull ImageView sms, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull View divider, @NonNull ImageView imgWhatsapp, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.captchaInputView = captchaInputView;
    this.lineView = lineView;
    this.secondImageView = secondImageView;
    this.sms = sms;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.divider = divider;
    this.imgWhatsapp = imgWhatsapp;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSmsCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The attach flag is false, so the layout root is returned; a non-null parent only provides
    // layout params.
    View rootView = inflater.inflate(R.layout.fragment_login_sms_code_verification, parent, false);
    int id;
    missingId: {
      // The first null lookup breaks out with id holding its ID, and the lookups after it are
      // skipped.
      id = R.id.captcha;
      CaptchaInputView captchaInputView = (CaptchaInputView) ViewBindings.findChildViewById(rootView, id);
      if (captchaInputView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The view under R.id.miniappBackImg is kept as secondImageView.
      id = R.id.miniappBackImg;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // The ImageView under R.id.privacyPolicyCheckImageView is stored in the field sms.
      id = R.id.privacyPolicyCheckImageView;
      ImageView sms = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = R.id.mytoolbar;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // From here on, field names differ from their IDs: smsTextView becomes firstTextView,
      // privacyPolicyTextView becomes secondTextView, tv_phone_number becomes thirdTextView, and
      // tv_remind_message becomes fourthTextView.
      id = R.id.smsTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_remind_message;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout, after all the
      // lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView and rootLayout are the same object.
      return new FragmentLoginSmsCodeVerificationBinding((LinearLayout) rootView, captchaInputView, lineView,
          secondImageView, sms, firstTextView, secondTextView, thirdTextView, fourthTextView,
          divider, imgWhatsapp, rootLayout);
    }
    // For example, if imgWhatsapp is missing, every earlier lookup succeeds and the message
    // carries the full resource name of R.id.imgWhatsapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLoginSmsCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // All lookups finish before attachment, so a missing view throws before anything is added to
    // parent; parent must be non-null when attachToParent is true.
    FragmentLoginSmsCodeVerificationBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
