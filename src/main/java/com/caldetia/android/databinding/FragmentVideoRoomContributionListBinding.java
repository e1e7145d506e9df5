/*
 * Binds fragment_video_room_contribution_list: a RelativeLayout root containing a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a LinearLayout found under emptyLayout. bind looks those
 * up in that order and constructs the binding only when all four exist, reporting the first absent
 * id otherwise; the inflate overloads inflate the layout and feed its root to bind.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoRoomContributionListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    public FragmentVideoRoomContributionListBinding(@NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
        @NonNull LinearLayout emptyLayout) {
        this.rootView = relativeLayout1;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoRoomContributionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoRoomContributionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view equal to the layout root; parent has
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_room_contribution_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRoomContributionListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the one that failed.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh layout is searched after the RecyclerView, so if both are absent the
            // message names recyclerView, not smartRefreshLayout.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // Reached only when all four children were found; the root is cast, not looked up, so
            // a root that is not a RelativeLayout throws ClassCastException.
            return new FragmentVideoRoomContributionListBinding((RelativeLayout) rootView,
                    linearLayout, recyclerView, smartRefreshLayout, emptyLayout);
        }
        // The resource name, not the raw integer, goes into the message, so the absent view can be
        // identified from the exception text alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
