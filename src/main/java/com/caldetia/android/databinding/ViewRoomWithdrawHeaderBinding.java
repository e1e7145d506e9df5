/*
 * Turns the room withdrawal header layout, which has a LinearLayout root, into typed fields. It
 * holds ten child views, among them a LitaEmptyView, a CardView, a WithdrawalAccountView and
 * several text views and layouts. inflate creates the layout and passes its root to bind. bind
 * looks up the ten children in a fixed order, throws a NullPointerException naming the first one
 * that is missing, and otherwise builds the binding from them. The constructor stores its
 * arguments without further checks.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.wallet.view.WithdrawalAccountView;

/**
 * View binding for view_room_withdraw_header.xml, with the views that its callers use.
 */
public final class ViewRoomWithdrawHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final CardView withdrawAccountView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountReviseTv;

  /**
   * An app-defined view class; bind assigns whatever view has this id to this type, so a view of a
   * different class there fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final WithdrawalAccountView accountView;

  @NonNull
  public final TextView bankTip;

  @NonNull
  public final TextView itemBankTip2;

  @NonNull
  public final LinearLayout withdrawalConfirmEmailLayout;

  @NonNull
  public final TextView withdrawalConfirmEmailSetUpTv;

  @NonNull
  public final TextView withdrawalConfirmEmailTv;

  /**
   * Stores the ten views bind found, plus the root; nothing here checks them, so the guarantee
   * that each one exists comes only from going through bind.
   */
  public ViewRoomWithdrawHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull CardView withdrawAccountView,
      @NonNull LinearLayout accountLayout,
      @NonNull TextView accountReviseTv,
      @NonNull WithdrawalAccountView accountView,
      @NonNull TextView bankTip,
      @NonNull TextView itemBankTip2,
      @NonNull LinearLayout withdrawalConfirmEmailLayout,
      @NonNull TextView withdrawalConfirmEmailSetUpTv,
      @NonNull TextView withdrawalConfirmEmailTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.withdrawAccountView = withdrawAccountView;
    this.accountLayout = accountLayout;
    this.accountReviseTv = accountReviseTv;
    this.accountView = accountView;
    this.bankTip = bankTip;
    this.itemBankTip2 = itemBankTip2;
    this.withdrawalConfirmEmailLayout = withdrawalConfirmEmailLayout;
    this.withdrawalConfirmEmailSetUpTv = withdrawalConfirmEmailSetUpTv;
    this.withdrawalConfirmEmailTv = withdrawalConfirmEmailTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for adding the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned root is the layout's own
    // LinearLayout; when attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.view_room_withdraw_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomWithdrawHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves the id of the failing view behind. For example,
    // if withdrawalConfirmEmailTv were missing, nine lookups would succeed, the tenth would break,
    // and the exception would carry that id's name.
    missingId: {
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.withdrawAccountView;
      CardView withdrawAccountView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountView == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountReviseTv;
      TextView accountReviseTv = ViewBindings.findChildViewById(rootView, id);
      if (accountReviseTv == null) {
        break missingId;
      }

      id = R.id.accountView;
      WithdrawalAccountView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.bankTip;
      TextView bankTip = ViewBindings.findChildViewById(rootView, id);
      if (bankTip == null) {
        break missingId;
      }

      id = R.id.itemBankTip2;
      TextView itemBankTip2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBankTip2 == null) {
        break missingId;
      }

      id = R.id.withdrawalConfirmEmailLayout;
      LinearLayout withdrawalConfirmEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmEmailLayout == null) {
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

      // The cast to LinearLayout runs only after all ten children are found; a root of another
      // type throws ClassCastException here.
      return new ViewRoomWithdrawHeaderBinding((LinearLayout) rootView, emptyView,
          withdrawAccountView, accountLayout, accountReviseTv, accountView, bankTip, itemBankTip2, withdrawalConfirmEmailLayout, withdrawalConfirmEmailSetUpTv, withdrawalConfirmEmailTv);
    }
    // Reached only by a break; the numeric id is turned into its resource name so that the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
