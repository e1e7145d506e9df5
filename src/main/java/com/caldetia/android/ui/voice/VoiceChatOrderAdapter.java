/*
 * Binds Order items into RecyclerView rows that show the skill name, creation time, service count
 * and skill image. doCreateViewHolder inflates the row layout into a Holder that caches its four
 * views, and bindItemData fills them. The adapter's own context goes into every holder and is used
 * for image loading.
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
import com.caldetia.android.data.model.Order;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.TimeUtil;

public class VoiceChatOrderAdapter extends BaseRVAdapter {
    public final Context context;

    public VoiceChatOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object o, int itemViewType) {
        Holder holder2 = (Holder) holder;
        Order item = (Order) o;
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (item != null) {
            holder2.nameText.setText(item.getSkillName());
            // The time line is the prefix string followed directly by the formatted create time,
            // with no separator added here.
            holder2.timeText.setText(ResourceUtil.getString(R.string.order_time_prefix) + TimeUtil.getSimpleDateFormat(item.getCreateTime()));
            // The count text gets a leading space, so a service number text of 3 shows as " x 3".
            holder2.countText.setText(" x " + item.getServiceNumberText());
            try {
                // Any exception while starting the image load is swallowed, so the text set above
                // still stands and binding continues.
                Glide.with(holder2.context).load(item.getSkillImageUrl()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv).fitCenter().dontAnimate()).into(holder2.iconView);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_voice_chat_order_adapter, parent, false), this.context);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final Context context;
        public final ImageView iconView;
        public final TextView nameText;
        public final TextView timeText;
        public final TextView countText;

        public Holder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.iconView = (ImageView) itemView.findViewById(R.id.iconView);
            this.nameText = (TextView) itemView.findViewById(R.id.tv_name);
            this.timeText = (TextView) itemView.findViewById(R.id.text_time);
            this.countText = (TextView) itemView.findViewById(R.id.text_count);
        }
    }
}
