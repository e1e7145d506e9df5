/*
 * Inflates fragment_user_service and binds its one required child, a RecyclerView, to a binding
 * rooted at a SmartRefreshLayout. bind runs the lookup inside a labelled block: an absent view
 * breaks out of it, and the code after the block turns the id being looked up into a
 * NullPointerException naming that resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the user service list. It follows the same pattern as the intro binding: a
 * SmartRefreshLayout root with a separate smartRefreshLayout reference and a RecyclerView.
 */
public final class FragmentUserServiceBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentUserServiceBinding(@NonNull SmartRefreshLayout smartRefreshLayout1, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = smartRefreshLayout1;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout's root; parent has to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserServiceBinding bind(@NonNull View rootView) {
        int id;
        // Acts as a structured goto: a failed lookup breaks here with id still holding the id that
        // failed, so one error path serves every lookup.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast for both the rootView and smartRefreshLayout arguments, so the two
            // fields reference the same object; a root of another type throws ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
            return new FragmentUserServiceBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only through break; with the RecyclerView absent, id equals R.id.recyclerView
        // and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
