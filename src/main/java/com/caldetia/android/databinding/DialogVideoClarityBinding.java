package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a dialog with a title text, a plain view and a list of options.
 */
public final class DialogVideoClarityBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View view;

    /**
     * The second argument is the plain View field, not a root; the order is root, view, list,
     * text.
     */
    public DialogVideoClarityBinding(@NonNull ConstraintLayout rootView, @NonNull View rootView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.view = rootView2;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
