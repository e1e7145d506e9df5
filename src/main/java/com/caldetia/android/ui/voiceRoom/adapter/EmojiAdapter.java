/*
 * Binds LitaEmoji items into the image cells of a RecyclerView through the BaseRVAdapter hooks:
 * doCreateViewHolder wraps each new item view in a Holder, and bindItemData casts the item and
 * passes it to Holder.bind. Built-in emojis get a bundled drawable picked by id and are shown at
 * full opacity. All others load their meme icon through Glide and are dimmed when locked.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.LitaEmoji;

public class EmojiAdapter extends BaseRVAdapter {

    /**
     * Looks up the context and the iv_emoji view once per item view, so each later bind reuses
     * them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public final Context context;
        public final ImageView image;

        public Holder(View view) {
            super(view);
            context = view.getContext();
            image = view.findViewById(R.id.iv_emoji);
        }

        /**
         * A null emoji returns before anything is set, so a recycled cell keeps the image and
         * alpha it last showed.
         */
        void bind(LitaEmoji emoji) {
            if (emoji == null) {
                return;
            }
            try {
                // Built-in emojis (meme type "-1") use local drawables chosen by id.
                if (TextUtils.equals(emoji.getMemeType(), "-1")) {
                    String id = emoji.getId();
                    image.setAlpha(1.0F);
                    // Ids "-1" to "-7" each map to one drawable; any other id, null included,
                    // matches no branch and leaves the previous image in place.
                    if (TextUtils.equals(id, "-1")) {
                        image.setImageResource(R.drawable.ic_emoji_adapter_image_7);
                    } else if (TextUtils.equals(id, "-2")) {
                        image.setImageResource(R.drawable.ic_emoji_adapter_image_2);
                    } else if (TextUtils.equals(id, "-3")) {
                        image.setImageResource(R.drawable.ic_emoji_adapter_image_6);
                    } else if (TextUtils.equals(id, "-4")) {
                        image.setImageResource(R.drawable.ic_emoji_adapter_image);
                    } else if (TextUtils.equals(id, "-5")) {
                        image.setImageResource(R.drawable.ic_emoji_adapter_image_5);
                    } else if (TextUtils.equals(id, "-6")) {
                        image.setImageResource(R.drawable.ic_emoji_adapter_image_3);
                    } else if (TextUtils.equals(id, "-7")) {
                        image.setImageResource(R.drawable.ic_emoji_adapter_image_4);
                    }
                } else {
                    // Alpha is set on both branches, so a recycled holder does not keep the last
                    // remote emoji's alpha when it next binds a built-in one.
                    Glide.with(context).load(emoji.getMemeIcon()).into(image);
                    // Locked remote emojis draw at alpha 0.5, unlocked ones at 1.0.
                    image.setAlpha(emoji.isLock() ? 0.5F : 1.0F);
                }
            } catch (Exception e) {
                // Binding errors are ignored.
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiAdapter.Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.layout_emoji_item, parent, false));
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item is cast to LitaEmoji here, outside the holder's try block, so an item of
        // another type throws ClassCastException from this method.
        Holder viewHolder = (Holder) holder;
        viewHolder.bind((LitaEmoji) item);
    }

}
