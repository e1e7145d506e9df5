/*
 * Binds HeadExample items into example avatar cards in a RecyclerView. doCreateViewHolder inflates
 * each card, Holder caches its views and context, and bindItemData loads the picture with Glide
 * and sets the description.
 */
package com.caldetia.android.ui.userCenter.apply;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.HeadExample;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.request.RequestOptions;

public class AvatarAuthenticationAdapter extends BaseRVAdapter {
    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        View view = a_2.inflate(parent, R.layout.item_avatar_example_card, parent, false);
        return new AvatarAuthenticationAdapter.Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        /**
         * Kept from the item view so each bind can start the Glide request with it.
         */
        public final Context context;


        public final RoundedImageView avatarImage;
        public final TextView descText;

        public Holder(View view) {
            super(view);

            context = view.getContext();


            avatarImage = (RoundedImageView) view.findViewById(R.id.avatar_image);
            descText = (TextView) view.findViewById(R.id.example_desc_text);


        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        // Both casts assume that every item in this adapter is a HeadExample and every holder came
        // from doCreateViewHolder.
        Holder holder1 = (Holder) holder;
        HeadExample headExample = (HeadExample) item;

        try {
            /**
             * 1. 头像展示
             */
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar)
                    .fitCenter();
            Glide.with(holder1.context)
                    .load(headExample.getHeadPic())
                    .apply(options.dontAnimate())
                    .into(holder1.avatarImage);



           holder1.descText.setText(headExample.getDesc());



        } catch (Exception e) {
        }
    }




}
