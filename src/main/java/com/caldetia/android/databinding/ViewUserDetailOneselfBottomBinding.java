/*
 * Binds the view_user_detail_oneself_bottom layout: inflate creates the view tree, and bind finds
 * the btEdit and postMomentLayout children and wraps them with the root. The root must be a
 * LinearLayout, because bind casts it and passes that one object as the root and bottom layouts.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewUserDetailOneselfBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View btEdit;

    @NonNull
    public final LinearLayout postMomentLayout;

    /**
     * The second LinearLayout argument is not stored. bind passes rootView for all three layout
     * arguments, so rootLayout and bottomLayout end up as the same view.
     */
    public ViewUserDetailOneselfBottomBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull View btEdit, @NonNull LinearLayout postMomentLayout) {
        this.rootLayout = linearLayout;
        this.bottomLayout = linearLayout3;
        this.btEdit = btEdit;
        this.postMomentLayout = postMomentLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ViewUserDetailOneselfBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserDetailOneselfBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false as attachToRoot lets the parent supply layout params without adding the
        // view. The view is added only when attachToParent is true, and in that case a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_user_detail_oneself_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserDetailOneselfBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so breaking out of the block leaves id holding
        // the first child that was not found. For example, if btEdit exists but postMomentLayout
        // does not, the exception message names postMomentLayout.
        missingId: {
            id = R.id.btEdit;
            View btEdit = ViewBindings.findChildViewById(rootView, id);
            if (btEdit == null) {
                break missingId;
            }

            id = R.id.postMomentLayout;
            LinearLayout postMomentLayout = ViewBindings.findChildViewById(rootView, id);
            if (postMomentLayout == null) {
                break missingId;
            }

            return new ViewUserDetailOneselfBottomBinding((LinearLayout) rootView,
                    (LinearLayout) rootView, (LinearLayout) rootView, btEdit, postMomentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
