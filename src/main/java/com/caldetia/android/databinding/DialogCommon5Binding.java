package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog binding with a RelativeLayout root. All views are final and set once.
 */
public final class DialogCommon5Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    /**
     * cancelButton, messageText and titleText are all TextViews, so a swapped argument still
     * compiles.
     */
    public DialogCommon5Binding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton, @NonNull TextView messageText, @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
