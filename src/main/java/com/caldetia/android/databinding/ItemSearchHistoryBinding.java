/*
 * Binds the item_search_history layout, whose root is a LinearLayout, and exposes historyText and
 * the historyLayout ConstraintLayout. inflate builds the tree from R.layout.item_search_history,
 * and bind resolves the two children by ID. If either is absent, bind throws with the first
 * missing ID's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    public final TextView historyText;
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout historyLayout;

    /**
     * The second LinearLayout argument is kept in no field. bind passes the root for both
     * LinearLayout parameters, and only the first becomes rootView.
     */
    public ItemSearchHistoryBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView,
            @NonNull ConstraintLayout historyLayout) {
        this.rootView = linearLayout;
        this.historyText = textView;
        this.historyLayout = historyLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null.
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // historyText is checked before historyLayout, so when both are absent the exception
            // names R.id.historyText.
            id = R.id.historyText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.historyLayout;
            ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            // Both casts to LinearLayout apply to the same root, so a root of another type throws
            // ClassCastException.
            return new ItemSearchHistoryBinding((LinearLayout) rootView, (LinearLayout) rootView,
                    textView, historyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
