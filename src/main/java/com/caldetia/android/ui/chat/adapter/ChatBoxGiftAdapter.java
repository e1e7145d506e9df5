/*
 * Shows gift awards as list rows, each with a name-and-count label and an icon that Glide loads
 * from the award's icon value. doCreateViewHolder inflates item_room_gift into a Holder that looks
 * up its views once. bindItemData casts each item to Awards and hands it to that Holder.
 */
package com.caldetia.android.ui.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.Awards;

public class ChatBoxGiftAdapter extends BaseRVAdapter {

    @Override
    public void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        ((Holder) holder).bindData((Awards) item);
    }

    @Override
    public RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent,R.layout.item_room_gift,parent,false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final ImageView giftIcon;
        public final TextView giftText;
        public final Context context;

        public Holder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            giftIcon = itemView.findViewById(R.id.gift_icon);
            giftText = itemView.findViewById(R.id.gift_text);
        }

        public void bindData(Awards item) {
            // A null item changes nothing, so a recycled row keeps whatever it last showed.
            if (item != null) {
                // For a gift named Rose with a count of 3, the label reads "Rose x3".
                String str = item.getGiftName()+" x"+item.getGiftCount();
                giftText.setText(str);
                // Exceptions thrown while starting the load are caught and dropped, so binding
                // still completes with the label already set.
                try {
                    Glide.with(context).load(
                            item.getGiftIco()).apply(new RequestOptions().placeholder(R.drawable.iv_img_default).fitCenter().dontAnimate()).into(giftIcon);
                }catch (Exception e){
                }
            }
        }
    }
}
