/*
 * Shows Country entries, each with a group heading, flag, name and dialing code, and reports taps
 * to one OnItemClickListener. BaseRVAdapter calls doCreateViewHolder to inflate a row and
 * bindItemData to fill it. Each holder keeps the listener it was given when created. That listener
 * decides which rows are drawn as selected and receives the tapped country with its position.
 */
package com.caldetia.android.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.Country;

import tracking.ClickTracker;

public class SelectCountryAdapter extends BaseRVAdapter<Country, SelectCountryAdapter.SelectCountryAdapterHolder> {
    /**
     * Handed to each holder at creation, so it should be set before rows are created; existing
     * holders keep the reference they already have.
     */
    public OnItemClickListener mListener;

    public static class SelectCountryAdapterHolder extends RecyclerView.ViewHolder {
        TextView mCountryCodeView;
        LinearLayout mCountryItem;
        TextView mCountryNameView;
        ImageView mFlagView;
        TextView mGroupView;
        private OnItemClickListener mListener;

        public SelectCountryAdapterHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            this.mListener = onItemClickListener;
            this.mGroupView = (TextView) view.findViewById(R.id.item_recycler_select_country_adapter_group);
            this.mFlagView = (ImageView) view.findViewById(R.id.item_recycler_select_country_adapter_flag);
            this.mCountryNameView = (TextView) view.findViewById(R.id.item_recycler_select_country_adapter_name);
            this.mCountryCodeView = (TextView) view.findViewById(R.id.item_recycler_select_country_adapter_code);
            this.mCountryItem = (LinearLayout) view.findViewById(R.id.item_recycler_select_country_adapter_item);
        }

        /**
         * Untyped entry point that casts its argument to Country; any other type throws
         * ClassCastException.
         */
        public void bindView(Object obj, int position) {
            bindView((Country) obj, position);
        }

        public void bindView(final Country country, final int position) {
            if (country == null) {
                return;
            }
            OnItemClickListener onItemClickListener = this.mListener;
            if (onItemClickListener != null) {
                // The selected state is asked of the listener on every bind, so a recycled row
                // does not keep the previous country's state.
                this.mCountryItem.setSelected(onItemClickListener.isSelectCountry(country));
            }
            Context context = this.itemView.getContext();
            // Only the first country of a group shows the heading with its initial; other rows
            // hide it with GONE so it takes no space.
            if (country.isFirst()) {
                this.mGroupView.setText(country.getInitial());
                this.mGroupView.setVisibility(View.VISIBLE);
            } else {
                this.mGroupView.setVisibility(View.GONE);
            }
            // The flag drawable is looked up by the name from getIcon within the app's own
            // package; an unknown name gives 0, which clears the background.
            this.mFlagView.setBackgroundResource(context.getResources().getIdentifier(country.getIcon(), "drawable", "com.caldetia.android"));
            this.mCountryNameView.setText(country.getLabel());
            // For example, code 44 is shown as (+44).
            this.mCountryCodeView.setText("(+" + country.getCode() + ")");
            this.mCountryItem.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    ClickTracker.track(view);
                    if (SelectCountryAdapterHolder.this.mListener != null) {
                        // The row is marked selected at once, and the listener gets the position
                        // captured at this bind.
                        SelectCountryAdapterHolder.this.mCountryItem.setSelected(true);
                        SelectCountryAdapterHolder.this.mListener.onItemClicked(country, position);
                    }
                }
            });
            this.itemView.setContentDescription(country.getInitial());
            // Tag 1 marks a group's first row and 2 marks any other; the content description
            // carries the group initial.
            this.itemView.setTag(Integer.valueOf(country.isFirst() ? 1 : 2));
        }
    }

    public interface OnItemClickListener {
        boolean isSelectCountry(Country country);

        void onItemClicked(Country country, int position);
    }

    @Override // com.caldetia.android.base.BaseRVAdapter
    public void bindItemData(SelectCountryAdapterHolder selectCountryAdapterHolder, Country country, int position) {
        selectCountryAdapterHolder.bindView(country, position);
    }

    @Override // com.caldetia.android.base.BaseRVAdapter
    public SelectCountryAdapterHolder doCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SelectCountryAdapterHolder(a_2.inflate(viewGroup, R.layout.item_recycler_select_country_adapter, viewGroup, false), this.mListener);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }
}
