/*
 * Shows one backpack gift per RecyclerView row. The overridden bindItemData hands each item, cast
 * to PackageGiftDataBean, to the row's Holder. The Holder copies the wrapped Gift's image, name,
 * count, expiry text and price into views it looked up once in its constructor.
 */
package com.caldetia.android.ui.userCenter.backpack;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.Gift;
import com.caldetia.android.data.model.PackageGiftDataBean;
import com.caldetia.android.ui.utils.CommonUtils;

public class PackageGiftAdapter extends BaseRVAdapter {

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, final Object item, int position) {
        // The casts expect the list to hold only PackageGiftDataBean items and holders made by
        // doCreateViewHolder; any other type throws ClassCastException here, outside the holder's
        // try block.
        Holder h = (Holder)holder;
        h.bindItemData((PackageGiftDataBean) item);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_package_gift, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final Context context;
        public final ImageView giftIcon;
        public final TextView giftNameText;
        public final TextView invalidTimeText;
        public final TextView countText;
        public final TextView priceText;

        /**
         * Each view reference is resolved once, when the row is created, so binding a recycled row
         * only sets text and images.
         */
        public Holder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            giftIcon = itemView.findViewById(R.id.image_avatar);
            giftNameText = itemView.findViewById(R.id.text_real_name);
            invalidTimeText = itemView.findViewById(R.id.text_date);
            countText = itemView.findViewById(R.id.text_count_and_price);
            priceText = itemView.findViewById(R.id.text_price_gift);
        }

        void bindItemData(PackageGiftDataBean data) {
            // A null item or a null wrapped Gift leaves the row untouched.
            if (data == null) {
                return;
            }
            // Any exception thrown while filling views is swallowed. Fields set before it keep
            // their new values, and the rest keep whatever the row showed last.
            try {
                Gift gift = data.getData();
                if (gift != null) {
                    //礼物图标
                    Glide.with(context)
                            .load(gift.getGiftImg())
                            .into(giftIcon);

                    //礼物名称
                    String giftName = gift.getGiftName();
                    giftNameText.setText(giftName);
                    //礼物数量
                    int count = gift.getGiftCount();
                    // The count is passed through CommonUtils.transformTimes and prefixed with
                    // "x".
                    countText.setText("x" + CommonUtils.transformTimes(count));
                    //礼物有效时间
                    String invalidTime = gift.getInvalidTimeShow();
                    invalidTimeText.setText(invalidTime);
                    //礼物价格
                    int total = gift.getPrice();
                    // Concatenating with an empty string turns the int price into text, e.g. 250
                    // becomes "250"; setText(int) would instead be read as a string resource id.
                    priceText.setText(total + "");
                }


            }catch (Exception ignored) {

            }
        }
    }
}
