/*
 * Connects the dialog_voice_room_share layout to typed fields under a LinearLayout root. The
 * two-argument inflate both inflates and looks up eight children in nested checks, throwing with
 * the id of the first one missing. The three-argument inflate wraps it and optionally attaches the
 * root to parent. There is no bind method, so an existing view tree cannot be wrapped.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogVoiceRoomShareBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView shareRecentChatSv;

    @NonNull
    public final View roomShareLoadingView;

    @NonNull
    public final View backpackGiftEmptyLayout;

    /**
     * Parameters are assigned by position: rootView2 to linearLayout, rootView3 to frameLayout,
     * frameLayout to recyclerView1, linearLayout to recyclerView2 and recyclerView1 to
     * shareRecentChatSv.
     */
    public DialogVoiceRoomShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootView2, @NonNull FrameLayout rootView3, @NonNull RecyclerView frameLayout, @NonNull RecyclerView linearLayout, @NonNull NestedScrollView recyclerView1,
        @NonNull View roomShareLoadingView, @NonNull View backpackGiftEmptyLayout) {
        this.rootLayout = rootView;
        this.linearLayout = rootView2;
        this.frameLayout = rootView3;
        this.recyclerView1 = frameLayout;
        this.recyclerView2 = linearLayout;
        this.shareRecentChatSv = recyclerView1;
        this.roomShareLoadingView = roomShareLoadingView;
        this.backpackGiftEmptyLayout = backpackGiftEmptyLayout;
    }

    @NonNull
    public static DialogVoiceRoomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The view is never attached here even when parent is non-null; parent only supplies
        // layout params.
        View rootView = inflater.inflate(R.layout.dialog_voice_room_share, parent, false);
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.linearLayout2;
        // Each lookup is nested inside the previous success, so the first null leaves i holding
        // that view's id and falls through to the throw.
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
        if (linearLayout2 != null) {
            i = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameLayout);
            if (frameLayout != null) {
                i = R.id.recyclerView_2;
                // The view under R.id.recyclerView_2 is what ends up in the recyclerView1 field.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView_2);
                if (recyclerView != null) {
                    i = R.id.dialog_voice_room_share_view_0f00;
                    // This view must be present, but no field receives it; its absence alone makes
                    // the method throw.
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialog_voice_room_share_view_0f00) != null) {
                        i = R.id.recyclerView2;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView2);
                        if (recyclerView2 != null) {
                            i = R.id.nestedScrollView_2;
                            // The NestedScrollView under R.id.nestedScrollView_2 becomes
                            // shareRecentChatSv.
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView_2);
                            if (nestedScrollView != null) {
                                i = R.id.roomShareLoadingView;
                                View roomShareLoadingView = ViewBindings.findChildViewById(rootView, i);
                                if (roomShareLoadingView != null) {
                                    i = R.id.backpackGiftEmptyLayout;
                                    View backpackGiftEmptyLayout = ViewBindings.findChildViewById(rootView, i);
                                    if (backpackGiftEmptyLayout != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // must be a LinearLayout or the cast throws
                                        // ClassCastException.
                                        return new DialogVoiceRoomShareBinding((LinearLayout) rootView, linearLayout2, frameLayout, recyclerView, recyclerView2, nestedScrollView,
                                            roomShareLoadingView, backpackGiftEmptyLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If recyclerView_2 exists but dialog_voice_room_share_view_0f00 does not, i was last set
        // to the latter, so the message ends in id/dialog_voice_room_share_view_0f00.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVoiceRoomShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and lookup are done by the two-argument overload, so the root is attached only
        // after all required views were found.
        DialogVoiceRoomShareBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
