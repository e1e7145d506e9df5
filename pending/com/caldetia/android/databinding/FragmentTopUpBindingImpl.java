/*
 * Data-binding implementation for the top-up layout that finds its views and keeps titleText in
 * step with the view model's titleText LiveData. Changes are recorded as bits in mDirtyFlags:
 * setViewModel sets 0x2, a LiveData value change sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. Each path schedules a rebind. executeBindings then takes and clears the flags under
 * the object lock, re-registers the observed LiveData and writes its current value into titleText.
 * All flag reads and writes after construction happen inside synchronized(this).
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;

@SuppressWarnings("deprecation")
public class FragmentTopUpBindingImpl extends FragmentTopUpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the 17-entry bindings array; slots 0 and 1 are not listed and are
     * filled from binding tags in the layout instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.coordinator_container, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.list_subscription, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.date_time_layout, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.text_view, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.header_text, 12);
        sViewsWithIds.put(R.id.transactions_list, 13);
        sViewsWithIds.put(R.id.balanceValue, 14);
        sViewsWithIds.put(R.id.loadingLayout, 15);
        sViewsWithIds.put(R.id.shade, 16);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills one slot per entry, leaving a slot null
        // if no matching view is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the view stored at a slot index, given in the order of the parent
        // constructor's parameters; slot 1 becomes titleText and the 1 is the number of observed
        // local fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags found during mapping on the two tagged views, so they no longer
        // carry layout markers.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first binding pass updates every bound view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three flag bits waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false to tell the caller this binding has no such variable.
        if (18 == variableId) {
            setViewModel((com.caldetia.android.ui.wallet.viewModel.TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldetia.android.ui.wallet.viewModel.TopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new view model, so the next pass re-reads its titleText LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData viewModelLiveData = (androidx.lifecycle.LiveData) object;
                // Local field 0 is the LiveData registered in executeBindings; returning true
                // makes the framework schedule a rebind.
                return onChangeViewModelLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(int fieldId) {
        // Only field id 0 sets flag 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldetia.android.ui.wallet.viewModel.TopUpViewModel viewModel = mViewModel;
        java.lang.String viewModelLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLiveData = null;

        // Mask 0x7 covers all three flags, so any change re-reads the title. For example, after
        // setViewModel(vm) the flags are 0x2, and the pass observes vm.titleText and shows its
        // current value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelLiveData = viewModel.titleText;
                }
                // Replaces the observer in slot 0: the previous LiveData stops being watched and
                // the new one, if not null, starts. With a null view model nothing is observed.
                updateLiveDataRegistration(0, viewModelLiveData);


                if (viewModelLiveData != null) {
                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no LiveData value this passes null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLiveDataGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
