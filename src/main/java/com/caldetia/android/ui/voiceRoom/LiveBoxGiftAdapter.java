/*
 * Shows a list of Awards as gift rows in a RecyclerView built on BaseRVAdapter: doCreateViewHolder
 * inflates item_live_box_gift into a Holder, and bindItemData casts each item to Awards and hands
 * it to Holder.bind, which writes the name and count and loads the icon.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.Awards;

import com.bumptech.glide.request.RequestOptions;

public class LiveBoxGiftAdapter extends BaseRVAdapter {

    @Override
    public final void bindItemData(RecyclerView.ViewHolder rvHolder, Object item, int position) {
        // The base adapter passes untyped holders and items, so this relies on each holder coming
        // from doCreateViewHolder and each item being Awards; anything else throws
        // ClassCastException.
        var holder = (Holder) rvHolder;
        var data = (Awards) item;
        holder.bind(data);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        var view = a_2.inflate(parent, R.layout.item_live_box_gift, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        /**
         * Taken from the item view when the holder is built and used as the Glide context for
         * every bind.
         */
        public final Context context;

        public final ImageView giftIcon;

        public final TextView giftInfo;

        public Holder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            giftIcon = itemView.findViewById(R.id.giftIcon);
            giftInfo = itemView.findViewById(R.id.giftInfo);
        }

        public void bind(Awards data) {
            // A null item returns before any view is touched.
            if (data == null) return;
            // For example, name "Rose" and count 3 give the text "Rose x 3".
            var info = data.getGiftName() + " x " + data.getGiftCount();
            giftInfo.setText(info);
            // Any exception while starting the Glide load is swallowed, so the gift text stays set
            // even when the icon cannot be requested; ic_gift shows until the image arrives.
            try {
                Glide.with(context)
                        .load(data.getGiftIco())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_gift)
                                .fitCenter().dontAnimate())
                        .into(giftIcon);
            } catch (Exception e) {

            }
        }
    }
}
