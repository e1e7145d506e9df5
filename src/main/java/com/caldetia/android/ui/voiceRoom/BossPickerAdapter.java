/*
 * Lists VoiceRoomInfo entries as ranked rows with an avatar, a nickname and a select button, and
 * hands select taps to a BossPickerClickListener. The adapter's itemClickListener is copied into
 * each Holder when the holder is created. Each bind attaches a new click listener built from the
 * holder, the item and itemViewType.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.view.CircleImageView;

public class BossPickerAdapter extends BaseRVAdapter {
    public final Context context;
    /**
     * Assign this before rows are created: holders keep the value they were built with, so later
     * changes don't reach existing rows.
     */
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(VoiceRoomInfo select, int position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final CircleImageView avatarView;
        public final Context context;
        public final TextView nickText;
        public final TextView rankText;
        public final TextView selectView;
        public final ItemClickListener listener;

        public Holder(View itemView, Context context, ItemClickListener listener) {
            super(itemView);
            this.context = context;
            this.rankText = (TextView) itemView.findViewById(R.id.text_rank);
            this.avatarView = (CircleImageView) itemView.findViewById(R.id.avatarView_2);
            this.nickText = (TextView) itemView.findViewById(R.id.text_nick);
            this.selectView = (TextView) itemView.findViewById(R.id.text_select);
            this.listener = listener;
        }
    }

    public BossPickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object o, int itemViewType) {
        Holder holder2 = (Holder) holder;
        VoiceRoomInfo item = (VoiceRoomInfo) o;
        holder2.getClass();
        // Expects a non-null item, since its fields are read without a check.
        holder2.nickText.setText(item.getNickname());
        // The rank shown is itemViewType plus one, so a value of 0 displays 1.
        holder2.rankText.setText(String.valueOf(itemViewType + 1));
        try {
            Glide.with(holder2.context).load(item.getAvatarUrl()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_boss_picker_adapter).fitCenter().dontAnimate()).into(holder2.avatarView);
        } catch (Exception unused) {
        }
        // The listener is replaced on every bind, so a recycled row reports the item and value
        // from its latest bind.
        holder2.selectView.setOnClickListener(new BossPickerClickListener(holder2, item, itemViewType));
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_boss_picker_adapter, parent, false), this.context, this.itemClickListener);
    }
}
