/*
 * Wraps the fragment_new_player_center layout, holding its LinearLayout root plus two TextViews
 * and a RecyclerView found by id. inflate builds the tree and hands it to bind, which throws
 * NullPointerException naming the first required view it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentNewPlayerCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView primaryText;

    /**
     * primaryText comes before secondaryText in the parameters; both are TextView, so bind must
     * keep that order or the two fields swap without any error.
     */
    public FragmentNewPlayerCenterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView primaryText, @NonNull TextView secondaryText,
            @NonNull RecyclerView listRecycler) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.listRecycler = listRecycler;
        this.primaryText = primaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewPlayerCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPlayerCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in the inflater call; the parent only supplies LayoutParams,
        // and attaching is done below when asked.
        View root = inflater.inflate(R.layout.fragment_new_player_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPlayerCenterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run primaryText, secondaryText, listRecycler, and the first absent one is
        // reported; for example, if both text views are missing, the error names primaryText.
        missingId: {
            id = R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root view is not a LinearLayout.
            return new FragmentNewPlayerCenterBinding((LinearLayout) rootView, primaryText,
                    secondaryText, listRecycler);
        }
        // id still holds the lookup that failed, so its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
