/*
 * Connects the dialog_web_bottom_sheet layout, whose root is a SlidingUpPanelLayout from the
 * sothree sliding panel library, to typed fields. inflate builds the tree and calls bind, which
 * finds linearLayout, view, frameLayout, bottomLayout and topDragView, and throws naming the first
 * id not found. The root itself fills two fields, rootLayout and slidingPanel.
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
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class DialogWebBottomSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Same object as slidingPanel: bind passes the root view for both.
     */
    @NonNull
    public final SlidingUpPanelLayout rootLayout;
    @NonNull
    public final SlidingUpPanelLayout slidingPanel;
    @NonNull
    public final View view;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final View topDragView;

    /**
     * Positional assignment: rootView2 goes to linearLayout, linearLayout to slidingPanel,
     * rootView3 to view and rootView4 to frameLayout; the last two match their fields.
     */
    public DialogWebBottomSheetBinding(@NonNull SlidingUpPanelLayout rootView, @NonNull LinearLayout rootView2, @NonNull SlidingUpPanelLayout linearLayout, @NonNull View rootView3, @NonNull FrameLayout rootView4,
        @NonNull LinearLayout bottomLayout, @NonNull View topDragView) {
        this.rootLayout = rootView;
        this.linearLayout = rootView2;
        this.slidingPanel = linearLayout;
        this.view = rootView3;
        this.frameLayout = rootView4;
        this.bottomLayout = bottomLayout;
        this.topDragView = topDragView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; the addView below runs when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_web_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWebBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The root is cast here, after the first lookup and before the rest, so a root of the
            // wrong type throws ClassCastException before view, frameLayout, bottomLayout or
            // topDragView are checked.
            SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Last required child; a layout that has all the others but lacks topDragView throws
            // with a message ending in id/topDragView.
            id = R.id.topDragView;
            View topDragView = ViewBindings.findChildViewById(rootView, id);
            if (topDragView == null) {
                break missingId;
            }

            return new DialogWebBottomSheetBinding((SlidingUpPanelLayout) rootView, linearLayout,
                    slidingPanel, view, frameLayout, bottomLayout, topDragView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
