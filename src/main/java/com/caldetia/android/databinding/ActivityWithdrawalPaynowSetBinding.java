/*
 * Holds the views and the bindable WithdrawCollection of a layout with two text inputs, and builds
 * the concrete ActivityWithdrawalPaynowSetBindingImpl through static entry points. The
 * one-argument inflate delegates to the three-argument form. That form inflates the layout
 * unattached, optionally adds the view to root, then calls bind. The subclass supplies
 * setWithdrawCollection and the rebind logic.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.WithdrawCollection;

public abstract class ActivityWithdrawalPaynowSetBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 passed to the ViewDataBinding constructor; no local observable fields are
   * tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass setter and returned by getWithdrawCollection; it stays null until a
   * collection is set.
   */
  @Bindable
  public WithdrawCollection mWithdrawCollection;

  public ActivityWithdrawalPaynowSetBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, TextView titleText, EditText accountInput, TextView accountLabel,
      EditText nameInput, Toolbar actionBar, TextView subtitleText, TextView hintText) {
    super(_bindingComponent, _root, 0);
    this.accountInput = accountInput;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.accountLabel = accountLabel;
    this.nameInput = nameInput;
    this.actionBar = actionBar;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  public abstract void setWithdrawCollection(@Nullable WithdrawCollection withdrawCollection);

  @NonNull
  public static ActivityWithdrawalPaynowSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalPaynowSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Because the view is inflated unattached and added afterwards, attachToRoot true needs a
    // non-null root, otherwise addView throws NullPointerException.
    View view = inflater.inflate(R.layout.activity_withdrawal_paynow_set, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityWithdrawalPaynowSetBinding bind(@NonNull View view) {
    // Passes a null DataBindingComponent, so the binding is built without a component.
    return new ActivityWithdrawalPaynowSetBindingImpl(view, null);
  }

  @Nullable
  public WithdrawCollection getWithdrawCollection() {
    return mWithdrawCollection;
  }
}
