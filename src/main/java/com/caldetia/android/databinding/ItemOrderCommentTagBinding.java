/*
 * Binds a layout whose root is itself one TextView, so commentTagText and getRoot hand back the
 * same view. inflate creates that view and passes it to bind, which rejects null and casts.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.R;

public final class ItemOrderCommentTagBinding implements ViewBinding {
    @NonNull public final TextView commentTagText;

    public ItemOrderCommentTagBinding(@NonNull TextView rootView) {
        this.commentTagText = rootView;
    }

    @Override
    @NonNull public TextView getRoot() {
        return commentTagText;
    }

    @NonNull
    public static ItemOrderCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderCommentTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new TextView itself. The parent, when given, only
        // supplies layout params, and addView attaches the view afterwards if asked.
        View root = inflater.inflate(R.layout.item_order_comment_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderCommentTagBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root view is not a TextView.
        return new ItemOrderCommentTagBinding((TextView) rootView);
    }
}
