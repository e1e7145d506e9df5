/*
 * Wraps the fragment_new_login_home layout. inflate creates the view tree, and bind looks up seven
 * required child views by id and stores them, with the RelativeLayout root, in final fields. A
 * lookup that finds nothing stops bind and raises NullPointerException naming the first missing id
 * in lookup order.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentNewLoginHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView rlLowLogin;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView topRecycler;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final LinearLayout llLine;

    /**
     * Arguments are matched by position. contentLayout and llLine are both LinearLayout, titleText
     * and closeButton are both TextView, and topRecycler and rlLowLogin are both RecyclerView, so
     * swapping a same-type pair in the call from bind would compile and bind the wrong views.
     */
    public FragmentNewLoginHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView logoImage, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView topRecycler, @NonNull RecyclerView rlLowLogin,
            @NonNull TextView titleText, @NonNull TextView closeButton,
        @NonNull LinearLayout llLine) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.topRecycler = topRecycler;
        this.rlLowLogin = rlLowLogin;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.llLine = llLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout root's layout attributes are not turned into
        // LayoutParams and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching LayoutParams; attaching is
        // always false in this call and is done by hand below.
        View root = inflater.inflate(R.layout.fragment_new_login_home, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewLoginHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, leaving id set to the view that was
        // missing, for the error below.
        missingId: {
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.topRecycler;
            RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
            if (topRecycler == null) {
                break missingId;
            }

            id = R.id.rlLowLogin;
            RecyclerView rlLowLogin = ViewBindings.findChildViewById(rootView, id);
            if (rlLowLogin == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.llLine;
            LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
            if (llLine == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentNewLoginHomeBinding((RelativeLayout) rootView, logoImage,
                    contentLayout, topRecycler, rlLowLogin, titleText, closeButton, llLine);
        }
        // Reached only after a break; getResourceName turns the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
