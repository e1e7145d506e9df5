/*
 * Wraps the fragment_new_playerb_center layout: a LinearLayout root with primaryText,
 * secondaryText and listRecycler found by id. inflate creates the tree and calls bind, which
 * throws NullPointerException naming the first required view it cannot find.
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

public final class FragmentNewPlayerbCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView primaryText;

    /**
     * The two TextView parameters are positional; bind passes primaryText and then secondaryText,
     * and swapping them would still compile.
     */
    public FragmentNewPlayerbCenterBinding(@NonNull LinearLayout rootView,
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
    public static FragmentNewPlayerbCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the layout root gets no LayoutParams from one and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPlayerbCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_playerb_center, parent, false);
        // A true attachToParent with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPlayerbCenterBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order, primaryText, secondaryText, listRecycler, decides which id the error
        // names when several are missing.
        missingId: {
            id = R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            // A view found under this id but of another class fails with ClassCastException at
            // this assignment, not with the missing-view error.
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentNewPlayerbCenterBinding((LinearLayout) rootView, primaryText,
                    secondaryText, listRecycler);
        }
        // Reached only by a break, with id set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
