/*
 * Binds the view_voice_room_recommend layout, whose root is a LinearLayout, to typed references
 * for its list, title and refresh views. Both inflate overloads inflate the layout without
 * attaching it and hand the root to bind. bind looks up each required child by ID in a fixed order
 * and throws on the first one absent; only when all four are found does it build the binding.
 * getRoot returns the LinearLayout passed to the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewVoiceRoomRecommendBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View voiceRoomRefresh;

    /**
     * bind calls this with views it has already checked for null.
     */
    public ViewVoiceRoomRecommendBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView iconView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull View voiceRoomRefresh) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.tvTitle = textView;
        this.voiceRoomRefresh = voiceRoomRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewVoiceRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root's layout_* attributes from XML are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoiceRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params here. The explicit
        // addView does the attaching, and it needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_voice_room_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVoiceRoomRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first view not
        // found. For example, if iconView and recyclerView exist but titleView does not, id is
        // R.id.titleView when the block ends.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.voiceRoomRefresh;
            View voiceRoomRefresh = ViewBindings.findChildViewById(rootView, id);
            if (voiceRoomRefresh == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new ViewVoiceRoomRecommendBinding((LinearLayout) rootView, iconView, recyclerView,
                    textView, voiceRoomRefresh);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
