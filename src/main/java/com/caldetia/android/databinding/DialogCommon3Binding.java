package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog binding with a LinearLayout root. All views are final and set once.
 */
public final class DialogCommon3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    /**
     * confirmButton and messageText are both TextViews, so swapping them still compiles; keep the
     * order.
     */
    public DialogCommon3Binding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView messageText, @NonNull View divider, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.divider = divider;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
