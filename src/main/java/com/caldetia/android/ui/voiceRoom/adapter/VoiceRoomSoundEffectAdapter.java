/*
 * Renders sound-effect choices as icon-and-title cells whose look follows each item's selected
 * flag. bindItemData casts the item to VoiceRoomSoundEffect, and Holder.bind sets the icon
 * resource and the title, then applies the selected or unselected style. The selection is read
 * only from the item objects during bind, so a cell changes style only when it is bound again
 * after that flag changes.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomSoundEffect;
import com.caldetia.android.ui.utils.ResourceUtil;

public class VoiceRoomSoundEffectAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {

        public final Context context;
        public final ImageView icon;
        public final TextView title;
        public final LinearLayout container;

        public Holder(View view) {
            super(view);
            context = view.getContext();
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            container = view.findViewById(R.id.ll_container);
        }

        void bind(VoiceRoomSoundEffect effect) {
            int iconRes = effect.getEffectsIcon();
            icon.setImageResource(iconRes);
            title.setText(effect.getTitle());
            // Both branches set selection, colour and typeface, so a recycled holder never carries
            // the previous item's style; setSelected on the container also marks its child views
            // selected.
            if (effect.isItemSelected()) {
                container.setSelected(true);
                title.setTextColor(ResourceUtil.getColor(R.color.text_green));
                // ResourcesCompat.getFont resolves the font resource on each bind: archivo_medium
                // for the selected title, archivo_regular otherwise.
                title.setTypeface(ResourcesCompat.getFont(context, R.font.archivo_medium));
            } else {
                container.setSelected(false);
                title.setTextColor(ResourceUtil.getColor(R.color.text_unselected_gray));
                title.setTypeface(ResourcesCompat.getFont(context, R.font.archivo_regular));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new VoiceRoomSoundEffectAdapter.Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.layout_voice_room_sound_effect_item, parent, false));
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder viewHolder = (Holder) holder;
        viewHolder.bind((VoiceRoomSoundEffect) item);
    }

}
