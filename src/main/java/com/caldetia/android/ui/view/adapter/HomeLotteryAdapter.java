/*
 * Shows lottery entries as a RecyclerView list of PlayerClient records. The adapter's prize type
 * goes to each holder it creates, and bindItemData passes every item to the holder's bindView.
 * bindView loads the avatar and game tag images, the rating or no-order text, the nickname, a
 * struck-through converted price and a current price. Prize type "1" shows the skill price passed
 * through the discount helper at rate 0.99, and any other type shows "0".
 */
package com.caldetia.android.ui.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.PlayerClient;
import com.caldetia.android.ui.binding.ImageBindingHelper;
import com.caldetia.android.ui.binding.TextBindingHelper;
import com.caldetia.android.ui.discount.DiscountHelper;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeLotteryAdapter extends BaseRVAdapter<PlayerClient, HomeLotteryAdapter.HomeLotteryAdapterHolder> {

    /**
     * Set once at construction and copied into each holder that doCreateViewHolder makes, so every
     * row uses the same prize type.
     */
    private String mPrizeType;

    public HomeLotteryAdapter(String prizeType) {
        this.mPrizeType = prizeType;
    }

    @Override
    public void bindItemData(HomeLotteryAdapterHolder holder, PlayerClient data, int position) {
        holder.bindView(data, position);
    }

    @Override
    public HomeLotteryAdapterHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        View view = a_2.inflate(parent, R.layout.item_home_lottery_adapter, parent, false);
        return new HomeLotteryAdapterHolder(view, mPrizeType);
    }


    /**
     * Looks up the row's views once in its constructor, so bindView only sets content when a row
     * is recycled.
     */
    public static class HomeLotteryAdapterHolder extends RecyclerView.ViewHolder {

        RoundedImageView mRoundedImageView;
        TextView mEvaluateView;
        TextView mEvaluateCountView;
        ImageView mGameTagView;
        TextView mSkillNameView;
        TextView mSkillPriceView;
        TextView mSkillPriceNameView;


        private String mPrizeType;

        public HomeLotteryAdapterHolder(View itemView, String prizeType) {
            super(itemView);
            mPrizeType = prizeType;
            mRoundedImageView = itemView.findViewById(R.id.avatar);
            mEvaluateView = itemView.findViewById(R.id.evaluateText);
            mEvaluateCountView = itemView.findViewById(R.id.evaluateCount);
            mGameTagView = itemView.findViewById(R.id.game_tag_view);
            mSkillNameView = itemView.findViewById(R.id.skillName);
            mSkillPriceView = itemView.findViewById(R.id.skillPrice);
            mSkillPriceNameView = itemView.findViewById(R.id.skillPriceName);
        }


        /**
         * Gives callers with an untyped item a way to reach the typed overload. A null passes the
         * cast and reaches the null check, but an object that is not a PlayerClient throws
         * ClassCastException here.
         */
        public void bindView(Object playerClient, int position) {
            bindView((PlayerClient) playerClient, position);
        }

        public void bindView(PlayerClient playerClient, int position) {
            // A null item returns without touching the views, so a recycled row keeps the content
            // of its previous item.
            if (playerClient == null) {
                return;
            }
            try {
                ImageBindingHelper.loadImage(mRoundedImageView, playerClient.getAvatarUrl(), -1, true);
                ImageBindingHelper.loadImage(mGameTagView, playerClient.getSkillBrickMini(), -1, true);
                String astrology = playerClient.getSkillOrderCount();
                // An empty or non-positive count shows the no-order text; a non-numeric count
                // throws and the name and prices are bound in the catch below.
                if (TextUtils.isEmpty(astrology) || Integer.valueOf(astrology) <= 0) {
                    mEvaluateView.setText(ResourceUtil.getString(R.string.no_order_yet));
                    mEvaluateCountView.setText("");
                } else {
                    mEvaluateView.setText(playerClient.getSkillAvgStar());
                    mEvaluateCountView.setText("(" + astrology + ")");
                }
                mSkillNameView.setText(playerClient.getNick());
                mSkillPriceNameView.setText(playerClient.getConvertPrice());
                // Adds the strike-through, keeping the other paint flags.
                mSkillPriceNameView.getPaint().setFlags(mSkillPriceNameView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Only the exact string "1" selects the discounted price, and null or any other
                // value shows "0". A null skill price throws when it is unboxed for
                // Double.valueOf, and the catch then blanks the price.
                if ("1".equals(mPrizeType)) {
                    Double skillPrie = playerClient.getSkillPrice();
                    TextBindingHelper.bindText(mSkillPriceView, com.caldetia.android.ui.binding.PriceBindingAdapters.formatNumber(DiscountHelper.applyDiscountRate(DiscountHelper.Companion.getInstance(), Double.valueOf(skillPrie), 0.99D)));
                }else {
                    mSkillPriceView.setText("0");
                }

            } catch (Exception e) {
                mSkillNameView.setText(playerClient.getNick());
                mSkillPriceNameView.setText(playerClient.getConvertPrice());
                mSkillPriceNameView.getPaint().setFlags(mSkillPriceNameView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mSkillPriceView.setText("");
            }
        }
    }
}
