package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a score tip item: a LinearLayout root holding a tip title and a tip body.
 */
public final class ItemScoreTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tipTitle;

    /**
     * The body text comes before the title, so swapping the two TextView arguments swaps the
     * fields.
     */
    public ItemScoreTipBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tipText = textView;
        this.tipTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
