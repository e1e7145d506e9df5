/*
 * Gives typed access to the four text views of the item_score_tip layout, whose root is a
 * LinearLayout. The inflate overloads create the tree from R.layout.item_score_tip and hand it to
 * bind. bind resolves each child by ID and, if any is absent, throws naming the first missing ID.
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

public final class ItemScoreTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final TextView scoreTipDescTv;

    @NonNull
    public final TextView scoreTipTitleTv;

    /**
     * The first two TextViews become tipText and tipTitle in that order, matching bind's lookup
     * order. All four parameters share a type, so the compiler cannot catch swapped arguments.
     */
    public ItemScoreTipBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView scoreTipDescTv, @NonNull TextView scoreTipTitleTv) {
        this.rootView = linearLayout;
        this.tipText = textView;
        this.tipTitle = textView2;
        this.scoreTipDescTv = scoreTipDescTv;
        this.scoreTipTitleTv = scoreTipTitleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemScoreTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching happens below; attachToParent
        // true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.item_score_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreTipBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the four lookups, so after a break it names the first
        // absent view. For example, a missing scoreTipDescTv stops the scan before scoreTipTitleTv
        // is tried.
        missingId: {
            id = R.id.tipText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tipTitle;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.scoreTipDescTv;
            TextView scoreTipDescTv = ViewBindings.findChildViewById(rootView, id);
            if (scoreTipDescTv == null) {
                break missingId;
            }

            id = R.id.scoreTipTitleTv;
            TextView scoreTipTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (scoreTipTitleTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type throws ClassCastException
            // here.
            return new ItemScoreTipBinding((LinearLayout) rootView, textView, textView2, scoreTipDescTv,
                    scoreTipTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
