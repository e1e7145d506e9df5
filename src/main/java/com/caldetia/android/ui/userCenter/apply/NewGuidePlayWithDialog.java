/*
 * Shows a guide dialog with an optional icon, a title and a description taken from public fields
 * that onResume applies. onViewCreated finds the views and makes the background and the close
 * button hide the dialog.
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

import tracking.ClickTracker;

public class NewGuidePlayWithDialog extends BaseFragmentDialog {

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_new_guide_playwith;
    }

    public RelativeLayout rootLayout;
    public TextView closeButton;

    public ImageView iconImage;
    public TextView titleText;
    public TextView descText;

    /**
     * A null or empty value hides the icon, "-1" uses the built-in gem drawable, and any other
     * value is loaded by Glide from that string.
     */
    public String iconUrl;
    public String title;

    /**
     * title and desc are set as plain text each time onResume runs, so values changed after the
     * dialog is shown appear on the next resume.
     */
    public String desc;


    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        closeButton = (TextView) view.findViewById(R.id.close_button);
        titleText = (TextView) view.findViewById(R.id.title_text);
        descText = (TextView) view.findViewById(R.id.desc_text);
        iconImage = (ImageView) view.findViewById(R.id.icon_image);



        // A tap anywhere on the root layout dismisses the dialog, just as the close button does.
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

        // An exception is swallowed and stops the remaining steps; for example, a throw during the
        // icon load leaves the title and description unset.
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
            titleText.setText(title);
            descText.setText(desc);
        } catch (Exception e) {
        }

    }



    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }
}
