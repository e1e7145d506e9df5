package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a wallet popup item: a RelativeLayout root with a divider and a title.
 */
public final class ItemPaynowWalletPopupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the given views as they are, with no lookup or null check.
     */
    public ItemPaynowWalletPopupBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
                                         @NonNull TextView titleView) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
