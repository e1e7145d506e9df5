/*
 * Shows a gems reward notice built from the public body and rewardAmount fields, which onResume
 * copies into the views found in onViewCreated. Tapping either the root layout or the close button
 * hides the dialog.
 */
package com.caldetia.android.ui.userCenter.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.ResourceUtil;

import tracking.ClickTracker;

public class GetRewardGemsDialog extends BaseFragmentDialog {

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_get_reward_gems;
    }


    public RelativeLayout rootLayout;
    public TextView bodyText;
    public TextView closeButton;
    public TextView titleText;
    /**
     * Set both fields before the dialog resumes; onResume reads them each time it runs, so later
     * changes appear on the next resume.
     */
    public String body;
    public String rewardAmount;



    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        closeButton = (TextView) view.findViewById(R.id.close_button);
        bodyText = (TextView) view.findViewById(R.id.body_text);
        // The title view is the layout's desc_text, and it receives the formatted reward amount,
        // not body.
        titleText = (TextView) view.findViewById(R.id.desc_text);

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

        bodyText.setText(body);
        // rewardAmount is the format argument of the reward string; there is no try block here, so
        // an exception propagates out of onResume.
        titleText.setText(ResourceUtil.getString(R.string.reward_the_wannas_entertaining, rewardAmount));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
