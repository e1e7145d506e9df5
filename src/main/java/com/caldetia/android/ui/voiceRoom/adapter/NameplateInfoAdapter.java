/*
 * Binds Nameplate items into cells that show an avatar frame, a ranking badge, or neither,
 * depending on the nameplate's fields. Holder.bind checks three cases in order. A nameplate with a
 * local resource id is shown as a drawable frame sized from the nameplate. One with no top rank
 * gets a default VIP frame or a frame loaded from its URL. One with a top rank hides the frame and
 * fills the rank container with an icon, a background and a text colour chosen by its id and rank.
 * Each completed path sets the visibility of both the frame and the container, because holders are
 * reused.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.Nameplate;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.vipLevel.VipLevelHelper;

import kotlin.Lazy;

public class NameplateInfoAdapter extends BaseRVAdapter {
    public class Holder extends RecyclerView.ViewHolder {

        public final AvatarBorderView avatarBorder;
        public final RelativeLayout container;
        public final TextView rankText;
        public final ImageView rankIcon;


        public Holder(View view) {
            super(view);
            view.getContext();
            avatarBorder = view.findViewById(R.id.mine_profile_frame_view);
            container = view.findViewById(R.id.container);
            rankText = view.findViewById(R.id.tv_ranking);
            rankIcon = view.findViewById(R.id.rankIcon);
        }

        /**
         * A null nameplate returns before any view is touched; an exception thrown partway through
         * is swallowed and leaves whichever views were already changed.
         */
        void bind(Nameplate nameplate) {
            if (nameplate == null) {
                return;
            }
            try {
                // Nameplate backed by a local drawable
                if (nameplate.getResId() != null) {
                    // The frame takes the nameplate's own width and height here, and the layout
                    // params object is edited in place.
                    ViewGroup.LayoutParams layoutParams = avatarBorder.getLayoutParams();
                    layoutParams.height = nameplate.getHeight();
                    layoutParams.width = nameplate.getWidth();
                    avatarBorder.setVisibility(View.VISIBLE);
                    avatarBorder.setImageResource(nameplate.getResId());
                    // The rank container is hidden so a recycled holder shows no old badge.
                    container.setVisibility(View.GONE);
                    return;
                }
                // topRank stays a boxed Integer until after the null check, because unboxing null
                // would throw.
                Integer topRank = nameplate.getTopRank();
                // Without a rank, show a VIP frame or a remote frame instead of the rank badge
                if (topRank == null) {
                    if (nameplate.getVipLevel() != null) {
                        // The helper local is never used; only the static setDefaultVipAvatarFrame
                        // call has an effect (the lazy instance delegate is private to VipLevelHelper).
                        VipLevelHelper helper = VipLevelHelper.Companion.getInstance();
                        Integer vipLevel = nameplate.getVipLevel();
                        // Only the VIP level is read on this path; the nameplate's URL and width
                        // are ignored.
                        VipLevelHelper.Companion.setDefaultVipAvatarFrame(vipLevel, avatarBorder);
                    } else {
                        avatarBorder.setAvatarFrameUrl(nameplate.getUrl());
                        // Only the width is updated, and the height keeps whatever these params
                        // last held. On a recycled holder that can be a height set by the
                        // resource-id path.
                        ViewGroup.LayoutParams layoutParams = avatarBorder.getLayoutParams();
                        layoutParams.width = nameplate.getNameplateWidth();
                        avatarBorder.setLayoutParams(layoutParams);
                    }
                    avatarBorder.setVisibility(View.VISIBLE);
                    container.setVisibility(View.GONE);
                    return;
                }
                // From here the frame is hidden and the badge is styled by two keys. The id
                // ("-11", "-12" or anything else) picks one of three resource sets, and the rank
                // picks the icon, background and text colour inside that set.
                avatarBorder.setVisibility(View.GONE);
                String id = nameplate.getId();
                int rank = topRank;
                if ("-11".equals(id)) {
                    // Rank 1 takes the first style, 2 the second, and any other value, 0 and
                    // negatives included, the third; e.g. rank 5 with id "-11" uses icon_6,
                    // container_6 and white text.
                    if (rank == 1) {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon_4);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container_4);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.rank_text_gold));
                    } else if (rank == 2) {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon_5);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container_5);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.white));
                    } else {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon_6);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container_6);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.white));
                    }
                } else if ("-12".equals(id)) {
                    if (rank == 1) {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.rank_text_gold));
                    } else if (rank == 2) {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon_2);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container_2);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.white));
                    } else {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon_3);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container_3);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.white));
                    }
                } else {
                    // Any other id, null included, uses this set; its rank 1 text colour is
                    // bronze, where the other two sets use gold.
                    if (rank == 1) {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon_7);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container_7);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.rank_text_bronze));
                    } else if (rank == 2) {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon_8);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container_8);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.white));
                    } else {
                        rankIcon.setImageResource(R.drawable.ic_nameplate_info_adapter_rank_icon_9);
                        container.setBackgroundResource(R.drawable.bg_nameplate_info_adapter_container_9);
                        rankText.setTextColor(ResourceUtil.getColor(R.color.white));
                    }
                }
                // The badge text formats nameplate_top_rank with the boxed rank, and the container
                // is shown only after its icon, background and colour are set.
                rankText.setText(ResourceUtil.getString(R.string.nameplate_top_rank, topRank));
                container.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // Binding errors are ignored.
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameplateInfoAdapter.Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.layout_voice_room_nameplate_info_item, parent, false));
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder viewHolder = (Holder) holder;
        viewHolder.bind((Nameplate) item);
    }
}
