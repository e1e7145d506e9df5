/*
 * Declares the data-binding surface for the withdrawal account setup layout: typed references to
 * its inputs, labels, containers and images, plus a bindable WithdrawBank, mBank. The class is
 * abstract, and bind always returns an ActivityWithdrawalAccountSetBindingImpl, which resolves the
 * views and implements setBank so that a new bank is pushed into the views on the next rebind.
 * Both inflate overloads inflate the layout detached, optionally attach it, then hand it to bind.
 * setWithdrawBank is only an alias that forwards to setBank.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.WithdrawBank;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityWithdrawalAccountSetBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, so no local field listeners exist; the constructor passes
   * the same 0 to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final EditText bankBranchEt;

  @NonNull
  public final EditText bankNoEt;

  @NonNull
  public final TextView bankNoLabel;

  @NonNull
  public final RelativeLayout emailContainer;

  @NonNull
  public final RelativeLayout accountContainer;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText userNameDesInput;

  @NonNull
  public final TextView userNameDesLabel;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final RoundedImageView picView;

  @NonNull
  public final ImageView editPicIv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The bank whose values the views show. It is written by setBank in the implementation and read
   * when bindings execute, and it may be null.
   */
  @Bindable
  public WithdrawBank mBank;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final LinearLayout chooseBankLayout;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText idEt;

  @NonNull
  public final LinearLayout idTypeLayout;

  @NonNull
  public final TextView idTypeTv;

  @NonNull
  public final ImageView statementIv;

  @NonNull
  public final ImageView statementSimpleIv;

  /**
   * Only stores the view references. The superclass receives 0 as the number of observed local
   * fields, matching LOCAL_FIELD_COUNT.
   */
  public ActivityWithdrawalAccountSetBinding(Object _bindingComponent, View _root,
      EditText bankBranchEt, EditText bankNoEt, TextView bankNoLabel,
      RelativeLayout emailContainer, RelativeLayout accountContainer, TextView emailLabel,
      ImageView emailIcon, EditText emailEt, EditText userNameDesInput,
      TextView userNameDesLabel, EditText userNameEt, RoundedImageView picView,
      ImageView editPicIv, Toolbar toolbar, TextView bankNameTv, LinearLayout chooseBankLayout, TextView confirmBtn, EditText idEt, LinearLayout idTypeLayout, TextView idTypeTv, ImageView statementIv, ImageView statementSimpleIv) {
    super(_bindingComponent, _root, 0);
    this.bankBranchEt = bankBranchEt;
    this.bankNoEt = bankNoEt;
    this.bankNoLabel = bankNoLabel;
    this.emailContainer = emailContainer;
    this.accountContainer = accountContainer;
    this.emailLabel = emailLabel;
    this.emailIcon = emailIcon;
    this.emailEt = emailEt;
    this.userNameDesInput = userNameDesInput;
    this.userNameDesLabel = userNameDesLabel;
    this.userNameEt = userNameEt;
    this.picView = picView;
    this.editPicIv = editPicIv;
    this.toolbar = toolbar;
    this.bankNameTv = bankNameTv;
    this.chooseBankLayout = chooseBankLayout;
    this.confirmBtn = confirmBtn;
    this.idEt = idEt;
    this.idTypeLayout = idTypeLayout;
    this.idTypeTv = idTypeTv;
    this.statementIv = statementIv;
    this.statementSimpleIv = statementSimpleIv;
  }

  /**
   * The implementation stores the bank, marks it dirty and schedules a rebind; the views are not
   * updated synchronously inside this call.
   */
  public abstract void setBank(@Nullable WithdrawBank bank);

  @NonNull
  public static ActivityWithdrawalAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached and attached afterwards, so bind always gets the layout's root
    // whatever attachToRoot is.
    View view = inflater.inflate(R.layout.activity_withdrawal_account_set, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityWithdrawalAccountSetBinding bind(@NonNull View view) {
    // Passing null means no custom DataBindingComponent is supplied to the implementation.
    return new ActivityWithdrawalAccountSetBindingImpl(view, null);
  }

  /**
   * Alias with a different name; it behaves exactly like setBank.
   */
  public void setWithdrawBank(@Nullable WithdrawBank bank) {
    setBank(bank);
  }
}
