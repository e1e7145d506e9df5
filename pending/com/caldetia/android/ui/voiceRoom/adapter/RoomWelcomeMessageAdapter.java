/*
 * Fills the rows of a room welcome list from RoomWelcomeMessage items. Each row shows either
 * formatted text or a nameplate image, never both. BaseRVAdapter inflates rows through
 * doCreateViewHolder and passes each item to bindItemData, which hands it to the Holder. The
 * Holder takes the text or image path by whether the message has a URL. On the text path it picks
 * one of three string resources by the message's newbie and first-in-room flags.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.core.app.k_2;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.RoomWelcomeMessage;
import com.caldetia.android.ui.utils.ResourceUtil;

// 房间欢迎语列表
public class RoomWelcomeMessageAdapter extends BaseRVAdapter {

    /**
     * Items must be RoomWelcomeMessage. The holder cast holds because doCreateViewHolder only
     * builds Holder.
     */
    @Override
    public void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder h = (Holder) holder;
        h.bindData((RoomWelcomeMessage) item);

    }

    @Override
    public RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(a_2.inflate(parent, R.layout.item_voice_room_top, parent, false));
    }


    public class Holder extends RecyclerView.ViewHolder {
        public final Context context;
        public final ImageView imageView;
        public final TextView textView;

        public Holder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.tv_content);
        }

        /**
         * A null message returns early and leaves the row as it was. Any exception during binding
         * is caught and dropped, so whatever had not yet been set keeps its old value.
         */
        private void bindData(RoomWelcomeMessage messages) {
            if (messages == null) {
                return;
            }
            try {
                // The message text is wrapped in a font tag and passed as the format argument of a
                // string resource. For the text Hi, the argument is <font
                // color='#E0E0E0'>Hi</font>.
                String name = "<font color='#E0E0E0'>" + messages.getText() + "</font>";

                String messageUrl = messages.getUrl();
                //如果url为空，则直接显示text
                if (TextUtils.isEmpty(messageUrl)) {
                    //没有链接
                    if (messages.isNewbie()) {
                        // From Android N up, the formatted string goes through k_2.d. Below N,
                        // Html.fromHtml parses it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && textView != null) {
                            textView.setText(k_2.d(ResourceUtil.getString(R.string.tip_group_top_, name)));
                        } else if (textView != null) {
                            textView.setText(Html.fromHtml(ResourceUtil.getString(R.string.tip_group_top_, name)));
                        }
                    } else if (messages.isFirstInRoom()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && textView != null) {
                            textView.setText(k_2.d(ResourceUtil.getString(R.string.room_tip_newbie, name)));
                        } else if (textView != null) {
                            textView.setText(Html.fromHtml(ResourceUtil.getString(R.string.room_tip_newbie, name)));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && textView != null) {
                            textView.setText(k_2.d(ResourceUtil.getString(R.string.room_tip_welcome, name)));
                        } else if (textView != null) {
                            textView.setText(Html.fromHtml(ResourceUtil.getString(R.string.room_tip_welcome, name)));
                        }
                    }
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                } else {

                    // The bitmap load is handed to NameplateLoadListener, which is given this
                    // holder, and to NameplateTarget. Glide runs the request asynchronously, so
                    // the width and visibility below are set before the image arrives.
                    RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(messageUrl).listener(new NameplateLoadListener(this));
                    builder.into(new NameplateTarget());

                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // The image view's width comes from the message's nameplate width. It is
                    // written back through setLayoutParams so the view lays out again.
                    layoutParams.width = messages.getNameplateWidth();
                    imageView.setLayoutParams(layoutParams);

                    textView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }

            } catch (Exception ignore) {
            }

        }
    }
}
