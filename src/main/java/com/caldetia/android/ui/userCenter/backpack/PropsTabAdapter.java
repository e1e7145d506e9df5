/*
 * Draws the backpack's category tabs in a RecyclerView. Each PackageTag is handed to its row's
 * Holder, which shows the effect type name and styles the row from the tag's selection flag.
 * Selected rows get dark text, the medium font and a visible indicator; the others get gray text,
 * the regular font and a hidden indicator.
 */
package com.caldetia.android.ui.userCenter.backpack;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.PackageTag;
import com.caldetia.android.ui.utils.ResourceUtil;

public class PropsTabAdapter extends BaseRVAdapter {

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder h = (Holder)holder;
        // Items must be PackageTag; any other type throws ClassCastException.
        h.bindItemData((PackageTag) item);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_props_tab, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final Context context;
        public final TextView tabNameText;
        public final View selectedIndicator;

        public Holder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            tabNameText = itemView.findViewById(R.id.text_tab_name);
            selectedIndicator = itemView.findViewById(R.id.label_selected);
        }

        /**
         * A null tag leaves the row's previous text and styling in place.
         */
        void bindItemData(PackageTag tag) {
            if (tag != null) {
                //类型名称
                String effectTypeName = tag.getEffectTypeName();
                tabNameText.setText(effectTypeName);
                // Both branches set color, typeface and indicator together, so a recycled row
                // never carries the previous tag's selection look.
                if (tag.isItemSelect()) {
                    tabNameText.setTextColor(ResourceUtil.getColor(R.color.text_dark));
                    // ResourcesCompat.getFont resolves the font resource through the holder's
                    // context each time a row is bound.
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.archivo_medium);
                    tabNameText.setTypeface(typeface);
                    selectedIndicator.setVisibility(View.VISIBLE);
                } else {
                    tabNameText.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666));
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.archivo_regular);
                    tabNameText.setTypeface(typeface);
                    selectedIndicator.setVisibility(View.GONE);
                }
            }
        }
    }
}
