/*
 * Implements the withdraw-history row binding. The constructor maps the layout's views into a
 * twelve-slot array, stores them and marks everything dirty. setItem records the item and requests
 * a rebind, and executeBindings copies the item's order number, amount, email, status name, colour
 * and status info into the views. A long bit mask guarded by synchronized(this) tracks what has
 * changed, so several setItem calls before a rebind collapse into one pass.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldetia.android.data.model.WithdrawHistoryItem;
import com.caldetia.android.ui.binding.PriceBindingAdapters;
import com.caldetia.android.ui.utils.ViewExtsKt;
import com.caldetia.android.ui.wallet.view.WithdrawalAccountView;

public class ItemWithdrawHistoryBindingImpl extends ItemWithdrawHistoryBinding {

    /**
     * Maps view ids that have no bound values to array slots 7 to 11 for mapBindings; slots 0 to 6
     * hold the root and the views written in executeBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iconImage_4, 7);
        viewIdMap.put(R.id.subtitleText, 8);
        viewIdMap.put(R.id.titleText_4, 9);
        viewIdMap.put(R.id.accountView, 10);
        viewIdMap.put(R.id.statusText_2, 11);
    }

    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation; 3 masks both. The field
     * starts with every bit set, and invalidateAll in the constructor replaces that with 2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout emailContainer;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView statusText2;
    @NonNull
    public final TextView statusInfoText;

    public ItemWithdrawHistoryBindingImpl(@NonNull View root,
                                          @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-element array: index 0 is the LinearLayout root stored as
        // container, indices 1 to 6 are the bound text views and email row, and 7 to 11 are the
        // views from viewIdMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ItemWithdrawHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, (WithdrawalAccountView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[9], (ImageView) bindings[7], (LinearLayout) bindings[0],
                (TextView) bindings[11]);

        this.orderNoText = (TextView) bindings[1];
        // Clears the view's tag once it has been captured into a field; the same is done for each
        // bound view and for the root container.
        this.orderNoText.setTag((Object) null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag((Object) null);
        this.emailContainer = (LinearLayout) bindings[3];
        this.emailContainer.setTag((Object) null);
        this.emailText = (TextView) bindings[4];
        this.emailText.setTag((Object) null);
        this.statusText2 = (TextView) bindings[5];
        this.statusText2.setTag((Object) null);
        this.statusInfoText = (TextView) bindings[6];
        this.statusInfoText.setTag((Object) null);
        this.container.setTag((Object) null);

        // Stores this binding on the root view's tag so the base class can find the binding from
        // the view later.
        this.setRootTag(root);
        // Sets the dirty flags to 2 so the first executeBindings updates every view, even before
        // an item is set.
        this.invalidateAll();
    }

    @Override
    public final void setItem(@Nullable WithdrawHistoryItem item) {
        this.mItem = item;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // The same property id that setVariable accepts for the item.
        this.notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reads and clears the flags under the lock, so a setItem arriving during binding sets
            // a new bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WithdrawHistoryItem item = mItem;

        boolean emailVisible = false;
        String currency = null;
        Double currencyAmount = null;
        String statusName = null;
        int color = 0;
        String email = null;
        String orderNo = null;
        String statusInfo = null;

        // Example: a fresh binding has 2, then setItem adds 1, so the flags are 3 and 3 & 3 is
        // non-zero; every view is written once in the next pass.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                currency = item.getCurrency();
                currencyAmount = item.getCurrencyAmount();
                statusName = item.getStatusName();
                color = item.getStatusNameColor();
                email = item.getEmail();
                orderNo = item.getOrderNo();
                statusInfo = item.getStatusInfo();
            }

            // TextUtils.isEmpty is true for both null and an empty string, so emailVisible is
            // false for a null item or a blank email.
            emailVisible = !TextUtils.isEmpty((CharSequence) email);

            // remember which visibility branch was taken for the email row
            if ((dirtyFlags & 3L) != 0L) {
                if (emailVisible) {
                    dirtyFlags |= 4L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.orderNoText, orderNo);

            PriceBindingAdapters.bindPriceWithUnit(this.amountText, currencyAmount, currency);

            ViewExtsKt.setVisible(this.emailContainer, emailVisible);

            TextViewBindingAdapter.setText(this.emailText, email);

            // With a null item, color stays 0, which as an ARGB int is fully transparent.
            this.statusText2.setTextColor(color);

            TextViewBindingAdapter.setText(this.statusText2, statusName);

            TextViewBindingAdapter.setText(this.statusInfoText, statusInfo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only id 4 is recognised; any other id leaves everything unchanged and returns false.
        if (4 == variableId) {
            this.setItem((WithdrawHistoryItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }
}
