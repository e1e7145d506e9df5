package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root view is the tag TextView itself.
 */
public final class ItemOrderCommentTagBinding implements ViewBinding {
    @NonNull public final TextView commentTagText;

    public ItemOrderCommentTagBinding(@NonNull TextView rootView) {
        this.commentTagText = rootView;
    }

    @Override
    @NonNull public View getRoot() {
        // The root and commentTagText are the same view object.
        return commentTagText;
    }
}
