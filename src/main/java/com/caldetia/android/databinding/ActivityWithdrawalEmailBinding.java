package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the withdrawal email layout's views, including the email and code
 * inputs. It binds no data, so callers fill and read the fields themselves.
 */
public final class ActivityWithdrawalEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final Toolbar toolbar;

  public ActivityWithdrawalEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleLabel, @NonNull EditText emailInput,
      @NonNull LinearLayout emailContainer, @NonNull TextView emailLabel,
      @NonNull TextView codeLabel, @NonNull EditText codeInput, @NonNull TextView hintLabel,
      @NonNull TextView subtitleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.emailInput = emailInput;
    this.emailContainer = emailContainer;
    this.emailLabel = emailLabel;
    this.codeLabel = codeLabel;
    this.codeInput = codeInput;
    this.hintLabel = hintLabel;
    this.subtitleLabel = subtitleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
