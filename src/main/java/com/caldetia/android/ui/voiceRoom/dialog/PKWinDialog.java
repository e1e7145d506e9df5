/*
 * Announces the winning side of a PK round: it picks a background and title from finishMessage,
 * shows up to three supporters' avatars with their badges, and starts a countdown. The caller sets
 * finishMessage before the dialog resumes. onViewCreated binds the views, onResume fills them and
 * creates a PkWinCountdownTimer, and onDismiss cancels and drops that timer. The close button
 * hides the dialog through tryHide.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.data.model.PKFinishMessage;
import com.caldetia.android.data.model.Supporter;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import tracking.ClickTracker;

public class PKWinDialog extends BaseFragmentDialog {

    /*[VARIABLES]*/

    public PkWinCountdownTimer countdownTimer;

    /**
     * Must be assigned before onResume. When it is null, onResume returns without filling any view
     * or starting the countdown.
     */
    public PKFinishMessage finishMessage;

    /*[VIEW]*/

    public TextView titleText;

    public RelativeLayout rootLayout;

    public TextView countdownText;

    public CircleImageView firstSupporterAvatar;
    public ImageView firstSupporterBadge;

    public CircleImageView secondSupporterAvatar;
    public ImageView secondSupporterBadge;

    public CircleImageView thirdSupporterAvatar;
    public ImageView thirdSupporterBadge;

    public ImageView closeButton;

    /*[LIFECYCLE]*/

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_pk_win;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*[CALLBACK]*/

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // countdownTimer is null when no supporters were shown, so the cancel is guarded.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (finishMessage == null) {
            return;
        }

        try {
            // isGroupAWin chooses one of the two backgrounds and which of the two group names is
            // inserted into pk_win_title.
            if (finishMessage.isGroupAWin()) {
                rootLayout.setBackgroundResource(R.drawable.bg_pk_win);
                titleText.setText(ResourceUtil.getString(R.string.pk_win_title, ResourceUtil.getString(R.string.pk_group_blue)));
            } else {
                rootLayout.setBackgroundResource(R.drawable.bg_pk_win_blue);
                titleText.setText(ResourceUtil.getString(R.string.pk_win_title, ResourceUtil.getString(R.string.pk_group_pink)));
            }

            List<Supporter> supporters = finishMessage.getSupporters();
            if (supporters != null && !supporters.isEmpty()) {
                Supporter supporter;
                // Only indices 0, 1 and 2 have a slot. With five supporters the loop visits all
                // five, but only the first three change the view. A null entry leaves its slot's
                // avatar and badge as they were.
                for (int i = 0; i < supporters.size(); i++) {
                    switch (i) {
                        case 0: {
                            supporter = supporters.get(i);
                            // Glide loads the avatar center-cropped into the circular view and
                            // shows a rank-specific placeholder drawable until the image arrives.
                            // The badge for that rank is then made visible.
                            if (supporter != null) {
                                ((RequestBuilder) Glide.with(getActivity()).load(supporter.getAvatarUrl())
                                        .apply(new RequestOptions().placeholder(R.drawable.bg_pk_win_first)).centerCrop()).into(firstSupporterAvatar);
                                firstSupporterBadge.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        case 1: {
                            supporter = supporters.get(i);
                            if (supporter != null) {
                                ((RequestBuilder) Glide.with(getActivity()).load(supporter.getAvatarUrl())
                                        .apply(new RequestOptions().placeholder(R.drawable.bg_pk_win_second)).centerCrop()).into(secondSupporterAvatar);
                                secondSupporterBadge.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        case 2: {
                            supporter = supporters.get(i);
                            if (supporter != null) {
                                ((RequestBuilder) Glide.with(getActivity()).load(supporter.getAvatarUrl())
                                        .apply(new RequestOptions().placeholder(R.drawable.bg_pk_win_third)).centerCrop()).into(thirdSupporterAvatar);
                                thirdSupporterBadge.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }

                // A timer left from an earlier resume is cancelled before a new one replaces it,
                // so only one countdown runs.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }

                // The countdown text is set to its starting value here, before a new timer is
                // created with a reference to this dialog and started.
                countdownText.setText("05\u2019\u2019");
                countdownTimer = new PkWinCountdownTimer(this);
                countdownTimer.start();
            }
        } catch (Exception e) {
            // Failures while filling the dialog are ignored.
        }
    }

    /*[FUNCTIONS]*/

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView contentText = view.findViewById(R.id.id_countdown_time_text);

        titleText = view.findViewById(R.id.id_fragment_content_text);

        closeButton = view.findViewById(R.id.id_button_close);

        secondSupporterAvatar = view.findViewById(R.id.id_second_supporter_avatar);
        secondSupporterBadge = view.findViewById(R.id.id_second_supporter_badge);

        firstSupporterAvatar = view.findViewById(R.id.id_first_supporter_avatar);
        firstSupporterBadge = view.findViewById(R.id.id_first_supporter_badge);

        thirdSupporterAvatar = view.findViewById(R.id.id_third_supporter_avatar);
        thirdSupporterBadge = view.findViewById(R.id.id_third_supporter_badge);

        // rootLayout is the view whose background onResume switches between the two winner
        // drawables.
        rootLayout = view.findViewById(R.id.id_pk_win_layout);
        countdownText = view.findViewById(R.id.id_countdown_text);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                tryHide();
            }
        });
    }
}
