package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the divider and option text on a LinearLayout root.
 */
public final class ItemDialogOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView optionText;

    /**
     * The divider comes first and the root second, unlike most bindings here, so positional calls
     * must follow this order.
     */
    public ItemDialogOptionBinding(@NonNull View divider, @NonNull LinearLayout rootView,
            @NonNull TextView optionText) {
        this.rootView = rootView;
        this.divider = divider;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
