/*
 * Shows the contents of an opened celebration box: a stage line, up to seven award pictures
 * arranged in up to three rows, and the box icon. The caller assigns boxData before the dialog
 * resumes. onViewCreated binds every view, and onResume reads boxData to choose which rows and
 * icons are visible, loading each picture through ImageViewBindingKt.loadCroppedImage.
 * autoHideTask is posted on rootLayout for 30 seconds on each resume and removed on dismiss. Taps
 * on the root, the confirm button or the close icon hide the dialog at once.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.data.model.AcceptCelebrationBoxData;
import com.caldetia.android.data.model.RoomAward;
import com.caldetia.android.ui.binding.ImageViewBindingKt;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.utils.DisplayUtils;

import java.util.List;

import tracking.ClickTracker;

public class OpenCelebrationBoxDialog extends BaseFragmentDialog {

    /*[VARIABLES]*/
    public AcceptCelebrationBoxData boxData;
    /**
     * Hides the dialog once the timeout expires, unless the host activity is finishing, in which
     * case it returns without hiding.
     */
    public final Runnable autoHideTask = new Runnable() {
        @Override
        public void run() {
            if (ActivityUtil.isFinishing(getActivity())) {
                return;
            }
            tryHide();
        }
    };

    /*[VIEW]*/
    public RelativeLayout rootLayout;
    public TextView confirmButton;
    public TextView stageText;
    /**
     * firstRowLayout holds three icon slots, secondRowLayout four and thirdRowLayout three.
     * onResume shows either the first row alone, or the second row with or without the third row
     * beneath it.
     */
    public LinearLayout firstRowLayout;
    public LinearLayout secondRowLayout;
    public LinearLayout thirdRowLayout;
    public ImageView firstRowIcon1;
    public ImageView firstRowIcon2;
    public ImageView firstRowIcon3;
    public ImageView secondRowIcon1;
    public ImageView secondRowIcon2;
    public ImageView secondRowIcon3;
    public ImageView secondRowIcon4;
    public ImageView thirdRowIcon1;
    public ImageView thirdRowIcon2;
    public ImageView thirdRowIcon3;
    public ImageView closeIcon;
    public ImageView boxIconView;

    /*[LIFECYCLE]*/
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_open_celebration_box;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*[CALLBACK]*/

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Guarded because rootLayout stays null if the dialog is dismissed before its view is
        // created.
        if (rootLayout != null) {
            rootLayout.removeCallbacks(autoHideTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (boxData != null) {
            // The stage value from boxData is formatted into the room_uphold_upgrade_round_tips
            // string resource.
            stageText.setText(ResourceUtil.getString(R.string.room_uphold_upgrade_round_tips, boxData.getStage()));

            List<RoomAward> awardList = boxData.getAwardList();
            if (awardList != null && !awardList.isEmpty()) {
                int size = awardList.size();
                // Taken before the switch because counts of five or more push the second row down
                // by 24 dp when the third row is also shown.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) secondRowLayout.getLayoutParams();
                // Counts 1 to 3 fill the first row, a count of 4 fills the four-slot second row,
                // and counts of 5 and above fill the second row and put the rest in the third row.
                // For example, 6 awards put items 0 to 3 in the second row and items 4 and 5 in
                // the third row, with that row's third slot set to GONE.
                switch (size) {
                    case 1: {
                        // With one award only the first slot of the first row is visible. The
                        // other two slots are set to GONE, so they take no space in the row.
                        ImageViewBindingKt.loadCroppedImage(firstRowIcon1, awardList.get(0).getAwardPic(), -1, false);
                        firstRowIcon1.setVisibility(View.VISIBLE);
                        firstRowIcon2.setVisibility(View.GONE);
                        firstRowIcon3.setVisibility(View.GONE);

                        firstRowLayout.setVisibility(View.VISIBLE);
                        secondRowLayout.setVisibility(View.GONE);
                        thirdRowLayout.setVisibility(View.GONE);
                        break;
                    }
                    case 2: {
                        ImageViewBindingKt.loadCroppedImage(firstRowIcon1, awardList.get(0).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(firstRowIcon2, awardList.get(1).getAwardPic(), -1, false);
                        firstRowIcon1.setVisibility(View.VISIBLE);
                        firstRowIcon2.setVisibility(View.VISIBLE);
                        firstRowIcon3.setVisibility(View.GONE);

                        firstRowLayout.setVisibility(View.VISIBLE);
                        secondRowLayout.setVisibility(View.GONE);
                        thirdRowLayout.setVisibility(View.GONE);
                        break;
                    }
                    // All three first-row slots are filled here, so each one is made visible.
                    case 3: {
                        ImageViewBindingKt.loadCroppedImage(firstRowIcon1, awardList.get(0).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(firstRowIcon2, awardList.get(1).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(firstRowIcon3, awardList.get(2).getAwardPic(), -1, false);
                        firstRowIcon1.setVisibility(View.VISIBLE);
                        firstRowIcon2.setVisibility(View.VISIBLE);
                        firstRowIcon3.setVisibility(View.VISIBLE);

                        firstRowLayout.setVisibility(View.VISIBLE);
                        secondRowLayout.setVisibility(View.GONE);
                        thirdRowLayout.setVisibility(View.GONE);
                        break;
                    }
                    case 4: {
                        // Four awards exactly fill the second row. This branch does not change the
                        // visibility of those icons or the second row's top margin.
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon1, awardList.get(0).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon2, awardList.get(1).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon3, awardList.get(2).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon4, awardList.get(3).getAwardPic(), -1, false);
                        firstRowLayout.setVisibility(View.GONE);
                        secondRowLayout.setVisibility(View.VISIBLE);
                        thirdRowLayout.setVisibility(View.GONE);
                        break;
                    }
                    case 5: {
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon1, awardList.get(0).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon2, awardList.get(1).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon3, awardList.get(2).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon4, awardList.get(3).getAwardPic(), -1, false);

                        // The fifth award goes into the first slot of the third row, and the other
                        // two slots of that row are removed from the layout.
                        ImageViewBindingKt.loadCroppedImage(thirdRowIcon1, awardList.get(4).getAwardPic(), -1, false);
                        thirdRowIcon1.setVisibility(View.VISIBLE);
                        thirdRowIcon2.setVisibility(View.GONE);
                        thirdRowIcon3.setVisibility(View.GONE);

                        firstRowLayout.setVisibility(View.GONE);
                        secondRowLayout.setVisibility(View.VISIBLE);
                        thirdRowLayout.setVisibility(View.VISIBLE);
                        // dpToPx converts 24 dp to pixels for the current screen density.
                        // setLayoutParams is called again so the changed margin takes effect in
                        // the next layout pass.
                        layoutParams.topMargin = DisplayUtils.dpToPx(24.0F);
                        secondRowLayout.setLayoutParams(layoutParams);
                        break;
                    }
                    case 6: {
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon1, awardList.get(0).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon2, awardList.get(1).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon3, awardList.get(2).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon4, awardList.get(3).getAwardPic(), -1, false);

                        // Items 4 and 5 fill two of the three third-row slots.
                        ImageViewBindingKt.loadCroppedImage(thirdRowIcon1, awardList.get(4).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(thirdRowIcon2, awardList.get(5).getAwardPic(), -1, false);

                        thirdRowIcon1.setVisibility(View.VISIBLE);
                        thirdRowIcon2.setVisibility(View.VISIBLE);
                        thirdRowIcon3.setVisibility(View.GONE);

                        firstRowLayout.setVisibility(View.GONE);
                        secondRowLayout.setVisibility(View.VISIBLE);
                        thirdRowLayout.setVisibility(View.VISIBLE);
                        layoutParams.topMargin = DisplayUtils.dpToPx(24.0F);
                        secondRowLayout.setLayoutParams(layoutParams);
                        break;
                    }
                    default: {
                        // With seven or more awards, the first seven are shown: four in the second
                        // row and three in the third. Items past index 6 are not displayed.
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon1, awardList.get(0).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon2, awardList.get(1).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon3, awardList.get(2).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(secondRowIcon4, awardList.get(3).getAwardPic(), -1, false);

                        ImageViewBindingKt.loadCroppedImage(thirdRowIcon1, awardList.get(4).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(thirdRowIcon2, awardList.get(5).getAwardPic(), -1, false);
                        ImageViewBindingKt.loadCroppedImage(thirdRowIcon3, awardList.get(6).getAwardPic(), -1, false);

                        thirdRowIcon1.setVisibility(View.VISIBLE);
                        thirdRowIcon2.setVisibility(View.VISIBLE);
                        thirdRowIcon3.setVisibility(View.VISIBLE);

                        firstRowLayout.setVisibility(View.GONE);
                        secondRowLayout.setVisibility(View.VISIBLE);
                        thirdRowLayout.setVisibility(View.VISIBLE);
                        layoutParams.topMargin = DisplayUtils.dpToPx(24.0F);
                        secondRowLayout.setLayoutParams(layoutParams);
                        break;
                    }
                }
            } else {
                // A null or empty award list hides all three rows, leaving only the stage text and
                // the box icon.
                firstRowLayout.setVisibility(View.GONE);
                secondRowLayout.setVisibility(View.GONE);
                thirdRowLayout.setVisibility(View.GONE);
            }

            // Loaded for any non-null boxData, whether or not it has awards.
            ImageViewBindingKt.loadCroppedImage(boxIconView, boxData.getBoxIcon(), -1, true);
        }

        // Clearing first keeps a single pending timeout, so each resume restarts the 30000 ms (30
        // s) window instead of adding a second hide.
        rootLayout.removeCallbacks(autoHideTask);
        rootLayout.postDelayed(autoHideTask, 30000);
    }

    /*[FUNCTIONS]*/

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = view.findViewById(R.id.root_layout);
        confirmButton = view.findViewById(R.id.id_confirm_button);
        stageText = view.findViewById(R.id.id_countdown_time_text);
        closeIcon = view.findViewById(R.id.id_banner_close_icon);
        boxIconView = view.findViewById(R.id.id_box_icon_view);

        firstRowLayout = view.findViewById(R.id.first_row_layout);
        secondRowLayout = view.findViewById(R.id.second_row_layout);
        thirdRowLayout = view.findViewById(R.id.third_row_layout);

        firstRowIcon1 = view.findViewById(R.id.id_icon_1_1);
        firstRowIcon2 = view.findViewById(R.id.id_icon_1_2);
        firstRowIcon3 = view.findViewById(R.id.id_icon_1_3);

        secondRowIcon1 = view.findViewById(R.id.id_icon_2_1);
        secondRowIcon2 = view.findViewById(R.id.id_icon_2_2);
        secondRowIcon3 = view.findViewById(R.id.id_icon_2_3);
        secondRowIcon4 = view.findViewById(R.id.id_icon_2_4);

        thirdRowIcon1 = view.findViewById(R.id.id_icon_3_1);
        thirdRowIcon2 = view.findViewById(R.id.id_icon_3_2);
        thirdRowIcon3 = view.findViewById(R.id.id_icon_3_3);

        // A tap on the root hides the dialog at once, without waiting for the timeout.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                tryHide();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                _rc_onConfirmClicked();
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                tryHide();
            }
        });
    }

    /*[VIEW - CLICK]*/

    private void _rc_onConfirmClicked() {
        tryHide();
    }

    /*[Getter & Setter]*/

    @Override
    public void setOnDismissListener(BaseFragmentDialog.DialogDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
