/*
 * Gives typed access to the views of the item_simple_fast_message layout. Its ConstraintLayout
 * root holds a ShapeableImageView avatar, a LinearLayout content area, a photo ImageView and three
 * text views. inflate creates the tree, and bind resolves six children by ID in a fixed order.
 * bind returns a complete binding or throws with the resource name of the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSimpleFastMessageBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final TextView tvVoiceSecond;

    /**
     * After the ShapeableImageView and the LinearLayout, the two TextViews become titleText then
     * messageText. They share a type, so swapped arguments compile but put text in the wrong
     * views.
     */
    public ItemSimpleFastMessageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull ImageView imgPhoto, @NonNull TextView tvVoiceSecond) {
        this.rootView = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.messageText = textView2;
        this.imgPhoto = imgPhoto;
        this.tvVoiceSecond = tvVoiceSecond;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSimpleFastMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation. The explicit addView attaches when
     * asked and requires a non-null parent in that case.
     */
    @NonNull
    public static ItemSimpleFastMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_simple_fast_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleFastMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves the first missing ID in it.
        // Example: if avatarImage, contentLayout and titleText are found but messageText is
        // absent, the message names R.id.messageText, and imgPhoto and tvVoiceSecond are never
        // searched.
        missingId: {
            id = R.id.avatarImage;
            // findChildViewById returns null when no view below rootView has the ID. A view of
            // another class under the ID fails with ClassCastException at this assignment instead.
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.imgPhoto;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.tvVoiceSecond;
            TextView tvVoiceSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceSecond == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemSimpleFastMessageBinding((ConstraintLayout) rootView, shapeableImageView,
                    linearLayout, textView, textView2, imgPhoto, tvVoiceSecond);
        }
        // getResourceName gives the package:id/entry name of the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
