/*
 * Declares the data-binding surface for the Payermax withdrawal setup layout: twelve view
 * references for the name, phone and account inputs, the bank selector and the submit button, plus
 * a bindable WithdrawCollection, mWithdrawCollection. Both inflate overloads inflate the layout
 * detached, optionally attach it, and pass it to the static bind(View), which always builds an
 * ActivityWithdrawalPayermaxSetBindingImpl. The instance method bind(WithdrawCollection) only
 * forwards to the abstract setWithdrawCollection.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.WithdrawCollection;

public abstract class ActivityWithdrawalPayermaxSetBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, matching the 0 passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The collection this binding shows; it is set through setWithdrawCollection and may be null.
   */
  @Bindable
  public WithdrawCollection mWithdrawCollection;

  @NonNull
  public final TextView bankNameText;

  /**
   * bankSelector is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bankSelector;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TextView submitButton;

  /**
   * Only stores the view references. The superclass receives 0 as the number of observed local
   * fields.
   */
  public ActivityWithdrawalPayermaxSetBinding(Object _bindingComponent, View _root,
      EditText nameInput, RelativeLayout nameContainer, TextView nameLabel,
      TextView phoneLabel, EditText phoneInput, EditText accountInput, LinearLayout formContainer,
      Toolbar toolbar, TextView bankNameText, View bankSelector, LinearLayout phoneNumberLayout, TextView submitButton) {
    super(_bindingComponent, _root, 0);
    this.nameInput = nameInput;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.accountInput = accountInput;
    this.formContainer = formContainer;
    this.toolbar = toolbar;
    this.bankNameText = bankNameText;
    this.bankSelector = bankSelector;
    this.phoneNumberLayout = phoneNumberLayout;
    this.submitButton = submitButton;
  }

  public abstract void setWithdrawCollection(@Nullable WithdrawCollection collection);

  @NonNull
  public static ActivityWithdrawalPayermaxSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalPayermaxSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached and attached afterwards, so bind always gets the layout's
    // root.
    View view = inflater.inflate(R.layout.activity_withdrawal_payermax_set, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityWithdrawalPayermaxSetBinding bind(@NonNull View view) {
    // Passing null means no custom DataBindingComponent is supplied.
    return new ActivityWithdrawalPayermaxSetBindingImpl(view, null);
  }

  /**
   * This overloads the static bind(View) by parameter type. Passing a bare null literal matches
   * both, so the call does not compile unless the null is cast to WithdrawCollection.
   */
  public void bind(@Nullable WithdrawCollection collection) {
    setWithdrawCollection(collection);
  }
}
