/*
 * Fills a user order row from an Order and an OrderDisplayMode, setting the amount text itself and
 * handing both values to an included item_order_list binding. Setters mark bits in mDirtyFlags
 * (0x1 display mode, 0x2 order, 0x4 full refresh) and request a rebind. executeBindings swaps the
 * bits out under the lock, updates only the views those bits cover, then runs the included
 * binding.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderDisplayMode;

public class ItemOrderListUserBindingImpl extends ItemOrderListUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; the root in slot 0 includes item_order_list, whose binding is placed in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"item_order_list"},
                new int[] {2},
                new int[] {R.layout.item_order_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    // views
    @Nullable
    public final ItemOrderListBinding mboundView2;

    // state
    public long mDirtyFlags = -1L;

    public ItemOrderListUserBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private ItemOrderListUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1]
        );
        this.amountText.setTag(null);
        this.mboundView2 = (ItemOrderListBinding) bindings[2];
        // Registers the included binding as a child, so its rebind requests go through this one.
        setContainedBinding(this.mboundView2);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first full bind, replacing the -1 start value with 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit in this binding means pending; the included binding is consulted only
            // when this one is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setDisplayMode and 10 to setOrder, matching the ids the setters notify.
        // Other ids return false, and a mistyped value throws ClassCastException.
        if (5 == variableId) {
            setDisplayMode((OrderDisplayMode) variable);
        }
        else if (10 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDisplayMode(@Nullable OrderDisplayMode DisplayMode) {
        this.mDisplayMode = DisplayMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing in one locked step lets setters that run during binding schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            OrderDisplayMode displayMode = mDisplayMode;
            Order order = mOrder;

        // Example: after only setDisplayMode, dirtyFlags is 0x1, so 0x1 & 0x5 is 1 and the mode is
        // forwarded, while 0x1 & 0x6 is 0 and the amount and order stay as they were.
        long dirtyFlagsOrXor0 = dirtyFlags & 0x5L;
        long dirtyFlagsOrXor1 = dirtyFlags & 0x6L;

        // Null whenever the order bits are clear or the order is null; the text is only applied
        // below when those bits are set.
        String showAmountString1 = dirtyFlagsOrXor1 != 0 && order != null ? order.getShowAmountString() : null;

        if (dirtyFlagsOrXor1 != 0) {
            TextViewBindingAdapter.setText(this.amountText, showAmountString1);
            this.mboundView2.setOrder(order);
        }
        if (dirtyFlagsOrXor0 != 0) {
            this.mboundView2.setDisplayMode(displayMode);
        }
        // Executes the child's queued bindings right away, after its variables were assigned
        // above.
        executeBindingsOn(mboundView2);
    }
}
