/*
 * Copies a WithdrawCollection's account and name into two text inputs. The constructor maps the
 * layout into an 11-slot array, passes the slots to the base class in its parameter order, clears
 * the mapping tags and calls invalidateAll. setWithdrawCollection and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * before writing the texts.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldetia.android.R;

public class ActivityWithdrawalPaynowSetBindingImpl extends ActivityWithdrawalPaynowSetBinding  {

    /**
     * Slots 3 to 10 come from these ids. Slot 0 is the root, and slots 1 and 2 are the tagged
     * inputs that become nameInput and accountInput.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.activity_withdrawal_paynow_set_slot6, 6);
        sViewsWithIds.put(R.id.hintText_2, 7);
        sViewsWithIds.put(R.id.subtitleText_2, 8);
        sViewsWithIds.put(R.id.emailLabel, 9);
        sViewsWithIds.put(R.id.activity_withdrawal_account_set_slot26, 10);
    }

    public ActivityWithdrawalPaynowSetBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is one past the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityWithdrawalPaynowSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. Slot 4 becomes rootLayout, which is the child
        // with that id and not the root in slot 0. Slot 9 becomes accountLabel, and slots 8 and 7
        // become subtitleText and hintText.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // views with ids that the base class keeps no field for; the casts still check their types
        android.widget.FrameLayout unboundFrame = (android.widget.FrameLayout) bindings[10];
        android.widget.LinearLayout unboundRow = (android.widget.LinearLayout) bindings[6];
        // Binding tags on the root and both inputs are cleared once they are mapped; setRootTag
        // then tags the root with this binding.
        this.accountInput.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.nameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment discards the all-ones start value; 0x2 alone still passes the 0x3
                // mask, so the first pass writes both inputs.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the withdrawCollection variable
        if (4 == variableId) {
            setWithdrawCollection((com.caldetia.android.data.model.WithdrawCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWithdrawCollection(@Nullable com.caldetia.android.data.model.WithdrawCollection WithdrawCollection) {
        this.mWithdrawCollection = WithdrawCollection;
        synchronized(this) {
            // Bit 0x1 marks a new collection: flags 0 become 0x1, and 0x1 & 0x3 = 1 triggers the
            // writes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; the base declares no local observable fields, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawCollectionAccount = null;
        java.lang.String withdrawCollectionName = null;
        com.caldetia.android.data.model.WithdrawCollection withdrawCollection = mWithdrawCollection;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null collection leaves both strings null, and they are still passed to
                // setText.
                if (withdrawCollection != null) {
                    // read withdrawCollection.account
                    withdrawCollectionAccount = withdrawCollection.getAccount();
                    // read withdrawCollection.name
                    withdrawCollectionName = withdrawCollection.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, withdrawCollectionAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, withdrawCollectionName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawCollection
        flag 1 (0x2L): null
    flag mapping end*/
}
