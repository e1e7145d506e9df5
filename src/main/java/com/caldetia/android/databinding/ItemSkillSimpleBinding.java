/*
 * Binds the item_skill_simple layout, a ConstraintLayout root with two ImageViews and two
 * TextViews. inflate builds the tree from R.layout.item_skill_simple and passes it to bind, which
 * resolves four children by ID in a fixed order. bind either returns a complete binding or throws
 * naming the first missing ID.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemSkillSimpleBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imgSkill;

    @NonNull
    public final TextView nameText;

    /**
     * Parameters alternate ImageView, TextView, ImageView, TextView, mapping to iconView,
     * titleText, imgSkill and nameText. Because the pairs share types, swapped arguments compile
     * but bind the wrong views.
     */
    public ItemSkillSimpleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull ImageView imgSkill, @NonNull TextView nameText) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.titleText = textView;
        this.imgSkill = imgSkill;
        this.nameText = nameText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSkillSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkillSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. With attachToParent true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_skill_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkillSimpleBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the four lookups. Example: if iconView and titleText are
        // present but imgSkill is missing, id is left at R.id.imgSkill, so the message names it
        // and nameText is never searched.
        missingId: {
            id = R.id.iconView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.imgSkill;
            ImageView imgSkill = ViewBindings.findChildViewById(rootView, id);
            if (imgSkill == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemSkillSimpleBinding((ConstraintLayout) rootView, imageView, textView,
                    imgSkill, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
