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

/**
 * Binding for the SMS code verification screen. Every field must be found in the layout or inflate
 * throws.
 */
public final class FragmentLoginSmsCodeVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CaptchaInputView captcha;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView miniappBackImg;

  @NonNull
  public final ImageView sms;

  @NonNull
  public final TextView smsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView verify;

  public FragmentLoginSmsCodeVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull CaptchaInputView captcha, @NonNull View lineView,
      @NonNull ImageView miniappBackImg, @NonNull ImageView sms, @NonNull TextView smsTextView,
      @NonNull TextView titleTextView, @NonNull TextView tv5, @NonNull TextView verify) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.lineView = lineView;
    this.miniappBackImg = miniappBackImg;
    this.sms = sms;
    this.smsTextView = smsTextView;
    this.titleTextView = titleTextView;
    this.tv5 = tv5;
    this.verify = verify;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSmsCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Not attached to parent. The caller attaches the returned root.
    View rootView = inflater.inflate(2131558846, parent, false);
    int id;
    // The labeled block lets every failed lookup share one error path, with id naming the view not
    // found.
    missingId: {
      id = 2131362282;
      CaptchaInputView captcha = (CaptchaInputView) ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = 2131362803;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131363622;
      ImageView miniappBackImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (miniappBackImg == null) {
        break missingId;
      }

      id = 2131363788;
      ImageView sms = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = 2131364725;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131365273;
      TextView smsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsTextView == null) {
        break missingId;
      }

      id = 2131365973;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131366501;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = 2131366559;
      TextView verify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      return new FragmentLoginSmsCodeVerificationBinding((LinearLayout) rootView, captcha, lineView,
          miniappBackImg, sms, smsTextView, titleTextView, tv5, verify);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so a layout missing any required
    // view fails at inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLoginSmsCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    FragmentLoginSmsCodeVerificationBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
