/*
 * Binds the fragment_withdrawal_confirm layout, a LinearLayout root with an AppCompat toolbar, a
 * WithdrawalAccountView and five text views. The one-argument inflate delegates to the
 * three-argument one, which inflates detached, optionally attaches, and calls bind. bind resolves
 * the seven children in a fixed order and throws naming the first absent ID; otherwise it builds a
 * binding whose fields are all final.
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
import com.caldetia.android.ui.wallet.view.WithdrawalAccountView;

/**
 * <b>提现信息确认</b>
 */
public final class FragmentWithdrawalConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView withdrawalConfirmAmountTv;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WithdrawalAccountView withdrawalAccountView;

  @NonNull
  public final TextView withdrawalConfirmReceiveMoneyDateTv;

  /**
   * After the account view come titleText, toolbar, then four more TextViews. The compiler cannot
   * tell TextView arguments apart, so bind must pass amount, fee, note and receive-money-date in
   * exactly this order.
   */
  public FragmentWithdrawalConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull WithdrawalAccountView withdrawalAccountView, @NonNull TextView titleText,
      @NonNull Toolbar toolbar, @NonNull TextView withdrawalConfirmAmountTv, @NonNull TextView feeText,
      @NonNull TextView noteText, @NonNull TextView withdrawalConfirmReceiveMoneyDateTv) {
    this.rootView = rootView;
    this.withdrawalConfirmAmountTv = withdrawalConfirmAmountTv;
    this.feeText = feeText;
    this.noteText = noteText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.withdrawalAccountView = withdrawalAccountView;
    this.withdrawalConfirmReceiveMoneyDateTv = withdrawalConfirmReceiveMoneyDateTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdrawal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.withdrawalAccountView;
      WithdrawalAccountView withdrawalAccountView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAccountView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor parameters. A layout missing both the amount
      // and the fee text reports withdrawalConfirmAmountTv, since it is checked first.
      id = R.id.withdrawalConfirmAmountTv;
      TextView withdrawalConfirmAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmAmountTv == null) {
        break missingId;
      }

      id = R.id.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.withdrawalConfirmReceiveMoneyDateTv;
      TextView withdrawalConfirmReceiveMoneyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmReceiveMoneyDateTv == null) {
        break missingId;
      }

      return new FragmentWithdrawalConfirmBinding((LinearLayout) rootView, withdrawalAccountView,
          titleText, toolbar, withdrawalConfirmAmountTv, feeText, noteText,
          withdrawalConfirmReceiveMoneyDateTv);
    }
    // Reached only via break, so id holds the ID whose lookup returned null. The message carries
    // the resource's full name, for example one ending in :id/noteText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
