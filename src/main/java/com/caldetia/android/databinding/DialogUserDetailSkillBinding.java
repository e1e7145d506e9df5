/*
 * Connects the dialog_user_detail_skill layout to typed fields: a FrameLayout root with imageView,
 * linearLayout and backgroundLayout below it. inflate builds the views and calls bind, which looks
 * up the three children in that order and throws on the first one absent; getRoot hands out the
 * FrameLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogUserDetailSkillBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final LinearLayout backgroundLayout;

    /**
     * Arguments map by position: second to imageView, third to linearLayout, fourth to
     * backgroundLayout.
     */
    public DialogUserDetailSkillBinding(@NonNull FrameLayout rootView, @NonNull ImageView rootView2, @NonNull LinearLayout linearLayout,
        @NonNull LinearLayout backgroundLayout) {
        this.rootLayout = rootView;
        this.imageView = rootView2;
        this.linearLayout = linearLayout;
        this.backgroundLayout = backgroundLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogUserDetailSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserDetailSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The new view is not attached during inflation; when attachToParent is true it is added
        // to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_user_detail_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserDetailSkillBinding bind(@NonNull View rootView) {
        int id;
        // A missing child jumps out of this block with id naming it. For a layout lacking only
        // backgroundLayout, the exception text is "Missing required view with ID: " followed by
        // the package-qualified name ending in id/backgroundLayout.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.backgroundLayout;
            LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root must be a FrameLayout or the
            // cast throws ClassCastException.
            return new DialogUserDetailSkillBinding((FrameLayout) rootView, imageView,
                    linearLayout, backgroundLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
