package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a message row. llContent holds left and right texts beside ivIcon.
 */
public final class ItemFruitMachineMessageAdapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView txtLeftContent;

    @NonNull
    public final TextView txtRightContent;

    /**
     * ivIcon comes before rootView in the parameter list, so argument order differs from the field
     * order.
     */
    public ItemFruitMachineMessageAdapterBinding(@NonNull ImageView ivIcon,
            @NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull TextView txtLeftContent, @NonNull TextView txtRightContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.txtLeftContent = txtLeftContent;
        this.txtRightContent = txtRightContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
