package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a single search history row.
 */
public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    public final TextView historyText;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the outer LinearLayout becomes the root. The second LinearLayout argument is not
     * stored.
     */
    public ItemSearchHistoryBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.historyText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
