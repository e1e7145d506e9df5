/*
 * Declares the data-binding surface for the Dlocal withdrawal setup layout: typed references to
 * the form's containers, labels, inputs and choice rows, plus a bindable WithdrawCollection,
 * mCollection. The class is abstract, and bind always builds an
 * ActivityWithdrawalDlocalSetBindingImpl, which implements setCollection and writes the
 * collection's names and phone into the inputs. Both inflate overloads inflate the layout
 * detached, optionally attach it, then hand it to bind. setData forwards to setCollection, and
 * getData returns mCollection directly without touching the bindings.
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

public abstract class ActivityWithdrawalDlocalSetBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, which matches the 0 the constructor passes to the
   * superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final EditText lastnameInput;

  @NonNull
  public final LinearLayout lastnameContainer;

  @NonNull
  public final TextView lastnameLabel;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final RelativeLayout phoneRelativeContainer;

  @NonNull
  public final LinearLayout nameLinearContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final TextView extraLabel;

  /**
   * The collection shown by the form. It is written through setCollection in the implementation,
   * and it stays null until the first call.
   */
  @Bindable
  public WithdrawCollection mCollection;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout chooseBankLayout;

  @NonNull
  public final LinearLayout chooseWithdrawalMethodLayout;

  @NonNull
  public final TextView localAccount;

  @NonNull
  public final TextView localBank;

  /**
   * localBankChoose, nextCTA and typeLastRecord are typed as plain View, so callers get only View
   * methods on them unless they cast.
   */
  @NonNull
  public final View localBankChoose;

  @NonNull
  public final View nextCTA;

  @NonNull
  public final TextView offlineAccount;

  @NonNull
  public final LinearLayout trueMoneyLayout;

  @NonNull
  public final View typeLastRecord;

  @NonNull
  public final TextView withdrawalMethod;

  /**
   * Only stores the view references. The superclass receives 0 as the number of observed local
   * fields.
   */
  public ActivityWithdrawalDlocalSetBinding(Object _bindingComponent, View _root,
      EditText lastnameInput, LinearLayout lastnameContainer,
      TextView lastnameLabel, RelativeLayout nameContainer, LinearLayout phoneNumberLayout,
      RelativeLayout phoneRelativeContainer, LinearLayout nameLinearContainer, TextView nameLabel,
      EditText lastName, EditText firstName, EditText phoneNumber,
      LinearLayout cardContainer, Toolbar toolBar, EditText extraInput,
      LinearLayout extraContainer, TextView extraLabel, LinearLayout accountLayout, LinearLayout chooseBankLayout, LinearLayout chooseWithdrawalMethodLayout, TextView localAccount, TextView localBank, View localBankChoose, View nextCTA, TextView offlineAccount, LinearLayout trueMoneyLayout, View typeLastRecord, TextView withdrawalMethod) {
    super(_bindingComponent, _root, 0);
    this.lastnameInput = lastnameInput;
    this.lastnameContainer = lastnameContainer;
    this.lastnameLabel = lastnameLabel;
    this.nameContainer = nameContainer;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneRelativeContainer = phoneRelativeContainer;
    this.nameLinearContainer = nameLinearContainer;
    this.nameLabel = nameLabel;
    this.lastName = lastName;
    this.firstName = firstName;
    this.phoneNumber = phoneNumber;
    this.cardContainer = cardContainer;
    this.toolBar = toolBar;
    this.extraInput = extraInput;
    this.extraContainer = extraContainer;
    this.extraLabel = extraLabel;
    this.accountLayout = accountLayout;
    this.chooseBankLayout = chooseBankLayout;
    this.chooseWithdrawalMethodLayout = chooseWithdrawalMethodLayout;
    this.localAccount = localAccount;
    this.localBank = localBank;
    this.localBankChoose = localBankChoose;
    this.nextCTA = nextCTA;
    this.offlineAccount = offlineAccount;
    this.trueMoneyLayout = trueMoneyLayout;
    this.typeLastRecord = typeLastRecord;
    this.withdrawalMethod = withdrawalMethod;
  }

  /**
   * The implementation stores the collection, marks it dirty and schedules a rebind rather than
   * updating the views immediately.
   */
  public abstract void setCollection(@Nullable WithdrawCollection collection);

  @NonNull
  public static ActivityWithdrawalDlocalSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDlocalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached and attached afterwards, so bind always gets the layout's root
    // whatever attachToRoot is.
    View view = inflater.inflate(R.layout.activity_withdrawal_dlocal_set, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityWithdrawalDlocalSetBinding bind(@NonNull View view) {
    // Passing null means no custom DataBindingComponent is supplied.
    return new ActivityWithdrawalDlocalSetBindingImpl(view, null);
  }

  /**
   * Returns the last value given to setCollection or setData, or null if neither has been called;
   * it does not force pending bindings to run.
   */
  @Nullable
  public WithdrawCollection getData() {
    return mCollection;
  }

  /**
   * Alias for setCollection, so it has the same dirty-flag and rebind effects.
   */
  public void setData(@Nullable WithdrawCollection collection) {
    setCollection(collection);
  }
}
