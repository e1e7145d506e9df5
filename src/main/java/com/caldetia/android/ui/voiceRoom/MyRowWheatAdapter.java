/*
 * Shows a ranked list of VoiceRoomInfo entries, each row with its 1-based position, nickname and
 * avatar, and picks out the signed-in user's row with its own nickname color. The adapter keeps
 * the Context it is given and passes it into each Holder for Glide loads. bindItemData casts the
 * item and forwards the row position, so the rank always follows list order.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.CircleImageView;

import com.bumptech.glide.request.RequestOptions;

public class MyRowWheatAdapter extends BaseRVAdapter {

    /**
     * Handed to every Holder; holders use this context, not the item view's own, for image
     * loading.
     */
    public final Context context;

    public MyRowWheatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder rvHolder, Object item, int position) {
        // Relies on each holder coming from doCreateViewHolder and each item being VoiceRoomInfo;
        // otherwise the casts throw ClassCastException.
        var holder = (Holder) rvHolder;
        var data = (VoiceRoomInfo) item;
        holder.bind(data, position);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        var view = a_2.inflate(parent, R.layout.item_my_row_wheat, parent, false);
        return new Holder(view, context);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final Context context;
        public final TextView rank;
        public final CircleImageView avatar;
        public final TextView nickname;

        public Holder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.rank = itemView.findViewById(R.id.rank);
            this.avatar = itemView.findViewById(R.id.avatar);
            this.nickname = itemView.findViewById(R.id.nickname);
        }

        public void bind(VoiceRoomInfo data, int position) {
            if (data == null) return;
            var userId = data.getUserId();
            var currentUserId = CurrentUserHelper.INSTANCE.getCurrentUserId();
            // Both branches set a color, so a recycled holder never keeps the previous row's
            // color: the current user's row gets common_text_sub, every other row
            // common_text_normal.
            if (userId == currentUserId) {
                nickname.setTextColor(ResourceUtil.getColor(R.color.common_text_sub));
            } else {
                nickname.setTextColor(ResourceUtil.getColor(R.color.common_text_normal));
            }
            nickname.setText(data.getNickname());
            // Rank is position plus one: the first item shows "1", the tenth shows "10".
            rank.setText(String.valueOf(position + 1));
            // Exceptions from starting the avatar load are swallowed so the row still binds;
            // ic_default_avatar shows while loading.
            try {
                Glide.with(context)
                        .load(data.getAvatarUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_default_avatar)
                                .fitCenter().dontAnimate())
                        .into(avatar);
            } catch (Exception e) {

            }
        }
    }
}
