/*
 * Binds the item_fast_message_selected layout, a ConstraintLayout root with ten required children.
 * inflate builds the tree detached, optionally adds it to parent and hands it to bind. bind
 * resolves the ids one at a time in a fixed order and, at the first absent one, throws a
 * NullPointerException whose message carries that id's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemFastMessageSelectedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView fastMessageTv;

    /**
     * A Material ShapeableImageView; the lookup fails with ClassCastException if the view under
     * this id is a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView imageSIV;

    @NonNull
    public final LinearLayout messageSelectedLl;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView audioSecondsTv;

    @NonNull
    public final TextView countText;

    /**
     * Declared as TextView, so the view under this id must be a TextView or a subclass; a Button
     * qualifies, since Button extends TextView.
     */
    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final FrameLayout selectedLayout;

    /**
     * Five of the parameters are TextViews (fastMessageTv, numTv, audioSecondsTv, countText,
     * deleteButton), so their order must match the call in bind exactly, or text lands in the
     * wrong view without any compile error.
     */
    public ItemFastMessageSelectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView fastMessageTv, @NonNull ImageView deleteIV,
            @NonNull ShapeableImageView imageSIV, @NonNull LinearLayout messageSelectedLl,
            @NonNull TextView numTv, @NonNull TextView audioSecondsTv, @NonNull TextView countText,
            @NonNull TextView deleteButton, @NonNull ImageView imgPhoto,
            @NonNull FrameLayout selectedLayout) {
        this.rootView = rootView;
        this.fastMessageTv = fastMessageTv;
        this.imageSIV = imageSIV;
        this.messageSelectedLl = messageSelectedLl;
        this.numTv = numTv;
        this.audioSecondsTv = audioSecondsTv;
        this.countText = countText;
        this.deleteButton = deleteButton;
        this.imgPhoto = imgPhoto;
        this.selectedLayout = selectedLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastMessageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastMessageSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; attachToRoot false keeps inflate returning the
        // item's own root.
        View root = inflater.inflate(R.layout.item_fast_message_selected, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a failed lookup leaves the root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastMessageSelectedBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches, so a break out of this block leaves the failing id
        // behind, and no later id is checked.
        missingId: {
            id = R.id.fastMessageTv;
            TextView fastMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (fastMessageTv == null) {
                break missingId;
            }

            id = R.id.deleteIV;
            ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
            if (deleteIV == null) {
                break missingId;
            }

            id = R.id.imageSIV;
            ShapeableImageView imageSIV = ViewBindings.findChildViewById(rootView, id);
            if (imageSIV == null) {
                break missingId;
            }

            id = R.id.messageSelectedLl;
            // A LinearLayout under this id; a view of any other class throws ClassCastException at
            // this assignment because the generic result is cast here.
            LinearLayout messageSelectedLl = ViewBindings.findChildViewById(rootView, id);
            if (messageSelectedLl == null) {
                break missingId;
            }

            id = R.id.numTv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.audioSecondsTv;
            TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
            if (audioSecondsTv == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.imgPhoto;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.selectedLayout;
            // Last of the ten lookups; reaching the return below means every id resolved.
            FrameLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedLayout == null) {
                break missingId;
            }

            // The cast root goes first; the ConstraintLayout cast can only fail once every lookup
            // has passed.
            return new ItemFastMessageSelectedBinding((ConstraintLayout) rootView, fastMessageTv,
                    deleteIV, imageSIV, messageSelectedLl, numTv, audioSecondsTv, countText,
                    deleteButton, imgPhoto, selectedLayout);
        }
        // e.g. if numTv is missing, id is R.id.numTv, and the message ends with its
        // package:type/entry name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
