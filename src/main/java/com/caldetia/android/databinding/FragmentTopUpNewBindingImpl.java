/*
 * Implements the data binding for fragment_top_up_new. Construction maps the view tree once:
 * mapBindings walks the root and fills an array using the slot numbers in sViewsWithIds. The
 * private constructor then casts chosen slots into the base class fields, tags the root, and calls
 * invalidateAll to schedule a first pass. With no expressions bound, executeBindings only clears
 * the dirty flags, and the single accepted variable, id 19, is taken but not stored. mDirtyFlags
 * is the only state these methods share, and they read and write it under the instance lock.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.ui.wallet.viewModel.TopUpViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentTopUpNewBindingImpl extends FragmentTopUpNewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource ID to its slot in the bindings array. Slot 0 is not listed
        // here; the constructor reads it as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_2, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.titleText_6, 3);
        sViewsWithIds.put(R.id.bonusText, 4);
        sViewsWithIds.put(R.id.contentLayout_2, 5);
        sViewsWithIds.put(R.id.img_packet, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.img_first_order_refund_tip, 8);
        sViewsWithIds.put(R.id.tv_first_order_refund_tip, 9);
        sViewsWithIds.put(R.id.group_first_order_refund_tip, 10);
        sViewsWithIds.put(R.id.img_lottery_banner, 11);
        sViewsWithIds.put(R.id.fragment_top_up_new_slot12, 12);
        sViewsWithIds.put(R.id.amountText, 13);
        sViewsWithIds.put(R.id.nobleCoinLayout, 14);
        sViewsWithIds.put(R.id.nobleCoinTv, 15);
        sViewsWithIds.put(R.id.nobleExplainIv, 16);
        sViewsWithIds.put(R.id.optionList, 17);
        sViewsWithIds.put(R.id.headerLayout_2, 18);
        sViewsWithIds.put(R.id.img_logo, 19);
        sViewsWithIds.put(R.id.tv_refund_title, 20);
        sViewsWithIds.put(R.id.tv_refund_content, 21);
        sViewsWithIds.put(R.id.img_close_loading, 22);
        sViewsWithIds.put(R.id.cardView, 23);
        sViewsWithIds.put(R.id.fragment_top_up_new_slot24, 24);
        sViewsWithIds.put(R.id.fragment_top_up_new_slot25, 25);
        sViewsWithIds.put(R.id.firstRechargeLayout, 26);
        sViewsWithIds.put(R.id.firstRechargeTitle, 27);
        sViewsWithIds.put(R.id.groupFirstOrderRefundTip, 28);
        sViewsWithIds.put(R.id.layoutFirstOrderRefundLoading, 29);
        sViewsWithIds.put(R.id.nobleCoinLayout, 30);
        sViewsWithIds.put(R.id.spaceView, 31);
    }

    public FragmentTopUpNewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 33 slots cover slot 0 and every slot number used in sViewsWithIds, which run from 1 to
        // 31. The null argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentTopUpNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each base field is cast from a fixed slot. For example, amountText comes from slot 13
        // and optionList from slot 17, the slots sViewsWithIds gives to R.id.amountText and
        // R.id.optionList. A slot number here and its entry in the map must change together.
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (Group) bindings[10]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[11]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[23]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (View) bindings[1]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Schedules the first binding pass. It runs after the field initializer, so mDirtyFlags
        // ends construction at 0x2 rather than all ones.
        invalidateAll();
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty. hasPendingBindings then reports true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so the value
            // read is never a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 19. For that id the object is cast to TopUpViewModel, which
        // throws a ClassCastException for any other type, while null passes the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            // The view model is accepted but not bound to any view.
            TopUpViewModel viewModel = (TopUpViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to views, so a pass reduces to clearing the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it with 0x2. Instance
     * initializers run before the rest of the constructor body, so that write comes last.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
