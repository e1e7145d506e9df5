/*
 * Lists backpack effect items, one per RecyclerView row. Each row holds two alternative layouts: a
 * normal one, and one for effect type "nameplate" whose image width follows the nameplate's
 * proportions. Holder.bindItemData picks the layout, marks selection through the avatar
 * background, and fills both layouts from the item's PackageData, so only visibility decides which
 * copy the user sees. A status of "on" shows the in-use indicator.
 */
package com.caldetia.android.ui.userCenter.backpack;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.PackageData;
import com.caldetia.android.data.model.PackageDataBean;
import com.caldetia.android.data.model.PackageDisplayNameplate;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public class PropsTagAdapter extends BaseRVAdapter {

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int pos) {
        Holder h = (Holder)holder;
        h.bindItemData((PackageDataBean) item);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_props_tag, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final RelativeLayout avatarLayout;
        public final AvatarBorderView avatarFrame;
        public final TextView effectNameText;
        public final TextView invalidTimeText;
        public final TextView statusIndicator;

        public final RelativeLayout normalLayout;
        public final RelativeLayout nameplateLayout;
        public final AvatarBorderView nameplateAvatar;
        public final TextView nameplateNameText;
        public final TextView nameplateTimeText;

        public Holder(View itemView) {
            super(itemView);
            itemView.getContext();
            avatarLayout = itemView.findViewById(R.id.layout_avatar);
            avatarFrame = itemView.findViewById(R.id.image_avatar);
            effectNameText = itemView.findViewById(R.id.text_real_name);
            invalidTimeText = itemView.findViewById(R.id.text_date);
            statusIndicator = itemView.findViewById(R.id.indicator_status);
            normalLayout = itemView.findViewById(R.id.layout_normal);
            nameplateLayout = itemView.findViewById(R.id.layout_nameplate);
            nameplateAvatar = itemView.findViewById(R.id.image_avatar_nameplate);
            nameplateNameText = itemView.findViewById(R.id.text_nickname_nameplate);
            nameplateTimeText = itemView.findViewById(R.id.tv_nameplate_time_view);
        }

        void bindItemData(PackageDataBean item) {
            if (item == null) {
                return;
            }

            try {
                // Only the exact string "nameplate" selects the nameplate layout; null or any
                // other type, including different casing, shows the normal layout.
                boolean nameplate = "nameplate".equals(item.getEffectType());
                if (nameplate) {
                    normalLayout.setVisibility(View.GONE);
                    nameplateLayout.setVisibility(View.VISIBLE);

                    // For nameplate items the display data must be a PackageDisplayNameplate. Any
                    // other type throws ClassCastException, which the catch below logs, leaving
                    // the rest of the row unbound.
                    PackageDisplayNameplate nameplate1 = (PackageDisplayNameplate) item.getDisplayData();
                    if (nameplate1 != null) {
                        // keep the nameplate's aspect ratio at a fixed height of 14dp
                        ViewGroup.LayoutParams params = nameplateAvatar.getLayoutParams();
                        // Multiplying by 1.0f forces float division so the ratio keeps its
                        // fraction: a 60×20 image gives 3.0, and if dip2px(14) yields 28 pixels
                        // the width becomes 84. A height of 0 makes the ratio Infinity (NaN when
                        // the width is also 0), which the int cast turns into Integer.MAX_VALUE
                        // (or 0) rather than throwing.
                        float scale = (nameplate1.getWidth() * 1.0f) / nameplate1.getHeight();
                        params.width = (int) (scale * DimenUtils.INSTANCE.dip2px(14.0f));
                    }
                } else {
                    normalLayout.setVisibility(View.VISIBLE);
                    nameplateLayout.setVisibility(View.GONE);
                }

                if (item.isItemSelect()) {
                    avatarLayout.setBackgroundResource(R.drawable.bg_props_tag_adapter_avatar_layout_2);
                } else {
                    avatarLayout.setBackgroundResource(R.drawable.bg_props_tag_adapter_avatar_layout);
                    // Only the unselected branch hides the indicator here. Whenever PackageData is
                    // present, the status check below sets its visibility again, so that check
                    // decides for both selected and unselected rows.
                    statusIndicator.setVisibility(View.GONE);
                }

                PackageData data = item.getData();
                // A null PackageData leaves both layouts' texts and images from the previous bind.
                if (data != null) {
                    //标签名字
                    effectNameText.setText(data.getEffectName());
                    //有效时间
                    invalidTimeText.setText(data.getInvalidTimeShow());
                    //图片
                    String pic = data.getPic();
                    // The picture URL is read once and used for both the normal frame and, further
                    // down, the nameplate image; name and expiry text are likewise written to both
                    // layouts.
                    avatarFrame.setAvatarFrameUrl(pic);
                    //在用状态
                    statusIndicator.setVisibility("on".equals(data.getStatus()) ? View.VISIBLE : View.GONE);

                    //铭牌名字
                    nameplateNameText.setText(data.getEffectName());
                    //铭牌有效时间
                    nameplateTimeText.setText(data.getInvalidTimeShow());
                    //铭牌图片
                    nameplateAvatar.setAvatarFrameUrl(pic);
                }
            }catch (Exception e) {
                // Any exception during binding is logged at info level with the exception text and
                // otherwise ignored, so views set before it keep their new values.
                Log.i("PropsTagFragment", "33  Exception : " + e);
            }
        }


    }
}
