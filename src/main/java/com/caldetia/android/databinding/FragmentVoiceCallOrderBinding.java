/*
 * Binds fragment_voice_call_order: a LinearLayout root with two LinearLayouts, two TextViews, a
 * TextView found under doneButton and a view under emptyView. bind searches those six ids in
 * constructor-parameter order and builds the binding only when all are present, otherwise throwing
 * a NullPointerException with the first absent id's resource name; the inflate overloads hand bind
 * a freshly inflated root.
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

public final class FragmentVoiceCallOrderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView textView2;

    /**
     * Typed as TextView, so the layout has to place a TextView or a subclass under this id; a
     * Button qualifies, since Button extends TextView.
     */
    @NonNull
    public final TextView doneButton;

    /**
     * Typed as plain View, so any widget under this id is accepted and only View methods are
     * available without a cast.
     */
    @NonNull
    public final View emptyView;

    public FragmentVoiceCallOrderBinding(@NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2,
        @NonNull TextView doneButton, @NonNull View emptyView) {
        this.rootView = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.linearLayout3 = linearLayout3;
        this.textView2 = textView2;
        this.doneButton = doneButton;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVoiceCallOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceCallOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; parent has to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_call_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceCallOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reset before each lookup so a break leaves it naming the failed one; for
            // example, if doneButton is absent, four lookups succeed first, id is R.id.doneButton,
            // and emptyView is never searched.
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.doneButton;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root is cast, so a root that is not
            // a LinearLayout throws ClassCastException.
            return new FragmentVoiceCallOrderBinding((LinearLayout) rootView, linearLayout2,
                    textView, linearLayout3, textView2, doneButton, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
