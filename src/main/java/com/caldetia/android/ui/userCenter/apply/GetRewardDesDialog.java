/*
 * Shows a reward notice whose icon URL and amount are set on public fields and applied to the
 * views in onResume. onViewCreated finds the views and makes both the background and the close
 * button hide the dialog. The fields must be set before onResume runs for them to take effect.
 */
package com.caldetia.android.ui.userCenter.apply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.ResourceUtil;

import tracking.ClickTracker;

public class GetRewardDesDialog extends BaseFragmentDialog {

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_get_reward;
    }


    public RelativeLayout rootLayout;
    public TextView closeButton;

    public ImageView iconImage;
    public TextView messageText;


    /**
     * A null or empty value hides the icon, "-1" shows the built-in gem drawable, and any other
     * value is loaded with Glide.
     */
    public String iconUrl;
    public String amount;


    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        closeButton = (TextView) view.findViewById(R.id.close_button);
        iconImage = (ImageView) view.findViewById(R.id.icon_image);
        messageText = (TextView) view.findViewById(R.id.desc_text);


        // A tap anywhere on the root layout also dismisses the dialog.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.trackClick(v);
                tryHide();
            }
        });
        /**
         * close
         */
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.trackClick(v);
                tryHide();
            }
        });



    }

    @Override
    public final void onResume() {
        super.onResume();

        // Any exception while filling the views is swallowed, so the views keep whatever state
        // they had reached.
        try {
            if (!TextUtils.isEmpty(iconUrl)) {
                if ("-1".equals(iconUrl)) {
                    iconImage.setImageResource(R.drawable.ic_luckybag_gem_big);
                } else {
                    Glide.with(getContext())
                            .load(iconUrl)
                            .into(iconImage);
                }
                iconImage.setVisibility(View.VISIBLE);
            } else {
                iconImage.setVisibility(View.GONE);
            }
            // amount is passed as the format argument of the reward string resource.
            messageText.setText(ResourceUtil.getString(R.string.reward_the_wannas_entertaining, amount));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
