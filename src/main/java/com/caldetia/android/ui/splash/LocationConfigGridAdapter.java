/*
 * Fills rows of a location config list from AllocateConfigOption items, each row showing the
 * option's content text. BaseRVAdapter calls doCreateViewHolder to inflate a row and bindItemData
 * to fill it. The adapter hands its own Context to every Holder, and the Holder later loads fonts
 * from it. Options whose isTabSelect is true get the selected state, purple color and medium font.
 * All others are reset to gray and the regular font.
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

public class LocationConfigGridAdapter extends BaseRVAdapter {
    public final Context context;

    /**
     * Holder looks up the title TextView once per inflated row, so binding does not repeat
     * findViewById.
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

    public LocationConfigGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder itemHolder = (Holder) holder;
        AllocateConfigOption option = (AllocateConfigOption) item;
        // A null item is skipped, and the row keeps whatever text and style it already had.
        if (option != null) {
            String content = option.getContent();
            TextView textView = itemHolder.textView;
            textView.setText(content);
            boolean tabSelect = option.isTabSelect();
            Context holderContext = itemHolder.context;
            // Both branches set selection, color and font together. Rows are recycled, so a row
            // last bound as selected must be fully reset when it shows an unselected option.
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_config_gride_adapter, parent, false), this.context);
    }
}
