/*
 * Binds the view_voice_room_recommend_item layout, rooted at a CardView, to its title, subtitle
 * and two image views. inflate inflates the layout detached and passes the root to bind. bind
 * finds the four children by ID in the order titleView, imageView, subtitleView, displayIv, and
 * throws on the first that is absent. The CardView itself is taken from the root by cast rather
 * than looked up by ID.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewVoiceRoomRecommendItemBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView displayIv;

    /**
     * Parameter order follows the lookup order in bind. textView1 becomes titleView and textView2
     * becomes subtitleView, so swapping the two TextView arguments would mislabel both fields
     * without any error.
     */
    public ViewVoiceRoomRecommendItemBinding(@NonNull CardView cardView, @NonNull TextView textView1,
            @NonNull ImageView imageView, @NonNull TextView textView2,
            @NonNull ImageView displayIv) {
        this.cardView = cardView;
        this.titleView = textView1;
        this.imageView = imageView;
        this.subtitleView = textView2;
        this.displayIv = displayIv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }

    @NonNull
    public static ViewVoiceRoomRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoiceRoomRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot; a given parent only shapes the root's layout
        // params. The addView call needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.view_voice_room_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVoiceRoomRecommendItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds the missing view's ID. With
        // titleView present but imageView absent, the message names id/imageView and no later
        // lookups run.
        missingId: {
            id = R.id.titleView;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.displayIv;
            ImageView displayIv = ViewBindings.findChildViewById(rootView, id);
            if (displayIv == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a CardView; otherwise it throws
            // ClassCastException.
            return new ViewVoiceRoomRecommendItemBinding((CardView) rootView, textView1, imageView,
                    textView2, displayIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
