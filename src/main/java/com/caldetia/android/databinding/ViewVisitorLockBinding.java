/*
 * Binds the view_visitor_lock layout to its LinearLayout root, a circle avatar and four TextViews:
 * a title, a message, a lock button and an unlock button. inflate can attach the view to a parent
 * or return it unattached, and then calls bind. bind checks each id in order and throws
 * NullPointerException naming the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ViewVisitorLockBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView lockButton;
    @NonNull
    public final TextView lockMessage;
    @NonNull
    public final TextView lockTitle;
    /**
     * root is the layout's own LinearLayout and is what getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView unlockButton;

    /**
     * The three unnamed TextViews map by position to lockTitle, lockMessage and lockButton, and
     * unlockButton comes last. bind passes them in the same order.
     */
    public ViewVisitorLockBinding(@NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView unlockButton) {
        this.root = linearLayout;
        this.avatar = circleImageView;
        this.lockTitle = textView;
        this.lockMessage = textView2;
        this.lockButton = textView3;
        this.unlockButton = unlockButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewVisitorLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVisitorLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false applies the parent's layout params without adding the view, and
        // addView runs only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_visitor_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVisitorLockBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a failure reports the first missing child. If
        // lockTitle is absent, the three later TextViews are never searched.
        missingId: {
            id = R.id.avatar;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.lockTitle;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.lockMessage;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.lockButton;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.unlockButton;
            TextView unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, so any other root type throws
            // ClassCastException.
            return new ViewVisitorLockBinding((LinearLayout) rootView, circleImageView, textView,
                    textView2, textView3, unlockButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
