/*
 * Binds User items into RecyclerView rows with a nickname and a circular avatar loaded by Glide.
 * doCreateViewHolder inflates the row into a Holder that caches its views, and bindItemData fills
 * them.
 */
package com.caldetia.android.ui.voice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.User;
import com.caldetia.android.ui.view.CircleImageView;

public class VoiceChatUserAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {
        public final Context context;
        public final CircleImageView avatarView;
        public final TextView nickText;

        public Holder(View itemView) {
            super(itemView);
            // The holder takes its context from the inflated row, and Glide requests are made with
            // that context.
            this.context = itemView.getContext();
            ImageView speakIconView = (ImageView) itemView.findViewById(R.id.img_speak);
            this.avatarView = (CircleImageView) itemView.findViewById(R.id.avatarView_3);
            ImageView profileImageView = (ImageView) itemView.findViewById(R.id.img_profile);
            this.nickText = (TextView) itemView.findViewById(R.id.text_nick);
        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object o, int itemViewType) {
        Holder holder2 = (Holder) holder;
        User item = (User) o;
        // A null item binds nothing, leaving the recycled row's previous nickname and avatar
        // visible.
        if (item != null) {
            holder2.nickText.setText(item.getNick());
            try {
                // The placeholder shows until the avatar arrives, fitCenter scales the image to
                // fit, and dontAnimate skips the crossfade. Exceptions from starting the load are
                // ignored.
                Glide.with(holder2.context).load(item.getAvatarUrl()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_voice_chat_user_adapter).fitCenter().dontAnimate()).into(holder2.avatarView);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_user_adapter, parent, false));
    }
}
