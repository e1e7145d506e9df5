/*
 * Implements the order notification data binding: it maps the inflated views into an array by id,
 * hands them to the base constructor, tags the root and marks itself dirty. setVariable accepts
 * two variable ids, and executeBindings only clears the dirty flags.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderDisplayMode;

public class OrderInAppNotificationViewBindingImpl extends OrderInAppNotificationViewBinding  {

    /**
     * Maps each id to its slot in the array mapBindings returns; slot 0 holds the root, so the ids
     * use slots 1 through 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dividerView_2, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.actionText, 4);
        sViewsWithIds.put(R.id.iconImage_2, 5);
    }

    public OrderInAppNotificationViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the superclass constructor.
    private OrderInAppNotificationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slots go to the base constructor as actionText (4), contentLayout (2), dividerView (1),
        // iconImage (5) and messageText (3); a slot holding another class throws
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[4], (ConstraintLayout) bindings[2], (View) bindings[1],
                (ImageView) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags root with this binding so data-binding lookups on the view can find it.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer has set all bits, leaving the flags at 0x4 and
        // scheduling a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 must be an OrderDisplayMode and 10 an Order, or the cast throws
        // ClassCastException; any other id returns false.
        if (5 == variableId) {
            OrderDisplayMode type = (OrderDisplayMode) variable;
        }
        else if (10 == variableId) {
            Order model = (Order) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so no observed field triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    /**
     * The initializer runs after the superclass constructor returns but before the rest of this
     * class's constructor body, so invalidateAll's 0x4 replaces it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
