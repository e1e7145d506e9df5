package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the voice call order screen. It holds two LinearLayout and TextView pairs, and
 * its numbering starts at 2 because the root LinearLayout is linearLayout1.
 */
public final class FragmentVoiceCallOrderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView textView2;

    public FragmentVoiceCallOrderBinding(@NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2) {
        this.rootView = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.linearLayout3 = linearLayout3;
        this.textView2 = textView2;
    }

    /**
     * Returns the root LinearLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
