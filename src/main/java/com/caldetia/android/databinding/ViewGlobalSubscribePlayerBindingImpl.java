/*
 * Concrete binding for view_global_subscribe_player. mapBindings walks the inflated tree into a
 * nine-slot array indexed through sViewsWithIds, and the private constructor hands selected slots
 * to the superclass. A single long of dirty flags records pending work: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it because no variables are bound.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.lihang.ShadowLayout;

public class ViewGlobalSubscribePlayerBindingImpl extends ViewGlobalSubscribePlayerBinding   {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent from this map; the
     * constructor treats it as the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so the binding reports pending work until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_border, 1);
        sViewsWithIds.put(R.id.shadow_container, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_overlay, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
    }

    public ViewGlobalSubscribePlayerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 is the array length: slot 0 for the root plus the eight ids registered in
        // sViewsWithIds, numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ViewGlobalSubscribePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[3], (View) bindings[1],
                (ImageView) bindings[7], (ShadowLayout) bindings[2], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data-binding library can later find the
        // binding from the view.
        setRootTag(root);
        // Marks the layout dirty and requests the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, one flag covering the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind pass is still owed; the check runs under the same lock
            // that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for any
            // id and value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (LOCAL_FIELD_COUNT is 0), so a change is never
        // reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
