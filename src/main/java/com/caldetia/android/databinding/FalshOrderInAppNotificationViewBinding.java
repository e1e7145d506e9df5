/*
 * Declares the data-binding base type for the falsh_order_in_app_notification_view layout. inflate
 * creates the tree, and bind wraps it in FalshOrderInAppNotificationViewBindingImpl with no
 * binding component, which fills rootView.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;

public abstract class FalshOrderInAppNotificationViewBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    public FalshOrderInAppNotificationViewBinding(Object _bindingComponent, View _root, View view) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootView = view;
    }

    @NonNull
    public static FalshOrderInAppNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FalshOrderInAppNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached; the view is added to root afterwards only when attachToRoot is
        // true, which needs root to be non-null.
        View view = inflater.inflate(R.layout.falsh_order_in_app_notification_view, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FalshOrderInAppNotificationViewBinding bind(@NonNull View view) {
        return new FalshOrderInAppNotificationViewBindingImpl(view, null);
    }
}
