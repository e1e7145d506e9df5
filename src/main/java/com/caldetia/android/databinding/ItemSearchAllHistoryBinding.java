package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an item in the all-history search list. Only the FrameLayout root is kept as a
 * field.
 */
public final class ItemSearchAllHistoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The TextView argument is accepted but not stored.
     */
    public ItemSearchAllHistoryBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
