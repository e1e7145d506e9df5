/*
 * Implements the account setup binding: it maps the layout's views into one array, keeps the extra
 * views it writes to as mboundView fields, and on each rebind copies a WithdrawBank's values into
 * the edit fields and toggles the visibility of rows and description labels. Shared state is
 * mDirtyFlags, guarded by synchronizing on this: setBank sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings snapshots and clears the flags before reading mBank. Each row container follows
 * the matching show flag of the bank, while each description label is shown only when its text is
 * non-empty. A null bank leaves every text null and passes false to every setVisible call.
 */
package com.caldetia.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import com.caldetia.android.data.model.WithdrawBank;
import com.caldetia.android.ui.utils.ViewExtsKt;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityWithdrawalAccountSetBindingImpl extends ActivityWithdrawalAccountSetBinding {
  /**
   * Maps resource ids of views that carry no binding expression to fixed slots, 16 through 34, in
   * the array that mapBindings fills. Slots 0 through 15 hold the views that the constructor
   * untags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The mboundView fields hold views that the bindings write to but that the base class does not
   * expose by name; the number matches the view's slot in the bindings array.
   */
  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final LinearLayout mboundView11;

  @NonNull
  public final TextView mboundView12;

  @NonNull
  public final LinearLayout mboundView14;

  @NonNull
  public final TextView mboundView15;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final LinearLayout mboundView4;

  @NonNull
  public final LinearLayout mboundView5;

  @NonNull
  public final TextView mboundView6;

  @NonNull
  public final LinearLayout mboundView8;

  @NonNull
  public final TextView mboundView9;

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.accountContainer, 17);
    sViewsWithIds.put(R.id.idMethodTv, 18);
    sViewsWithIds.put(R.id.idEt, 19);
    sViewsWithIds.put(R.id.emailContainer, 20);
    sViewsWithIds.put(R.id.bankNoLabel, 21);
    sViewsWithIds.put(R.id.picView, 22);
    sViewsWithIds.put(R.id.emailIcon, 23);
    sViewsWithIds.put(R.id.picIcon, 24);
    sViewsWithIds.put(R.id.emailLabel, 25);
    sViewsWithIds.put(R.id.activity_withdrawal_account_set_slot26, 26);
    sViewsWithIds.put(R.id.bankNameTv, 27);
    sViewsWithIds.put(R.id.chooseBankLayout, 28);
    sViewsWithIds.put(R.id.confirmBtn, 29);
    sViewsWithIds.put(R.id.idEt, 30);
    sViewsWithIds.put(R.id.idTypeLayout, 31);
    sViewsWithIds.put(R.id.idTypeTv, 32);
    sViewsWithIds.put(R.id.statementIv, 33);
    sViewsWithIds.put(R.id.statementSimpleIv, 34);
  }

  public ActivityWithdrawalAccountSetBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 35 is the size of the bindings array: slots 0 through 34, matching the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }

  private ActivityWithdrawalAccountSetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Array slots are cast to the base-class view types in the order of the base constructor's
    // parameters; a view whose type in the layout differs from its cast throws ClassCastException
    // here.
    super(bindingComponent, root
        , (EditText) bindings[7]
        , (EditText) bindings[10]
        , (TextView) bindings[21]
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[17]
        , (TextView) bindings[25]
        , (ImageView) bindings[23]
        , (EditText) bindings[13]
        , (EditText) bindings[19]
        , (TextView) bindings[18]
        , (EditText) bindings[3]
        , (RoundedImageView) bindings[22]
        , (ImageView) bindings[24]
        , (Toolbar) bindings[16]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.EditText) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        );
    // Clears the tags that mapBindings used to locate each bound view, so those views no longer
    // carry them.
    this.bankBranchEt.setTag(null);
    this.bankNoEt.setTag(null);
    this.emailEt.setTag(null);
    // The root FrameLayout is only untagged and is not kept in a field.
    FrameLayout mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    LinearLayout mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1 = mboundView1;
    mboundView1.setTag(null);
    LinearLayout mboundView11 = (LinearLayout) bindings[11];
    this.mboundView11 = mboundView11;
    mboundView11.setTag(null);
    TextView mboundView12 = (TextView) bindings[12];
    this.mboundView12 = mboundView12;
    mboundView12.setTag(null);
    LinearLayout mboundView141 = (LinearLayout) bindings[14];
    this.mboundView14 = mboundView141;
    mboundView141.setTag(null);
    TextView mboundView151 = (TextView) bindings[15];
    this.mboundView15 = mboundView151;
    mboundView151.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    LinearLayout mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4 = mboundView4;
    mboundView4.setTag(null);
    LinearLayout mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5 = mboundView5;
    mboundView5.setTag(null);
    TextView mboundView6 = (TextView) bindings[6];
    this.mboundView6 = mboundView6;
    mboundView6.setTag(null);
    LinearLayout mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8 = mboundView8;
    mboundView8.setTag(null);
    TextView mboundView9 = (TextView) bindings[9];
    this.mboundView9 = mboundView9;
    mboundView9.setTag(null);
    this.userNameEt.setTag(null);
    // Associates this binding with the root view so that it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so the views reflect mBank, which is
    // still null at this point, once bindings execute.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // 4 is the only variable id this binding accepts, and it is the same id that setBank passes to
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (4 == variableId) {
      // Throws ClassCastException if an object that is not a WithdrawBank is passed with id 4.
      setBank((WithdrawBank) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setBank(@Nullable WithdrawBank Bank) {
    // The field is written before the dirty bit is set, so any rebind that sees the bit reads the
    // new bank.
    this.mBank = Bank;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers first, then schedules a rebind; the views change when the rebind
    // runs, not inside this method.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing the flags in one synchronized block means a setBank arriving while
    // bindings run sets a fresh bit and causes another pass, instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The bank is read once after the snapshot, and every getter below uses this local copy.
    WithdrawBank bank = mBank;
    java.lang.String bankBankNoDes = null;
    java.lang.String bankBankNo = null;
    java.lang.Boolean bankPicShow = null;
    java.lang.String bankUserName = null;
    java.lang.String bankBankBranch = null;
    java.lang.Boolean bankIdInfoShow = null;
    java.lang.String bankBankBranchDes = null;
    java.lang.Boolean bankEmailShow = null;
    java.lang.Boolean bankBankBranchShow = null;
    java.lang.String bankEmailDes = null;
    java.lang.String bankUserNameDes = null;
    java.lang.Boolean bankBankNoShow = null;
    java.lang.String bankEmail = null;
    java.lang.String bankPicDes = null;
    java.lang.Boolean bankUserNameShow = null;
    boolean bankPicShowBoolean = false;
    boolean bankIdInfoShowBoolean = false;
    boolean bankEmailShowBoolean = false;
    boolean bankBankBranchShowBoolean = false;
    boolean bankBankNoShowBoolean = false;
    boolean bankUserNameShowBoolean = false;
    boolean hasBankNoDes = false;
    boolean hasBankBranchDes = false;
    boolean hasEmailDes = false;
    boolean hasUserNameDes = false;
    boolean hasPicDes = false;

    // Either 0x1 (new bank) or 0x2 (full invalidation) requires the bank to be read again; if
    // neither is set, nothing is read or written. For example, after setBank the flags are 0x1,
    // and 0x1 & 0x3 = 0x1, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bank != null) {
          // read bank.bankNoDes
          bankBankNoDes = bank.getBankNoDes();
          // read bank.bankNo
          bankBankNo = bank.getBankNo();
          // read bank.picShow
          bankPicShow = bank.getPicShow();
          // read bank.userName
          bankUserName = bank.getUserName();
          // read bank.bankBranch
          bankBankBranch = bank.getBankBranch();
          // read bank.idInfoShow
          bankIdInfoShow = bank.getIdInfoShow();
          // read bank.bankBranchDes
          bankBankBranchDes = bank.getBankBranchDes();
          // read bank.emailShow
          bankEmailShow = bank.getEmailShow();
          // read bank.bankBranchShow
          bankBankBranchShow = bank.getBankBranchShow();
          // read bank.emailDes
          bankEmailDes = bank.getEmailDes();
          // read bank.userNameDes
          bankUserNameDes = bank.getUserNameDes();
          // read bank.bankNoShow
          bankBankNoShow = bank.getBankNoShow();
          // read bank.email
          bankEmail = bank.getEmail();
          // read bank.picDes
          bankPicDes = bank.getPicDes();
          // read bank.userNameShow
          bankUserNameShow = bank.getUserNameShow();
        }
      // isEmpty treats null and "" alike as empty. safeUnbox turns a null Boolean into false, so a
      // bank lacking a show flag hides that row.
      boolean bankBankNoDesEmpty = TextUtils.isEmpty(bankBankNoDes);
      bankPicShowBoolean = ViewDataBinding.safeUnbox(bankPicShow);
      bankIdInfoShowBoolean = ViewDataBinding.safeUnbox(bankIdInfoShow);
      boolean bankBankBranchDesEmpty = TextUtils.isEmpty(bankBankBranchDes);
      bankEmailShowBoolean = ViewDataBinding.safeUnbox(bankEmailShow);
      bankBankBranchShowBoolean = ViewDataBinding.safeUnbox(bankBankBranchShow);
      boolean bankEmailDesEmpty = TextUtils.isEmpty(bankEmailDes);
      boolean bankUserNameDesEmpty = TextUtils.isEmpty(bankUserNameDes);
      bankBankNoShowBoolean = ViewDataBinding.safeUnbox(bankBankNoShow);
      boolean bankPicDesEmpty = TextUtils.isEmpty(bankPicDes);
      bankUserNameShowBoolean = ViewDataBinding.safeUnbox(bankUserNameShow);
      // the higher bit of each pair marks an empty description, the lower one a present one
      if((dirtyFlags & 0x3L) != 0) {
        if(bankBankNoDesEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(bankBankBranchDesEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(bankEmailDesEmpty) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(bankUserNameDesEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(bankPicDesEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // Each description label is shown exactly when its text is non-empty; for example, a
        // picDes of "" gives hasPicDes false and hides mboundView15.
        hasEmailDes = !bankEmailDesEmpty;
        hasUserNameDes = !bankUserNameDesEmpty;
        hasBankNoDes = !bankBankNoDesEmpty;
        hasBankBranchDes = !bankBankBranchDesEmpty;
        hasPicDes = !bankPicDesEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the new text equals what the view
      // already shows, which keeps an unchanged edit field's cursor where it is.
      TextViewBindingAdapter.setText(this.bankBranchEt, bankBankBranch);
      TextViewBindingAdapter.setText(this.bankNoEt, bankBankNo);
      TextViewBindingAdapter.setText(this.emailEt, bankEmail);
      // The containers follow the bank's show flags: mboundView1 uses userNameShow, 11 emailShow,
      // 14 picShow, 4 idInfoShow, 5 bankBranchShow and 8 bankNoShow.
      ViewExtsKt.setVisible(this.mboundView1, bankUserNameShowBoolean);
      ViewExtsKt.setVisible(this.mboundView11, bankEmailShowBoolean);
      // Description labels 12, 15, 2, 6 and 9 take both their text and their visibility from the
      // same description string, so a label is never shown empty.
      TextViewBindingAdapter.setText(this.mboundView12, bankEmailDes);
      ViewExtsKt.setVisible(this.mboundView12, hasEmailDes);
      ViewExtsKt.setVisible(this.mboundView14, bankPicShowBoolean);
      TextViewBindingAdapter.setText(this.mboundView15, bankPicDes);
      ViewExtsKt.setVisible(this.mboundView15, hasPicDes);
      TextViewBindingAdapter.setText(this.mboundView2, bankUserNameDes);
      ViewExtsKt.setVisible(this.mboundView2, hasUserNameDes);
      ViewExtsKt.setVisible(this.mboundView4, bankIdInfoShowBoolean);
      ViewExtsKt.setVisible(this.mboundView5, bankBankBranchShowBoolean);
      TextViewBindingAdapter.setText(this.mboundView6, bankBankBranchDes);
      ViewExtsKt.setVisible(this.mboundView6, hasBankBranchDes);
      ViewExtsKt.setVisible(this.mboundView8, bankBankNoShowBoolean);
      TextViewBindingAdapter.setText(this.mboundView9, bankBankNoDes);
      ViewExtsKt.setVisible(this.mboundView9, hasBankNoDes);
      TextViewBindingAdapter.setText(this.userNameEt, bankUserName);
    }
  }
}
