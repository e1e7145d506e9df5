/*
 * Fills a player order row from an Order and an OrderDisplayMode and forwards both to an included
 * item_order_list binding. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * what they cover. Bit 0x1 stands for the display mode, 0x2 for the order and 0x4 for a full
 * refresh.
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

public class ItemOrderListPlayerBindingImpl extends ItemOrderListPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven view slots in all; slot 0 is the root, and its included item_order_list layout
        // yields the binding stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"item_order_list"},
                new int[] {3},
                new int[] {R.layout.item_order_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
    }

    // views
    @Nullable
    public final ItemOrderListBinding mboundView3;

    // state
    public long mDirtyFlags = -1L;

    public ItemOrderListPlayerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private ItemOrderListPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5]
        );
        this.currencyText.setTag(null);
        this.amountText.setTag(null);
        this.mboundView3 = (ItemOrderListBinding) bindings[3];
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView3);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x4 alone makes both masks in executeBindings match,
            // since 0x4 & 0x5 and 0x4 & 0x6 are both 4.
            mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit in this binding counts as pending; only when none is set is the included
            // binding asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to the display mode and 10 to the order, the same ids the setters report to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and any
        // other id returns false and changes nothing.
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
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a copy and zeroing under the lock means a setter running during this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            OrderDisplayMode displayMode = mDisplayMode;
            Order order = mOrder;

        // Example: after only setOrder, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the display mode
        // is not forwarded, while 0x2 & 0x6 is 2 and the order views update.
        long dirtyFlagsOrXor0 = dirtyFlags & 0x5L;
        long dirtyFlagsOrXor1 = dirtyFlags & 0x6L;

        String boxStringCurrency0 = null;
        String showAmountString1 = null;
        if (dirtyFlagsOrXor1 != 0) {
            if(order != null) {
                showAmountString1 = order.getShowAmountString();
                boxStringCurrency0 = order.getCurrency();
            }
            // With a null order or currency, String.valueOf gives the text null, so currencyText
            // never receives a null reference.
            boxStringCurrency0 = String.valueOf(boxStringCurrency0);
        }

        if (dirtyFlagsOrXor1 != 0) {
            TextViewBindingAdapter.setText(this.currencyText, boxStringCurrency0);
            TextViewBindingAdapter.setText(this.amountText, showAmountString1);
            this.mboundView3.setOrder(order);
        }
        if (dirtyFlagsOrXor0 != 0) {
            this.mboundView3.setDisplayMode(displayMode);
        }
        // Runs the included binding's pending work now, after its variables were set above, so
        // both update in the same pass.
        executeBindingsOn(mboundView3);
    }
}
