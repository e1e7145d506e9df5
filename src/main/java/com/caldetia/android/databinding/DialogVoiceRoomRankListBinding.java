/*
 * Connects the dialog_voice_room_rank_list layout to typed fields: a ConstraintLayout root with
 * three ImageViews, a LinearLayout, a material TabLayout, a ViewPager and a plain View. inflate
 * builds the views and calls bind, which checks seven ids in sequence. bind returns a full binding
 * only when all are found, otherwise throwing with the first missing id. getRoot returns the
 * ConstraintLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogVoiceRoomRankListBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout rankTabLayout;
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View listStealthListAllView;

    /**
     * Fields receive arguments by position, not by parameter name: rootView2 becomes imageView1,
     * imageView1 imageView2, imageView2 linearLayout, linearLayout rankTabLayout, rankTabLayout
     * viewPager and viewPager imageView3. The parameter types match the fields they fill, so a
     * caller must follow this order.
     */
    public DialogVoiceRoomRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rootView2, @NonNull ImageView imageView1, @NonNull LinearLayout imageView2, @NonNull TabLayout linearLayout, @NonNull ViewPager rankTabLayout, @NonNull ImageView viewPager,
        @NonNull View listStealthListAllView) {
        this.rootLayout = rootView;
        this.imageView1 = rootView2;
        this.imageView2 = imageView1;
        this.linearLayout = imageView2;
        this.rankTabLayout = linearLayout;
        this.viewPager = rankTabLayout;
        this.imageView3 = viewPager;
        this.listStealthListAllView = listStealthListAllView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVoiceRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params during inflation; attaching is done below, only
        // when attachToParent is true, and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_voice_room_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceRoomRankListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so the thrown message names the view that broke
        // out. A layout lacking both imageView3 and listStealthListAllView reports imageView3,
        // which is searched first.
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rankTabLayout;
            TabLayout rankTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankTabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // imageView3 is checked sixth, after the tab layout and pager, even though its field
            // is declared third.
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.listStealthListAllView;
            View listStealthListAllView = ViewBindings.findChildViewById(rootView, id);
            if (listStealthListAllView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new DialogVoiceRoomRankListBinding((ConstraintLayout) rootView, imageView1,
                    imageView2, linearLayout, rankTabLayout, viewPager, imageView3,
                listStealthListAllView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
