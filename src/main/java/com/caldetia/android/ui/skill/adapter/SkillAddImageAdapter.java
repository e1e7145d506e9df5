/*
 * Shows example images for a skill level. Each item has a title, a description, a tag label and a
 * rounded image that Glide loads. bindItemData chooses the image source and the tag visibility
 * from the item's current-data flag, and it ignores any exception thrown while binding.
 */
package com.caldetia.android.ui.skill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.SkillLevelEgs;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

public class SkillAddImageAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {
        /**
         * The item view's Context, used as the scope of each Glide request.
         */
        public final Context context;
        public final TextView titleText;
        public final TextView descText;
        public final RoundedImageView imageView;
        public final TextView tagText;

        public Holder(View itemView) {
            super(itemView);

            context = itemView.getContext();
            titleText = itemView.findViewById(R.id.title_text);
            descText = itemView.findViewById(R.id.desc_text);
            imageView = itemView.findViewById(R.id.image_view);
            ImageView delView = itemView.findViewById(R.id.del_view);
            tagText = itemView.findViewById(R.id.tag_text);
            LinearLayout container = itemView.findViewById(R.id.container);
        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object itemData, int position) {
        Holder holder = (Holder) viewHolder;
        SkillLevelEgs skillLevelEgs = (SkillLevelEgs) itemData;
        try {
            holder.titleText.setText(skillLevelEgs.getTitleString());
            holder.descText.setText(skillLevelEgs.getDesString());

            // Current data loads getStorageUrl with the tag hidden, and other items load getUrl
            // with the tag shown. Visibility is set on both paths because holders are recycled.
            if (skillLevelEgs.isCurrentTrueData()) {
                holder.tagText.setVisibility(View.GONE);
                // dontAnimate turns off the transition when the image appears, and AUTOMATIC lets
                // Glide choose what to cache on disk based on the data source.
                Glide.with(holder.context).load(skillLevelEgs.getStorageUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate()).into(holder.imageView);
            } else {
                holder.tagText.setVisibility(View.VISIBLE);
                // Loading into the same ImageView replaces any earlier request for that view, so a
                // recycled row does not end up showing the previous item's image.
                Glide.with(holder.context).load(skillLevelEgs.getUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate()).into(holder.imageView);
            }
        } catch (Exception e) {
            // 忽略绑定异常
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(final ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.skill_add_image_adapter_item, parent, false));
    }

}
