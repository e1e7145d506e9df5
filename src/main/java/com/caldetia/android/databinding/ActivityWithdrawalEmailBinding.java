/*
 * Holds direct references to the views of the withdrawal email layout: a LinearLayout root and
 * seventeen required children, including the two email inputs with their error views, a code
 * input, labels, the submit view and two row containers. Callers inflate through one of the two
 * inflate overloads or pass an existing view to bind. bind looks up every child in a fixed order
 * and throws at the first missing id, naming it by resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityWithdrawalEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText withdrawalEmailConfirmEt;

  @NonNull
  public final LinearLayout withdrawalEmailFilledLayout;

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

  /**
   * withdrawalEmailConfirmError, withdrawalEmailFirstError and withdrawalEmailSubmit are typed as
   * plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View withdrawalEmailConfirmError;

  @NonNull
  public final TextView withdrawalEmailFilledText;

  @NonNull
  public final View withdrawalEmailFirstError;

  @NonNull
  public final EditText withdrawalEmailFirstEt;

  @NonNull
  public final TextView withdrawalEmailPayModeTip;

  @NonNull
  public final View withdrawalEmailSubmit;

  /**
   * The parameter order differs from the field order, since llEmail and llConfirm come last.
   * Callers must pass the views in parameter order, because several parameters share a type and a
   * swap would still compile.
   */
  public ActivityWithdrawalEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleLabel, @NonNull EditText withdrawalEmailConfirmEt,
      @NonNull LinearLayout withdrawalEmailFilledLayout, @NonNull TextView emailLabel,
      @NonNull TextView codeLabel, @NonNull EditText codeInput, @NonNull TextView hintLabel,
      @NonNull TextView subtitleLabel, @NonNull Toolbar toolbar,
      @NonNull View withdrawalEmailConfirmError, @NonNull TextView withdrawalEmailFilledText,
      @NonNull View withdrawalEmailFirstError, @NonNull EditText withdrawalEmailFirstEt,
      @NonNull TextView withdrawalEmailPayModeTip, @NonNull View withdrawalEmailSubmit, @NonNull LinearLayout llEmail, @NonNull LinearLayout llConfirm) {
    this.llConfirm = llConfirm;
    this.llEmail = llEmail;
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.withdrawalEmailConfirmEt = withdrawalEmailConfirmEt;
    this.withdrawalEmailFilledLayout = withdrawalEmailFilledLayout;
    this.emailLabel = emailLabel;
    this.codeLabel = codeLabel;
    this.codeInput = codeInput;
    this.hintLabel = hintLabel;
    this.subtitleLabel = subtitleLabel;
    this.toolbar = toolbar;
    this.withdrawalEmailConfirmError = withdrawalEmailConfirmError;
    this.withdrawalEmailFilledText = withdrawalEmailFilledText;
    this.withdrawalEmailFirstError = withdrawalEmailFirstError;
    this.withdrawalEmailFirstEt = withdrawalEmailFirstEt;
    this.withdrawalEmailPayModeTip = withdrawalEmailPayModeTip;
    this.withdrawalEmailSubmit = withdrawalEmailSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_withdrawal_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalEmailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below, with id
    // holding the id that failed.
    missingId: {
      // The lookups run in constructor-argument order, and the first null ends the search, so the
      // message names only that id even if later views are also absent.
      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.withdrawalEmailConfirmEt;
      EditText withdrawalEmailConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEmailConfirmEt == null) {
        break missingId;
      }

      id = R.id.withdrawalEmailFilledLayout;
      LinearLayout withdrawalEmailFilledLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEmailFilledLayout == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawalEmailConfirmError;
      View withdrawalEmailConfirmError = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEmailConfirmError == null) {
        break missingId;
      }

      id = R.id.withdrawalEmailFilledText;
      TextView withdrawalEmailFilledText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEmailFilledText == null) {
        break missingId;
      }

      id = R.id.withdrawalEmailFirstError;
      View withdrawalEmailFirstError = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEmailFirstError == null) {
        break missingId;
      }

      id = R.id.withdrawalEmailFirstEt;
      EditText withdrawalEmailFirstEt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEmailFirstEt == null) {
        break missingId;
      }

      id = R.id.withdrawalEmailPayModeTip;
      TextView withdrawalEmailPayModeTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEmailPayModeTip == null) {
        break missingId;
      }

      id = R.id.withdrawalEmailSubmit;
      View withdrawalEmailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEmailSubmit == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWithdrawalEmailBinding((LinearLayout) rootView, titleLabel, withdrawalEmailConfirmEt,
          withdrawalEmailFilledLayout, emailLabel, codeLabel, codeInput, hintLabel, subtitleLabel, toolbar,
          withdrawalEmailConfirmError, withdrawalEmailFilledText, withdrawalEmailFirstError,
          withdrawalEmailFirstEt, withdrawalEmailPayModeTip, withdrawalEmailSubmit, llEmail, llConfirm);
    }
    // Turns the numeric id into its resource name, so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
