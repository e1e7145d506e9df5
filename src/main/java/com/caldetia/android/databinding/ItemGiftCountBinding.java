package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a gift-count item whose root is a plain View.
 */
public final class ItemGiftCountBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView giftCountItemDescTv;

    /**
     * The text view comes first and the root second.
     */
    public ItemGiftCountBinding(@NonNull TextView giftCountItemDescTv, @NonNull View rootView) {
        this.rootView = rootView;
        this.giftCountItemDescTv = giftCountItemDescTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
