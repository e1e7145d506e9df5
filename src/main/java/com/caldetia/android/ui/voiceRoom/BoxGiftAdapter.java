/*
 * Shows Awards entries as rows of a gift icon plus name and count. doCreateViewHolder inflates the
 * row into a Holder that caches its two views, and bindItemData fills them, loading the icon with
 * Glide.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.Awards;

public class BoxGiftAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {
        public final Context context;
        public final ImageView iconView;
        public final TextView nameText;

        public Holder(View itemView) {
            super(itemView);
            // The context comes from the inflated row and is used only for the Glide request.
            this.context = itemView.getContext();
            this.iconView = (ImageView) itemView.findViewById(R.id.ivMicEffect);
            this.nameText = (TextView) itemView.findViewById(R.id.tv_gift_name);
        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object o, int itemViewType) {
        Holder holder2 = (Holder) holder;
        Awards item = (Awards) o;
        holder2.getClass();
        // A null item leaves the recycled row unchanged.
        if (item != null) {
            // The label joins name and count with " x" and no space before the count, so the name
            // Rose and the count 3 give "Rose x3".
            holder2.nameText.setText(item.getGiftName() + " x" + item.getGiftCount());
            try {
                // Exceptions from starting the load are ignored.
                Glide.with(holder2.context).load(item.getGiftIco()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(holder2.iconView);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_box_gift_adapter, parent, false));
    }
}
