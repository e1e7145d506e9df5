/*
 * Confirmation dialog for ending a PK round, built from dialog_close_pk. All three views record
 * the click and hide the dialog. The confirm view first gathers the presenter, room id and PK
 * number from the callback's activity and sends an end-PK request. That request only goes out when
 * the callback, the presenter and the room id are all present. The reply is handed to an
 * EndPKCallback, which carries the same presenter and PK number.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.data.model.EndPKBody;
import com.caldetia.android.data.model.PKInfoData;
import com.caldetia.android.ui.voiceRoom.EndPKCallback;
import com.caldetia.android.ui.voiceRoom.PKCloseHandler;
import com.caldetia.android.ui.voiceRoom.RoomHelper;

import com.caldetia.android.ui.network.ApiClient;

import tracking.ClickTracker;

public class ClosePKDialog extends BaseFragmentDialog {
    /**
     * When non-null this must be a PKCloseHandler, since confirm casts it to read the activity's
     * presenter, pkInfo and roomId. If it is null, confirm only hides the dialog.
     */
    public PKCloseCallback callback = null;

    public RelativeLayout overlayView;

    public TextView closeText;

    public TextView confirmText;

    public interface PKCloseCallback {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_close_pk;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init views
        overlayView = view.findViewById(R.id.dialog);
        closeText = view.findViewById(R.id.close_button_text_view);
        confirmText = view.findViewById(R.id.confirm_button_text_view);

        overlayView.setOnClickListener(view1 -> {
            ClickTracker.trackClick(view1);
            tryHide();
        });

        confirmText.setOnClickListener(view12 -> {
            ClickTracker.trackClick(view12);
            if (callback != null && ((PKCloseHandler) callback).activity.presenter != null) {
                PKInfoData info = ((PKCloseHandler) callback).activity.pkInfo;
                // "-1" when no PK is known
                String pkNo = info != null && info.getPkInfo() != null ? info.getPkInfo().getPkNo() : "-1";
                RoomHelper presenter = ((PKCloseHandler) callback).activity.presenter;
                Long roomId = ((PKCloseHandler) callback).activity.roomId;
                // The request is sent only with a non-null room id; otherwise confirm just closes
                // the dialog.
                if (roomId != null) {
                    // The same pkNo goes both into the request body and to the response callback.
                    // For example, with no pkInfo the body carries the room id and "-1", and
                    // EndPKCallback also receives "-1".
                    ApiClient.instance.getService().endPK(new EndPKBody(roomId, pkNo)).enqueue(new EndPKCallback(presenter, pkNo));
                }
            }
            // The dialog hides whether or not a request was sent, and before any reply arrives.
            tryHide();
        });

        closeText.setOnClickListener(view13 -> {
            ClickTracker.trackClick(view13);
            tryHide();
        });

    }
}
