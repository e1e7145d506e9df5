/*
 * Binds the item_search_all_history layout, a FrameLayout root holding two text views, and exposes
 * the root and historyText. inflate builds the tree and passes it to bind, which requires both
 * R.id.textView and R.id.historyText to exist before it builds the binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemSearchAllHistoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView historyText;

    /**
     * The textView argument is accepted but stored in no field, so only historyText is reachable
     * through the binding.
     */
    public ItemSearchAllHistoryBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView,
            @NonNull TextView historyText) {
        this.rootView = frameLayout;
        this.historyText = historyText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchAllHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAllHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent. attachToParent true requires a non-null parent, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.item_search_all_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAllHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.textView is still looked up and required: if it is absent, bind throws naming
            // it, even though the binding keeps no reference to it.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.historyText;
            TextView historyText = ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }

            return new ItemSearchAllHistoryBinding((FrameLayout) rootView, textView, historyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
