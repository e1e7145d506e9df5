/*
 * Adapts VoiceRoomInfo items to avatar rows through BaseRVAdapter's doCreateViewHolder and
 * bindItemData hooks. Each row inflates the avatar item layout with a circular image view. Binding
 * loads the room's avatar URL into that view with Glide, without animation.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.view.CircleImageView;

public class FollowUserAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {
        /**
         * Taken from the item view so binding can start Glide with the row's own context.
         */
        public final Context context;
        public final CircleImageView avatar;

        public Holder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            avatar = itemView.findViewById(R.id.ivAvatar);
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, since this adapter keeps no context of its own.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar_view, parent, false));
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object itemData, int position) {
        Holder h = (Holder) viewHolder;
        // Items must be VoiceRoomInfo or the cast throws; a null item skips the load and leaves
        // the view as it was.
        VoiceRoomInfo voiceRoomInfo = (VoiceRoomInfo) itemData;
        if (voiceRoomInfo != null) {
            try {
                ((RequestBuilder) Glide.with(h.context)
                        .load(voiceRoomInfo.getAvatarUrl())
                        .dontAnimate()).into(h.avatar);
            } catch (Exception e) {
            }
        }


    }
}
