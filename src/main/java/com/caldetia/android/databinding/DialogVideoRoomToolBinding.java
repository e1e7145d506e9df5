/*
 * Connects the dialog_video_room_tool layout to typed fields: a ConstraintLayout root, a
 * NestedScrollView, five RecyclerViews and five TextViews. inflate creates the tree and calls
 * bind, which looks up all eleven children in a fixed order and builds the binding only when every
 * one is present. Otherwise bind throws naming the first id it could not find. getRoot returns the
 * ConstraintLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogVideoRoomToolBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    @NonNull
    public final RecyclerView rlActiveList;

    @NonNull
    public final RecyclerView rlGameList;

    @NonNull
    public final TextView tvGameTitle;

    @NonNull
    public final TextView tvInteractiveGame;

    /**
     * Arguments are assigned by position, not by their names: rootView2 goes to scrollView,
     * recyclerView4 to textView1, scrollView to textView2 and recyclerView5 to textView3; the
     * remaining names match their fields. A caller must pass the scroll view second and the three
     * numbered TextViews sixth to eighth.
     */
    public DialogVideoRoomToolBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView rootView2, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull TextView recyclerView4, @NonNull TextView scrollView, @NonNull TextView recyclerView5,
        @NonNull RecyclerView rlActiveList, @NonNull RecyclerView rlGameList,
        @NonNull TextView tvGameTitle, @NonNull TextView tvInteractiveGame) {
        this.rootLayout = rootView;
        this.scrollView = rootView2;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.textView1 = recyclerView4;
        this.textView2 = scrollView;
        this.textView3 = recyclerView5;
        this.rlActiveList = rlActiveList;
        this.rlGameList = rlGameList;
        this.tvGameTitle = tvGameTitle;
        this.tvInteractiveGame = tvInteractiveGame;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVideoRoomToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoRoomToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so layout params can be created; the addView below
        // runs just when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_video_room_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoRoomToolBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id before searching, so whichever view is missing is the one
            // reported; if several are missing, only the earliest in this sequence appears in the
            // message.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.recyclerView3;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            // The three numbered TextViews are searched after the three numbered RecyclerViews; a
            // layout missing both textView2 and rlGameList reports textView2, since it comes
            // first.
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The last four lookups cover the two list RecyclerViews and the two title TextViews;
            // a layout with everything except tvInteractiveGame fails only at the final check,
            // after ten successful searches.
            id = R.id.rlActiveList;
            RecyclerView rlActiveList = ViewBindings.findChildViewById(rootView, id);
            if (rlActiveList == null) {
                break missingId;
            }

            id = R.id.rlGameList;
            RecyclerView rlGameList = ViewBindings.findChildViewById(rootView, id);
            if (rlGameList == null) {
                break missingId;
            }

            id = R.id.tvGameTitle;
            TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitle == null) {
                break missingId;
            }

            id = R.id.tvInteractiveGame;
            TextView tvInteractiveGame = ViewBindings.findChildViewById(rootView, id);
            if (tvInteractiveGame == null) {
                break missingId;
            }

            // Arguments follow the constructor's positional order, with the root cast to
            // ConstraintLayout; a root of another type throws ClassCastException.
            return new DialogVideoRoomToolBinding((ConstraintLayout) rootView, scrollView,
                    recyclerView1, recyclerView2, recyclerView3, textView1, textView2, textView3,
                rlActiveList, rlGameList, tvGameTitle, tvInteractiveGame);
        }
        // getResourceName turns the int id into its package-qualified resource name, so the
        // message shows a readable id, such as one ending in id/tvGameTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
