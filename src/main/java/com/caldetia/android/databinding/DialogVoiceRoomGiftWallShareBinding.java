/*
 * Connects the dialog_voice_room_gift_wall_share layout to typed fields under a LinearLayout root.
 * The fields are an inner LinearLayout, a FrameLayout, two RecyclerViews, a NestedScrollView and
 * two views typed only as View. inflate builds the tree and passes it to bind, which checks seven
 * ids in sequence and throws naming the first one absent. getRoot returns the root LinearLayout.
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

public final class DialogVoiceRoomGiftWallShareBinding implements ViewBinding {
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
     * Parameters map by position rather than by name: rootView2 becomes linearLayout, rootView3
     * frameLayout, frameLayout recyclerView1, linearLayout recyclerView2 and recyclerView1
     * shareRecentChatSv.
     */
    public DialogVoiceRoomGiftWallShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootView2, @NonNull FrameLayout rootView3, @NonNull RecyclerView frameLayout, @NonNull RecyclerView linearLayout, @NonNull NestedScrollView recyclerView1,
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVoiceRoomGiftWallShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceRoomGiftWallShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only feeds layout params to the inflater; attachment happens below when
        // attachToParent is true and then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_voice_room_gift_wall_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceRoomGiftWallShareBinding bind(@NonNull View rootView) {
        int id;
        // The search order is linearLayout, frameLayout, recyclerView1, recyclerView2, scrollView,
        // roomShareLoadingView, backpackGiftEmptyLayout. With both scrollView and
        // backpackGiftEmptyLayout missing, the message names scrollView.
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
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

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.roomShareLoadingView;
            View roomShareLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (roomShareLoadingView == null) {
                break missingId;
            }

            id = R.id.backpackGiftEmptyLayout;
            View backpackGiftEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (backpackGiftEmptyLayout == null) {
                break missingId;
            }

            // Arguments line up with the constructor's positions; the root must be a LinearLayout
            // or the cast throws ClassCastException.
            return new DialogVoiceRoomGiftWallShareBinding((LinearLayout) rootView, linearLayout,
                    frameLayout, recyclerView1, recyclerView2, scrollView, roomShareLoadingView, backpackGiftEmptyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
