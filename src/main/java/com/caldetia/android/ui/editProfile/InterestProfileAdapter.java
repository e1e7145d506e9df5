/*
 * Recycler adapter that shows each SkillStatus as a circular image loaded with Glide. The activity
 * passed to the constructor is the context for every holder, so each image request is tied to that
 * activity.
 */
package com.caldetia.android.ui.editProfile;

import com.caldetia.android.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.SkillStatus;
import com.caldetia.android.ui.view.CircleImageView;
import com.bumptech.glide.request.RequestOptions;

public class InterestProfileAdapter extends BaseRVAdapter {

    public final Context context;

    public InterestProfileAdapter(EditProfileActivity activity) {
        this.context = activity;
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the adapter's activity context, not the parent view's context.
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_interest_profile_adapter, parent, false), context);
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object data, int position) {
        ((Holder) viewHolder).bindData((SkillStatus) data);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final Context context;
        public final CircleImageView avatarView;

        public Holder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            avatarView = itemView.findViewById(R.id.avatarView);
        }

        /**
         * The placeholder drawable shows until the picture loads, circleCrop rounds the image, and
         * dontAnimate skips the fade-in. Any exception while starting the load is caught and
         * ignored.
         */
        void bindData(SkillStatus skillStatus) {
            try {
                Glide.with(context).load(skillStatus.getSkillPic()).apply(new RequestOptions().placeholder(R.drawable.placeholder_interest_profile_adapter).circleCrop().dontAnimate()).into(avatarView);
            } catch (Exception e) {
            }

        }
    }
}
