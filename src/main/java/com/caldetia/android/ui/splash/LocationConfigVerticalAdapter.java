/*
 * Fills rows of a vertically named location config list from AllocateConfigOption items, putting
 * each option's content into the row's title text. BaseRVAdapter drives it, creating rows through
 * doCreateViewHolder and filling them through bindItemData. Each Holder keeps the adapter's
 * Context for font loading. isTabSelect chooses between the selected look (purple, medium font,
 * selected state) and the plain look (gray, regular font, not selected).
 */
package com.caldetia.android.ui.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.AllocateConfigOption;
import com.caldetia.android.ui.utils.ResourceUtil;

public class LocationConfigVerticalAdapter extends BaseRVAdapter {
    public final Context context;

    /**
     * The title TextView is found once when the row is inflated and reused on every bind.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public final Context context;
        public final TextView textView;

        public Holder(View view, Context context) {
            super(view);
            this.context = context;
            this.textView = (TextView) view.findViewById(R.id.title_text);
        }
    }

    public LocationConfigVerticalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder itemHolder = (Holder) holder;
        AllocateConfigOption option = (AllocateConfigOption) item;
        // Null items are not bound, so such a row shows its previous content and styling
        // unchanged.
        if (option != null) {
            String content = option.getContent();
            TextView textView = itemHolder.textView;
            textView.setText(content);
            boolean tabSelect = option.isTabSelect();
            Context holderContext = itemHolder.context;
            // Each branch sets all three of selection, color and typeface. Because recycled rows
            // reuse views, leaving one out would carry the previous option's style over.
            if (tabSelect) {
                textView.setSelected(true);
                textView.setTextColor(ResourceUtil.getColor(R.color.purple_selected));
                textView.setTypeface(ResourcesCompat.getFont(holderContext, R.font.archivo_medium));
            } else {
                textView.setSelected(false);
                textView.setTextColor(ResourceUtil.getColor(R.color.text_gray_999999));
                textView.setTypeface(ResourcesCompat.getFont(holderContext, R.font.archivo_regular));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_config_vertical_adapter, parent, false), this.context);
    }
}
