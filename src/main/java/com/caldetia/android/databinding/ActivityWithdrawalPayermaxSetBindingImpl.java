/*
 * Fills three text inputs with the account, name and phone strings of a WithdrawCollection. The
 * constructor maps the inflated layout into a 16-slot array, hands typed views to the base class,
 * clears the mapping tags and calls invalidateAll. invalidateAll and setWithdrawCollection set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object's lock and, when either bit was set, writes all three texts.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldetia.android.R;

public class ActivityWithdrawalPayermaxSetBindingImpl extends ActivityWithdrawalPayermaxSetBinding  {

    /**
     * Gives each id'd view that has no binding expression its slot in the bindings array. Slots 4
     * to 15 come from here, while 0 to 3 are the root and the views found by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nameContainer, 5);
        sViewsWithIds.put(R.id.nameLabel, 6);
        sViewsWithIds.put(R.id.cardContainer, 7);
        sViewsWithIds.put(R.id.hintTv1, 8);
        sViewsWithIds.put(R.id.hintTv2, 9);
        sViewsWithIds.put(R.id.emailLabel, 10);
        sViewsWithIds.put(R.id.activity_withdrawal_account_set_slot26, 11);
        sViewsWithIds.put(R.id.bankNameText, 12);
        sViewsWithIds.put(R.id.bankSelector, 13);
        sViewsWithIds.put(R.id.phoneNumberLayout, 14);
        sViewsWithIds.put(R.id.submitButton, 15);
    }

    public ActivityWithdrawalPayermaxSetBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is one past the highest slot, 15, so every index the constructor reads lies inside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityWithdrawalPayermaxSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; an index that holds a view
        // of another type fails here with ClassCastException.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // views with ids that the base class keeps no field for; the casts still check their types
        android.widget.FrameLayout unboundFrame = (android.widget.FrameLayout) bindings[11];
        android.widget.TextView unboundFirstText = (android.widget.TextView) bindings[8];
        android.widget.TextView unboundSecondText = (android.widget.TextView) bindings[9];
        // Once the views are in the array, their binding tags are cleared, and setRootTag then
        // tags the root with this binding.
        this.accountInput.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every view assigned; it replaces the all-ones start
        // value of mDirtyFlags with 0x2.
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
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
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
            // Bit 0x1 marks a new collection: flags 0 become 0x1, and 0x1 & 0x3 = 1 passes the
            // check in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable-field callback schedules a rebind through this method.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawCollectionPhone = null;
        java.lang.String withdrawCollectionAccount = null;
        java.lang.String withdrawCollectionName = null;
        // Read once so that all three texts come from the same object even if the setter replaces
        // the field mid-pass.
        com.caldetia.android.data.model.WithdrawCollection withdrawCollection = mWithdrawCollection;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null collection the three strings stay null and are still passed to
                // setText.
                if (withdrawCollection != null) {
                    // read withdrawCollection.phone
                    withdrawCollectionPhone = withdrawCollection.getPhone();
                    // read withdrawCollection.account
                    withdrawCollectionAccount = withdrawCollection.getAccount();
                    // read withdrawCollection.name
                    withdrawCollectionName = withdrawCollection.getName();
                }
        }
        // Either bit leads here, so invalidateAll (0x2 & 0x3 = 2) and a new collection both
        // rewrite all three inputs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, withdrawCollectionAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, withdrawCollectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, withdrawCollectionPhone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawCollection
        flag 1 (0x2L): null
    flag mapping end*/
}
