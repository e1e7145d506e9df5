/*
 * Connects the dialog_withdrawal_reason layout, a LinearLayout root with two TextViews, to typed
 * fields. inflate creates the tree and delegates to bind, which requires textView1 and then
 * textView2 and throws naming the first missing one. getRoot returns the LinearLayout.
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

public final class DialogWithdrawalReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * rootView2 is stored as textView1 and textView2 as textView2, so argument order decides which
     * TextView goes where.
     */
    public DialogWithdrawalReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView rootView2, @NonNull TextView textView2) {
        this.rootLayout = rootView;
        this.textView1 = rootView2;
        this.textView2 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogWithdrawalReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawalReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only; attachment below happens when attachToParent is true
        // and then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_withdrawal_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawalReasonBinding bind(@NonNull View rootView) {
        int id;
        // A layout missing both TextViews reports textView1, because the search stops at the first
        // failure.
        missingId: {
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException for any other root type.
            return new DialogWithdrawalReasonBinding((LinearLayout) rootView, textView1, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
