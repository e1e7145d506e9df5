/*
 * Binds the item_subtab layout, a FrameLayout root with an indicator view and a text view. The
 * only factory is inflate, which looks up both children itself and throws naming the first missing
 * ID.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemSubtabBinding implements ViewBinding {
    @NonNull
    public final View indicator;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView titleText;

    public ItemSubtabBinding(@NonNull FrameLayout frameLayout, @NonNull View view, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.indicator = view;
        this.titleText = textView;

    }

    @NonNull
    public static ItemSubtabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent applies no layout params from the root element's layout_
        // attributes, and the view is never attached.
        View view = inflater.inflate(R.layout.item_subtab, (ViewGroup) null, false);
        int i = R.id.indicator;
        View indicator = ViewBindings.findChildViewById(view, R.id.indicator);
        if (indicator != null) {
            // The text view is found under R.id.tab_text but stored in the titleText field.
            i = R.id.tab_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tab_text);
            if (titleText != null) {
                return new ItemSubtabBinding((FrameLayout) view, indicator, titleText);
            }
        }
        // i holds the ID of whichever lookup failed first: R.id.indicator if the indicator is
        // missing, otherwise R.id.tab_text.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
