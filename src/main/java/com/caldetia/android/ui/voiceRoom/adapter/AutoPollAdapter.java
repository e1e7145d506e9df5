/*
 * Feeds a RecyclerView an effectively endless strip of voice room avatars. The item count is
 * reported as Integer.MAX_VALUE, and each bound position is mapped onto the room list by modulo,
 * so the rooms repeat in order. Each row inflates the avatar item layout, and Glide loads the
 * room's avatar URL into it without animation.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.data.model.VoiceRoomInfo;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Must hold at least one room whenever an item binds, since the modulo by its size throws
     * ArithmeticException on an empty list.
     */
    public final List<VoiceRoomInfo> rooms;

    public AutoPollAdapter(Context context, List<VoiceRoomInfo> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    public final class AvatarViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatar;


        public AvatarViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivAvatar);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_avatar_view, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder h = (AvatarViewHolder) holder;
        // Positions wrap around the room list to scroll endlessly.
        VoiceRoomInfo voiceRoomInfo = rooms.get(position % rooms.size());


        ((RequestBuilder) Glide.with(context).load(voiceRoomInfo.getAvatarUrl()).dontAnimate()).into(h.avatar);
    }

    @Override
    public final int getItemCount() {
        // Reports the largest int so scrolling practically never reaches an end; the real room
        // count applies only through the modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }
}
