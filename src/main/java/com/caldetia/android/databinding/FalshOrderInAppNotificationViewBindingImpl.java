/*
 * Builds the falsh order notification binding. The constructor maps the inflated tree into a
 * five-slot array through sViewsWithIds, stores slot 1 as rootView and tags the root with this
 * binding. The dirty-flag methods then schedule and clear rebinds, and executeBindings does
 * nothing beyond clearing the flags.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class FalshOrderInAppNotificationViewBindingImpl extends FalshOrderInAppNotificationViewBinding {
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags;
    /**
     * Gives each listed view id its slot, 1 to 4, in the array built by mapBindings; slot 0 holds
     * the LinearLayout read in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.falsh_order_in_app_notification_view_view_04ba, 1);
        sViewsWithIds.put(R.id.falsh_order_in_app_notification_view_slot2, 2);
        sViewsWithIds.put(R.id.falsh_order_in_app_notification_view_slot3, 3);
        sViewsWithIds.put(R.id.falsh_order_in_app_notification_view_slot4, 4);
    }

    public FalshOrderInAppNotificationViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 is the array size: slot 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FalshOrderInAppNotificationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        // Overwritten to 1 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[4];
        MaterialCardView materialCardView = (MaterialCardView) bindings[2];
        TextView textView2 = (TextView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // The flag is read and written only under this object's lock: here, in hasPendingBindings
        // and in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
