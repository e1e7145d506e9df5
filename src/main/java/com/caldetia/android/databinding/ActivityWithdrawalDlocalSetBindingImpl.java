/*
 * Implements the Dlocal setup binding: it maps 42 view slots through mapBindings, passes them to
 * the base class, and binds three text inputs from a WithdrawCollection. State is mDirtyFlags,
 * guarded by synchronizing on this: setCollection sets 0x1, invalidateAll sets 0x2, and
 * executeBindings snapshots and clears the flags under the lock. When either bit was set, it reads
 * lastname, name and phone from the collection and writes them into lastName, firstName and
 * phoneNumber. A null collection passes null to all three inputs.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.caldetia.android.R;

import com.caldetia.android.data.model.WithdrawCollection;

public class ActivityWithdrawalDlocalSetBindingImpl extends ActivityWithdrawalDlocalSetBinding {
  /**
   * Assigns slots 4 through 41 to views that carry no binding expression. Slots 0 through 3 are
   * the root and the three bound inputs, which the constructor untags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 4);
    sViewsWithIds.put(R.id.nameLinearContainer, 5);
    sViewsWithIds.put(R.id.phoneRelativeContainer, 6);
    sViewsWithIds.put(R.id.extraLabel, 7);
    sViewsWithIds.put(R.id.emailContainer, 8);
    sViewsWithIds.put(R.id.nameContainer_2, 9);
    sViewsWithIds.put(R.id.bankNoLabel, 10);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot11, 11);
    sViewsWithIds.put(R.id.lastnameContainer, 12);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot13, 13);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot14, 14);
    sViewsWithIds.put(R.id.lastnameInput, 15);
    sViewsWithIds.put(R.id.extraContainer, 16);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot17, 17);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot18, 18);
    sViewsWithIds.put(R.id.extraInput, 19);
    sViewsWithIds.put(R.id.nameLayout, 20);
    sViewsWithIds.put(R.id.nameTitleTv, 21);
    sViewsWithIds.put(R.id.nameHintTv, 22);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot23, 23);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot24, 24);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot25, 25);
    sViewsWithIds.put(R.id.cardContainer, 26);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot27, 27);
    sViewsWithIds.put(R.id.activity_withdrawal_dlocal_set_slot28, 28);
    sViewsWithIds.put(R.id.emailLabel, 29);
    sViewsWithIds.put(R.id.activity_withdrawal_account_set_slot26, 30);
    sViewsWithIds.put(R.id.accountLayout, 31);
    sViewsWithIds.put(R.id.chooseBankLayout, 32);
    sViewsWithIds.put(R.id.chooseWithdrawalMethodLayout, 33);
    sViewsWithIds.put(R.id.localAccount, 34);
    sViewsWithIds.put(R.id.localBank, 35);
    sViewsWithIds.put(R.id.localBankChoose, 36);
    sViewsWithIds.put(R.id.nextCTA, 37);
    sViewsWithIds.put(R.id.offlineAccount, 38);
    sViewsWithIds.put(R.id.trueMoneyLayout, 39);
    sViewsWithIds.put(R.id.typeLastRecord, 40);
    sViewsWithIds.put(R.id.withdrawalMethod, 41);
  }

  public ActivityWithdrawalDlocalSetBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 42 is the array size, covering slots 0 through 41, the highest index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
  }

  private ActivityWithdrawalDlocalSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots are cast in the order of the base constructor's parameters; a layout view of a
    // different type throws ClassCastException here.
    super(bindingComponent, root
        , (EditText) bindings[15]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[29]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[26]
        , (Toolbar) bindings[4]
        , (EditText) bindings[19]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (android.view.View) bindings[40]
        , (android.widget.TextView) bindings[41]
        );
    // Clears the tags that marked the root and the three bound inputs, which mapBindings used to
    // place them in slots 0 through 3.
    this.lastName.setTag(null);
    FrameLayout mboundView01 = (FrameLayout) bindings[0];
    mboundView01.setTag(null);
    this.firstName.setTag(null);
    this.phoneNumber.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind while mCollection is still null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Assigns 0x2 rather than OR-ing it; executeBindings tests 0x3, so a pending 0x1 is
          // still covered by the full rebind.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the only accepted id, the same id setCollection passes to notifyPropertyChanged; any
    // other id returns false, and a wrong object type with id 4 throws ClassCastException.
    if (4 == variableId) {
      setCollection((WithdrawCollection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCollection(@Nullable WithdrawCollection Collection) {
    // The field is written before the dirty bit is set, so a rebind that sees the bit reads the
    // new collection.
    this.mCollection = Collection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified first, then a rebind is scheduled; the inputs change only when it
    // runs.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Snapshot and reset happen under one lock, so a setCollection during binding leaves a fresh
    // bit and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WithdrawCollection collection = mCollection;
    java.lang.String collectionPhone = null;
    java.lang.String collectionLastname = null;
    java.lang.String collectionName = null;

    // For example, after setData the flags are 0x1, and 0x1 & 0x3 is non-zero, so the three values
    // are read. With a null collection they all stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (collection != null) {
          // read collection.phone
          collectionPhone = collection.getPhone();
          // read collection.lastname
          collectionLastname = collection.getLastname();
          // read collection.name
          collectionName = collection.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null value shows as an empty field. setText leaves a field alone when its text already
      // matches, so an unchanged input keeps its cursor.
      TextViewBindingAdapter.setText(this.lastName, collectionLastname);
      TextViewBindingAdapter.setText(this.firstName, collectionName);
      TextViewBindingAdapter.setText(this.phoneNumber, collectionPhone);
    }
  }
}
