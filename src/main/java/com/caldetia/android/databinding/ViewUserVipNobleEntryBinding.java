/*
 * Binds the view_user_vip_noble_entry layout to its LinearLayout root and twelve children, of
 * which seven are kept as named fields. inflate can attach the view or return it unattached, and
 * bind runs every lookup in order, throwing NullPointerException for the first missing id. The
 * binding is created only when all twelve children exist and the root is a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewUserVipNobleEntryBinding implements ViewBinding {
    /**
     * rootView is the layout's top LinearLayout, received as the constructor's second argument.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nobleInfoName;

    @NonNull
    public final View nobleInfoTag;

    @NonNull
    public final View sVipInfo;

    @NonNull
    public final ImageView sVipInfoImage;

    @NonNull
    public final TextView sVipInfoName;

    @NonNull
    public final TextView vipName;

    /**
     * vipVihorImage is typed ImageView here, so bind looks it up as an ImageView.
     */
    @NonNull
    public final ImageView vipVihorImage;

    /**
     * The first parameter is a child ImageView, not the root. The root arrives second. imageView,
     * relativeLayout, relativeLayout2, textView and textView2 are required by bind but not stored,
     * so only the root and the seven trailing views are reachable through the binding.
     */
    public ViewUserVipNobleEntryBinding(@NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView nobleInfoName, @NonNull View nobleInfoTag, @NonNull View sVipInfo,
            @NonNull ImageView sVipInfoImage, @NonNull TextView sVipInfoName,
            @NonNull TextView vipName, @NonNull ImageView vipVihorImage) {
        this.rootView = linearLayout;
        this.nobleInfoName = nobleInfoName;
        this.nobleInfoTag = nobleInfoTag;
        this.sVipInfo = sVipInfo;
        this.sVipInfoImage = sVipInfoImage;
        this.sVipInfoName = sVipInfoName;
        this.vipName = vipName;
        this.vipVihorImage = vipVihorImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewUserVipNobleEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserVipNobleEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false as attachToRoot keeps the parent's layout params without adding the view,
        // and addView runs only when attachToParent is true. A null parent with true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_user_vip_noble_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserVipNobleEntryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so leaving the block early leaves id naming the
        // first absent child. If relativeLayout2 is missing, for example, textView and every later
        // id are skipped.
        missingId: {
            // The five lookups from imageView through textView2 are checks only. Their results go
            // to constructor parameters that are not stored, but their absence still makes bind
            // fail.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.nobleInfoName;
            TextView nobleInfoName = ViewBindings.findChildViewById(rootView, id);
            if (nobleInfoName == null) {
                break missingId;
            }

            id = R.id.nobleInfoTag;
            View nobleInfoTag = ViewBindings.findChildViewById(rootView, id);
            if (nobleInfoTag == null) {
                break missingId;
            }

            id = R.id.sVipInfo;
            View sVipInfo = ViewBindings.findChildViewById(rootView, id);
            if (sVipInfo == null) {
                break missingId;
            }

            id = R.id.sVipInfoImage;
            ImageView sVipInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (sVipInfoImage == null) {
                break missingId;
            }

            id = R.id.sVipInfoName;
            TextView sVipInfoName = ViewBindings.findChildViewById(rootView, id);
            if (sVipInfoName == null) {
                break missingId;
            }

            id = R.id.vipName;
            TextView vipName = ViewBindings.findChildViewById(rootView, id);
            if (vipName == null) {
                break missingId;
            }

            id = R.id.vipVihorImage;
            ImageView vipVihorImage = ViewBindings.findChildViewById(rootView, id);
            if (vipVihorImage == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout and passed second, after the child imageView. A
            // root of any other type throws ClassCastException.
            return new ViewUserVipNobleEntryBinding(imageView, (LinearLayout) rootView, relativeLayout,
                    relativeLayout2, textView, textView2, nobleInfoName, nobleInfoTag, sVipInfo,
                    sVipInfoImage, sVipInfoName, vipName, vipVihorImage);
        }
        // getResourceName produces the full resource name of the missing id, so the exception
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
