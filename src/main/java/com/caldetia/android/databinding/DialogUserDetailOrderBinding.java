/*
 * Connects the dialog_user_detail_order layout to typed view fields. Either inflate overload
 * builds the view tree and passes it to bind, which finds imageView and linearLayout under the
 * root and wraps them with the root RelativeLayout; getRoot returns that RelativeLayout. If the
 * layout lacks either id, bind throws rather than return a partial binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogUserDetailOrderBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Fields are filled by argument position: the second argument becomes imageView and the third
     * linearLayout.
     */
    public DialogUserDetailOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rootView2, @NonNull LinearLayout linearLayout) {
        this.rootLayout = rootView;
        this.imageView = rootView2;
        this.linearLayout = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogUserDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false so layout params can be created
        // from it. Adding to the parent happens below, only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_user_detail_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserDetailOrderBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched, so a break reaches the error path with the
        // missing view's id; if imageView exists but linearLayout does not, the message names the
        // linearLayout id.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            return new DialogUserDetailOrderBinding((RelativeLayout) rootView, imageView,
                    linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
