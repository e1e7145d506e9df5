/*
 * Inflates view_wallet_popup with no parent and wraps its LinearLayout root and RecyclerView. The
 * single inflate method does its own one-view lookup instead of going through a separate bind. As
 * a result, there is no method for binding a view that already exists.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWalletPopupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ViewWalletPopupBinding(@NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;

    }

    @NonNull
    public static ViewWalletPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_* attributes get no layout params until it is
        // added somewhere.
        View rootView = inflater.inflate(R.layout.view_wallet_popup, null, false);
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // The message names the ID's full resource name, in the same format the other bindings
            // use.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The root element must be a LinearLayout or this cast throws.
        return new ViewWalletPopupBinding((LinearLayout) rootView, recyclerView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
