/*
 * Fills the title, description and scale-end texts of a rating dialog, plus the feedback box hint,
 * from an NpsEvaluateSwitch model through the data-binding dirty-flag cycle. The constructor maps
 * the inflated tree into a ten-slot array, hands six views to the parent class, clears binding
 * tags and calls invalidateAll. setEvaluateSwitch sets bit 0 and invalidateAll sets bit 1, and
 * both request a rebind. executeBindings then takes and clears the flags under the lock and writes
 * five model strings to the views.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.data.model.NpsEvaluateSwitch;

public class DialogNpsRateBindingImpl extends DialogNpsRateBinding  {

    /**
     * Places the four views with these ids in slots 6 to 9; slots 0 to 5 are the ones whose tags
     * the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_nps_rate_cancel, 6);
        sViewsWithIds.put(R.id.dialog_nps_rate_edit_layout, 7);
        sViewsWithIds.put(R.id.dialog_nps_rate_mappings_layout, 8);
        sViewsWithIds.put(R.id.dialog_nps_rate_rating_bar, 9);
    }
    @NonNull
    public final android.widget.TextView npsDescribeText;
    @NonNull
    public final android.widget.TextView minDescText;
    @NonNull
    public final android.widget.TextView maxDescText;

    public DialogNpsRateBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten is the array size needed for slot indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogNpsRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor in its parameter order, 6, 9, 5, 7, 8, 1, and each
        // cast must match the layout's view type.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.npsDescribeText = (android.widget.TextView) bindings[2];
        this.npsDescribeText.setTag(null);
        this.minDescText = (android.widget.TextView) bindings[3];
        this.minDescText.setTag(null);
        this.maxDescText = (android.widget.TextView) bindings[4];
        this.maxDescText.setTag(null);
        this.editFeedback.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by now, so this replaces its all-ones value
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending bit 0 is dropped; the model is still
                // applied because the 0x3 mask also fires on bit 1.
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
        // Any id other than 9 leaves the model untouched and returns false.
        if (9 == variableId) {
            setEvaluateSwitch((NpsEvaluateSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEvaluateSwitch(@Nullable NpsEvaluateSwitch EvaluateSwitch) {
        // Stored before the flag is raised so the scheduled pass reads this value; null is
        // accepted and clears every bound text.
        this.mEvaluateSwitch = EvaluateSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setter running during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluateSwitchMaxDesc = null;
        java.lang.String evaluateSwitchNpsTitle = null;
        java.lang.String evaluateSwitchMessageDesc = null;
        com.caldetia.android.data.model.NpsEvaluateSwitch evaluateSwitch = mEvaluateSwitch;
        java.lang.String evaluateSwitchMinDesc = null;
        java.lang.String evaluateSwitchNpsDescribe = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the strings
        // are read; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (evaluateSwitch != null) {
                    // read evaluateSwitch.maxDesc
                    evaluateSwitchMaxDesc = evaluateSwitch.getMaxDesc();
                    // read evaluateSwitch.npsTitle
                    evaluateSwitchNpsTitle = evaluateSwitch.getNpsTitle();
                    // read evaluateSwitch.messageDesc
                    evaluateSwitchMessageDesc = evaluateSwitch.getMessageDesc();
                    // read evaluateSwitch.minDesc
                    evaluateSwitchMinDesc = evaluateSwitch.getMinDesc();
                    // read evaluateSwitch.npsDescribe
                    evaluateSwitchNpsDescribe = evaluateSwitch.getNpsDescribe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.npsDescribeText, evaluateSwitchNpsDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minDescText, evaluateSwitchMinDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxDescText, evaluateSwitchMaxDesc);
            // messageDesc becomes the hint, not the text, so anything already typed stays.
            this.editFeedback.setHint(evaluateSwitchMessageDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, evaluateSwitchNpsTitle);
        }
    }
    // bit 0 (0x1L): evaluateSwitch changed, bit 1 (0x2L): invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
