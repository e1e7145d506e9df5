/*
 * Binds a list of VoiceRoomLabels into RecyclerView rows for the room list's tab strip, with one
 * TextView per label. BaseRVAdapter calls doCreateViewHolder to inflate a row and bindItemData to
 * fill it. The Holder then shows the label name and styles it by the label's selected flag.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.content.Context;
import androidx.appcompat.graphics.drawable.a_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomLabels;
import com.caldetia.android.ui.utils.ResourceUtil;

//房间列表上层标签的Adapter
public class RoomListTabLayoutAdapter extends BaseRVAdapter {
    /**
     * The holder cast holds because doCreateViewHolder only ever builds Holder. Items must be
     * VoiceRoomLabels, or the cast below throws ClassCastException.
     */
    @Override
    public void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder h = (Holder) holder;
        h.bindData((VoiceRoomLabels) item);
    }

    @Override
    public RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(a_2.inflate(parent, R.layout.tab_voice_room_list, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final Context context;

        //上半部分textView
        public final TextView textView;

        public Holder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            textView = itemView.findViewById(R.id.tv_top_);
        }

        /**
         * A null label returns early, so a recycled row keeps the text and style of whatever it
         * showed before.
         */
        private void bindData(VoiceRoomLabels labels) {
            if (labels == null) {
                return;
            }
            //textView赋值
            textView.setText(labels.getLabelName());

            //判断当前项是否被选中
            if (labels.isItemSelect()) {
                // Both branches set the selected state, the color and the typeface together, so a
                // recycled row never mixes the selected and unselected looks.
                textView.setSelected(true);
                textView.setTextColor(ResourceUtil.getColor(R.color.cn2));
                //设置是否加粗
                textView.setTypeface(ResourcesCompat.getFont(context, R.font.noto_sans_cjk_sc_bold));
            } else {
                textView.setSelected(false);
                textView.setTextColor(ResourceUtil.getColor(R.color.cn5));
                //设置是否加粗
                textView.setTypeface(ResourcesCompat.getFont(context, R.font.noto_sans_cjk_sc_regular));
            }
        }
    }
}
