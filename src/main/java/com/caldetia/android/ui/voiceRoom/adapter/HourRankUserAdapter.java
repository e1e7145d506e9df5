/*
 * Shows each RoomHotRankCover as a rounded cover image in a RecyclerView through BaseRVAdapter's
 * create and bind hooks. bindItemData casts the item and passes it to Holder.bind, which loads the
 * room cover URL with Glide into the iv_profile view.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.body.RoomHotRankCover;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.request.RequestOptions;

public class HourRankUserAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {

        public final Context context;
        public final RoundedImageView coverImage;


        public Holder(View view) {
            super(view);
            context = view.getContext();
            coverImage = view.findViewById(R.id.iv_profile);
        }

        /**
         * A null cover returns early without clearing the image, so a recycled holder keeps its
         * previous cover.
         */
        void bind(RoomHotRankCover cover) {
            if (cover == null) {
                return;
            }
            try {
                // The placeholder shows while the cover loads, fitCenter scales the whole cover
                // into the view, and dontAnimate skips the load transition, so cells reused during
                // fast scrolling swap images without fading.
                Glide.with(context).load(cover.getRoomCover()).apply(new RequestOptions().placeholder(R.drawable.placeholder_hour_rank_user_adapter).fitCenter().dontAnimate()).into(coverImage);
            } catch (Exception e) {
                // Load errors are ignored.
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new HourRankUserAdapter.Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.layout_hour_rank_user_item, parent, false));
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder viewHolder = (Holder) holder;
        viewHolder.bind((RoomHotRankCover) item);
    }
}
