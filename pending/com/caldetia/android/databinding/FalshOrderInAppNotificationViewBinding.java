package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base that exposes one child view as rootView, which is not the binding's root.
 */
public abstract class FalshOrderInAppNotificationViewBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    public FalshOrderInAppNotificationViewBinding(Object _bindingComponent, View _root, View view) {
        // Zero observable fields, so onFieldChange never has anything to track.
        super(_bindingComponent, _root, 0);
        this.rootView = view;
    }
}
