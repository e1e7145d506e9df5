/*
 * Binds the view_vip_rank_explain_item layout through a caller-supplied parent. bind must find
 * eight children but keeps only four of them, an icon, a title, and a frame image and frame text,
 * along with the root. inflate rejects a null parent, inflates the layout into it, and binds using
 * the parent as the root. bind throws NullPointerException naming the first missing id, checking
 * the unstored children first.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewVipRankExplainItemBinding implements ViewBinding {
    /**
     * rootView is the view that bind received, which after inflate is the parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView vipAvatarFrameIv;

    @NonNull
    public final TextView vipAvatarFrameTv;

    /**
     * textView, imageView, textView2 and imageView2 are accepted but not stored. Only the root and
     * the last four arguments become fields.
     */
    public ViewVipRankExplainItemBinding(@NonNull View constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull ImageView imageView2,
            @NonNull ImageView ivIcon, @NonNull TextView tvTitle,
            @NonNull ImageView vipAvatarFrameIv, @NonNull TextView vipAvatarFrameTv) {
        this.rootView = constraintLayout;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.vipAvatarFrameIv = vipAvatarFrameIv;
        this.vipAvatarFrameTv = vipAvatarFrameTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVipRankExplainItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into parent attaches the layout, and bind(parent) then searches the parent's
        // whole subtree, including any views that were already there.
        inflater.inflate(R.layout.view_vip_rank_explain_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVipRankExplainItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves id naming the first absent child and
        // skips every later search.
        missingId: {
            // The first four lookups exist only as presence checks, since their results are not
            // stored. Even so, a layout missing textView fails here before ivIcon is ever
            // searched.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vipAvatarFrameIv;
            ImageView vipAvatarFrameIv = ViewBindings.findChildViewById(rootView, id);
            if (vipAvatarFrameIv == null) {
                break missingId;
            }

            id = R.id.vipAvatarFrameTv;
            TextView vipAvatarFrameTv = ViewBindings.findChildViewById(rootView, id);
            if (vipAvatarFrameTv == null) {
                break missingId;
            }

            // The binding is built only after all eight lookups succeed, so a layout with only the
            // four stored children still fails.
            return new ViewVipRankExplainItemBinding(rootView, textView, imageView, textView2,
                    imageView2, ivIcon, tvTitle, vipAvatarFrameIv, vipAvatarFrameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
