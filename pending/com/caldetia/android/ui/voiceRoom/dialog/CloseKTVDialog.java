/*
 * Confirmation dialog for ending a room's KTV session, built from dialog_close_ktv. onViewCreated
 * binds the backdrop, close and confirm views, and each one records the click and then hides the
 * dialog. Only confirm does more: it asks the server to end KTV for the room held by the
 * callback's activity, and it does so only when a callback and that activity's presenter are both
 * present.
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
import com.caldetia.android.data.model.StartKTVBody;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.voiceRoom.KTVCloseHandler;
import com.caldetia.android.ui.voiceRoom.RoomHelper;

import com.caldetia.android.ui.network.ApiClient;

import image.ImageLoader;

import tracking.ClickTracker;

public class CloseKTVDialog extends BaseFragmentDialog {
    /**
     * When non-null this must be a KTVCloseHandler, because the confirm handler casts it to reach
     * the activity's presenter and roomId. If it is left null, confirm only hides the dialog.
     */
    public KTVCloseCallback callback = null;

    public RelativeLayout overlayView;

    public TextView closeText;

    public TextView confirmText;

    public interface KTVCloseCallback {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_close_ktv;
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

        // Tapping the backdrop dismisses the dialog without any server call.
        overlayView.setOnClickListener(view1 -> {
            ClickTracker.trackClick(view1);
            tryHide();
        });

        confirmText.setOnClickListener(view12 -> {
            ClickTracker.trackClick(view12);
            // End the running KTV session of the room, if the room is set up
            if (callback != null && ((KTVCloseHandler) callback).activity.presenter != null) {
                long roomId = ((KTVCloseHandler) callback).activity.roomId;
                CaldetiaLog log = RoomHelper.log;

                // The request is queued rather than awaited, so tryHide runs right after it
                // without waiting for the reply.
                ApiClient.instance.getService().endKTV(new StartKTVBody(roomId)).enqueue(new ImageLoader());
            }
            // The dialog hides in every case, including when no request was sent because the
            // callback or presenter was missing.
            tryHide();
        });

        closeText.setOnClickListener(view13 -> {
            ClickTracker.trackClick(view13);
            tryHide();
        });

    }
}
