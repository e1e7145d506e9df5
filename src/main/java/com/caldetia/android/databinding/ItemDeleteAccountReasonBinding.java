package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the check image and reason text of a row on a LinearLayout root. Constructor order is
 * root, image, then text.
 */
public final class ItemDeleteAccountReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView reasonText;

    public ItemDeleteAccountReasonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkImage, @NonNull TextView reasonText) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.reasonText = reasonText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
