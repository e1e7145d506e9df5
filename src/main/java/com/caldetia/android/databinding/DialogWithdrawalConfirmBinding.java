/*
 * Binds the withdrawal-confirm dialog layout: ten required views are looked up by ID below a
 * LinearLayout root and stored in public final fields. Among them are an app-specific
 * WithdrawalAccountSetView and an androidx Toolbar. inflate builds the tree from the layout
 * resource and delegates to bind. bind is the only code that calls the private constructor, so an
 * instance exists only when all ten lookups succeeded. A missing view aborts with a
 * NullPointerException that names the first absent ID.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView;

/**
 * View binding for dialog_withdrawal_confirm.xml: the views that its callers use.
 */
public final class DialogWithdrawalConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WithdrawalAccountSetView accountSetView;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final Toolbar topAppBar;

  @NonNull
  public final TextView withdrawSubmitButton;

  @NonNull
  public final TextView withdrawalConfirmAmountTv;

  @NonNull
  public final LinearLayout withdrawalConfirmEmailLayout;

  @NonNull
  public final TextView withdrawalConfirmEmailReviseTv;

  @NonNull
  public final TextView withdrawalConfirmEmailSetUpTv;

  @NonNull
  public final TextView withdrawalConfirmEmailTv;

  @NonNull
  public final TextView withdrawalConfirmReceiveMoneyDateTv;

  /**
   * Arguments are positional and seven of them share the type TextView. Passing two of those in
   * swapped order would still compile but bind the wrong fields, so the order here must match the
   * call in bind.
   */
  private DialogWithdrawalConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull WithdrawalAccountSetView accountSetView, @NonNull TextView feeTextView,
      @NonNull Toolbar topAppBar, @NonNull TextView withdrawSubmitButton,
      @NonNull TextView withdrawalConfirmAmountTv,
      @NonNull LinearLayout withdrawalConfirmEmailLayout,
      @NonNull TextView withdrawalConfirmEmailReviseTv,
      @NonNull TextView withdrawalConfirmEmailSetUpTv, @NonNull TextView withdrawalConfirmEmailTv,
      @NonNull TextView withdrawalConfirmReceiveMoneyDateTv) {
    this.rootView = rootView;
    this.accountSetView = accountSetView;
    this.feeTextView = feeTextView;
    this.topAppBar = topAppBar;
    this.withdrawSubmitButton = withdrawSubmitButton;
    this.withdrawalConfirmAmountTv = withdrawalConfirmAmountTv;
    this.withdrawalConfirmEmailLayout = withdrawalConfirmEmailLayout;
    this.withdrawalConfirmEmailReviseTv = withdrawalConfirmEmailReviseTv;
    this.withdrawalConfirmEmailSetUpTv = withdrawalConfirmEmailSetUpTv;
    this.withdrawalConfirmEmailTv = withdrawalConfirmEmailTv;
    this.withdrawalConfirmReceiveMoneyDateTv = withdrawalConfirmReceiveMoneyDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which therefore returns the inflated root
    // itself. A true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_withdrawal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountSetView;
      // The generic lookup is cast to the assigned type. A view with this ID that is not a
      // WithdrawalAccountSetView therefore throws ClassCastException instead of reaching the
      // missing-ID path.
      WithdrawalAccountSetView accountSetView = ViewBindings.findChildViewById(rootView, id);
      if (accountSetView == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      TextView feeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      // Must be the androidx Toolbar; a platform android.widget.Toolbar under this ID is a
      // different class and fails the cast.
      Toolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.withdrawSubmitButton;
      TextView withdrawSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSubmitButton == null) {
        break missingId;
      }

      id = R.id.withdrawalConfirmAmountTv;
      TextView withdrawalConfirmAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmAmountTv == null) {
        break missingId;
      }

      id = R.id.withdrawalConfirmEmailLayout;
      // This LinearLayout is a descendant found by ID and is separate from the root LinearLayout
      // kept in rootView.
      LinearLayout withdrawalConfirmEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmEmailLayout == null) {
        break missingId;
      }

      id = R.id.withdrawalConfirmEmailReviseTv;
      TextView withdrawalConfirmEmailReviseTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmEmailReviseTv == null) {
        break missingId;
      }

      id = R.id.withdrawalConfirmEmailSetUpTv;
      TextView withdrawalConfirmEmailSetUpTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmEmailSetUpTv == null) {
        break missingId;
      }

      id = R.id.withdrawalConfirmEmailTv;
      TextView withdrawalConfirmEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmEmailTv == null) {
        break missingId;
      }

      id = R.id.withdrawalConfirmReceiveMoneyDateTv;
      TextView withdrawalConfirmReceiveMoneyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmReceiveMoneyDateTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast needs the layout's top
      // element to be a LinearLayout.
      return new DialogWithdrawalConfirmBinding((LinearLayout) rootView, accountSetView,
          feeTextView, topAppBar, withdrawSubmitButton, withdrawalConfirmAmountTv,
          withdrawalConfirmEmailLayout, withdrawalConfirmEmailReviseTv,
          withdrawalConfirmEmailSetUpTv, withdrawalConfirmEmailTv,
          withdrawalConfirmReceiveMoneyDateTv);
    }
    // Example: every view up to withdrawalConfirmEmailTv is found, but that one is absent. id is
    // then R.id.withdrawalConfirmEmailTv, the last lookup is skipped, and the message ends with
    // that ID's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
