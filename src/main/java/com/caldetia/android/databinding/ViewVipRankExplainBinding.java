/*
 * Wraps an existing view as the root of a binding that has no child fields; there is no inflate,
 * only bind.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewVipRankExplainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ViewVipRankExplainBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVipRankExplainBinding bind(@NonNull View rootView) {
        // bind checks no ids and only casts, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new ViewVipRankExplainBinding((LinearLayout) rootView);
    }
}
