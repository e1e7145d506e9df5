/*
 * Lists the online users of a voice room as avatar cells, each with a position marker. The adapter
 * keeps the Context given at construction and hands it to every Holder, which loads avatars
 * through Glide with that context. Holder.bind shows the host string for index 0 and the
 * gift_target_boss string for index 1. For later indexes it shows a number offset from the index.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.CircleImageView;

public class OnlineUserAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {

        public final Context context;
        public final CircleImageView avatar;
        public final TextView label;
        public final TextView indexText;


        /**
         * Keeps the Context handed down from the adapter rather than view.getContext(), and uses
         * it for every Glide request this holder makes.
         */
        public Holder(View view, Context context) {
            super(view);
            this.context = context;
            avatar = view.findViewById(R.id.iv_profile);
            label = view.findViewById(R.id.tv_hand);
            indexText = view.findViewById(R.id.tv_index);
        }

        void bind(VoiceRoomInfo info) {
            // A null info returns early, leaving a recycled cell's old avatar and marker.
            if (info == null) {
                return;
            }
            try {
                ((RequestBuilder) Glide.with(context).load(info.getAvatarUrl()).dontAnimate()).into(avatar);
                int index = info.getIndex();
                // The first two entries show a label instead of a number
                if (index == 0) {
                    // Each branch sets the visibility of both the label and the number, since
                    // holders are reused across positions.
                    indexText.setVisibility(View.GONE);
                    label.setText(ResourceUtil.getString(R.string.host));
                    label.setVisibility(View.VISIBLE);
                } else if (info.getIndex() == 1) {
                    indexText.setVisibility(View.GONE);
                    label.setText(ResourceUtil.getString(R.string.gift_target_boss));
                    label.setVisibility(View.VISIBLE);
                } else {
                    // Numbering skips the two labelled slots with an offset of one: index 2 shows
                    // "1" and index 5 shows "4"; a negative index would show its value minus one.
                    indexText.setText(String.valueOf(info.getIndex() - 1));
                    label.setVisibility(View.GONE);
                    indexText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Binding errors are ignored.
            }
        }
    }

    public final Context context;

    public OnlineUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnlineUserAdapter.Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.layout_online_user_item, parent, false), context);
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder viewHolder = (Holder)holder;
        viewHolder.bind((VoiceRoomInfo) item);
    }


}
