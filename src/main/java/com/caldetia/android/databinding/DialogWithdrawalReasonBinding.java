package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding a root and two texts.
 */
public final class DialogWithdrawalReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * Arguments are stored by position: root, first text, second text.
     */
    public DialogWithdrawalReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView rootView2, @NonNull TextView textView2) {
        this.rootLayout = rootView;
        this.textView1 = rootView2;
        this.textView2 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
