/*
 * Binds fragment_video_room_audiences: a FrameLayout root with a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a view found under the layoutEmpty id. bind checks the
 * four children in that order, builds the binding only when all exist, and otherwise throws a
 * NullPointerException naming the first absent id; the inflate overloads supply bind with a newly
 * inflated root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoRoomAudiencesBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so whatever widget the layout uses under this id is accepted, and only
     * View methods are available without a cast.
     */
    @NonNull
    public final View layoutEmpty;

    public FragmentVideoRoomAudiencesBinding(@NonNull FrameLayout frameLayout1, @NonNull LinearLayout linearLayout, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView,
        @NonNull View layoutEmpty) {
        this.rootView = frameLayout1;
        this.linearLayout = linearLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoRoomAudiencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoRoomAudiencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; with attachToParent
        // true, parent has to be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_video_room_audiences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRoomAudiencesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // On an absent child the block is left with id naming it; for example, if the
            // RecyclerView is absent, the first two lookups have succeeded, id is
            // R.id.recyclerView, and layoutEmpty is never searched.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it is whatever view bind received; a root
            // that is not a FrameLayout throws ClassCastException.
            return new FragmentVideoRoomAudiencesBinding((FrameLayout) rootView, linearLayout,
                    smartRefreshLayout, recyclerView, layoutEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
