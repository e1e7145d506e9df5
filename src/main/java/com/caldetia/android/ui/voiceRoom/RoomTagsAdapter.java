/*
 * Shows room tag types in a list. Each row has an icon loaded from a URL, a label and a check
 * mark. SelectRoomTypeActivity sets the select flags on the items and refreshes the adapter. The
 * Holder caches its views so that bindItemData only fills them in.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;
import android.support.v4.media.LayoutInflaterHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.RoomTagTypes;

public class RoomTagsAdapter extends BaseRVAdapter {

    /**
     * Passed to every Holder, which gives it to Glide to load the icons.
     */
    public final Context context;
    public RoomTagsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object data, int position) {
        Holder h = (Holder) holder;
        RoomTagTypes item = (RoomTagTypes) data;
        // Glide loads from the tag's URL straight into the holder's icon view.
        Glide.with(h.context).load(item.getTagTypeUrl()).into(h.icon);
        String label;
        // Uses the display text when it is present; otherwise, for null or empty text, falls back
        // to the raw tag type.
        if (TextUtils.isEmpty(item.getTagTypeShow())){
            label = item.getTagType();
        }else {
            label = item.getTagTypeShow();
        }
        h.label.setText(label);

        boolean select = item.isSelect();
        if (select) {
            h.checkMark.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so unselected rows take no space for the check mark.
            h.checkMark.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates the row using the parent's layout params without attaching it;
        // RecyclerView attaches it later.
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_room_tag_types, parent, false);
        return new Holder(view, context);
    }

    /**
     * Looks up icon, label and checkMark once per created view, so rebinding avoids repeated view
     * lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public final Context context;

        public final ImageView icon;
        public final TextView label, checkMark;
        public Holder(View itemView, Context context) {
            super(itemView);
            this.context = context;

            icon = itemView.findViewById(R.id.icon);
            label = itemView.findViewById(R.id.label);
            checkMark = itemView.findViewById(R.id.checkMark);
        }
    }
}
