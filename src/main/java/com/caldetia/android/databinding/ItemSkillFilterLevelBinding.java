/*
 * Binds the item_skill_filter_level layout, a LinearLayout root with two ImageViews and a
 * TextView. inflate creates the tree from R.layout.item_skill_filter_level, and bind resolves
 * three children by ID. bind returns a complete binding or throws with the resource name of the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemSkillFilterLevelBinding implements ViewBinding {
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    /**
     * The first ImageView becomes levelIcon and the last becomes imgIcon. Both share a type, so
     * swapped arguments compile but bind the wrong images.
     */
    public ItemSkillFilterLevelBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull ImageView imgIcon) {
        this.rootView = linearLayout;
        this.levelIcon = imageView;
        this.levelText = textView;
        this.imgIcon = imgIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSkillFilterLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkillFilterLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true requires a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.item_skill_filter_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkillFilterLevelBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. If levelIcon and levelText exist but imgIcon does not, the
        // break leaves id equal to R.id.imgIcon and the message names it.
        missingId: {
            id = R.id.levelIcon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another type throws ClassCastException.
            return new ItemSkillFilterLevelBinding((LinearLayout) rootView, imageView, textView,
                    imgIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
