/*
 * Binds the item_color_tip layout, a RelativeLayout root with two required TextViews, to final
 * fields without a separate bind step. The two-argument inflate builds the tree detached, casts
 * the root, finds firstLabel and then secondLabel, and throws a NullPointerException naming the
 * first id it cannot find. The three-argument inflate wraps that call and attaches the root
 * afterwards on request.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemColorTipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Has no lookup of its own: the constructor points it at the secondLabel view, so writes
     * through either field act on one TextView.
     */
    @NonNull
    public final TextView tvTime;

    public ItemColorTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.tvTime = secondLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_color_tip, parent, false);
        // The cast runs before any lookup, so a root of another class fails here with
        // ClassCastException instead of the missing-view message.
        RelativeLayout rootLayout = (RelativeLayout) root;
        int id;
        missingId: {
            TextView firstLabel = ViewBindings.findChildViewById(root, R.id.firstLabel);
            if (firstLabel == null) {
                id = R.id.firstLabel;
                break missingId;
            }
            TextView secondLabel = ViewBindings.findChildViewById(root, R.id.secondLabel);
            if (secondLabel == null) {
                id = R.id.secondLabel;
                break missingId;
            }
            return new ItemColorTipBinding(rootLayout, firstLabel, secondLabel);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ItemColorTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        ItemColorTipBinding binding = inflate(inflater, parent);
        // The call above inflates with attachToRoot false, so the root comes back with no parent
        // and this check passes whenever attachToParent is true.
        if (attachToParent && binding.getRoot().getParent() == null) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
