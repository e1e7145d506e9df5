/*
 * Shows a failure description in a dialog that closes only through its buttons, because outside
 * touches and back presses are disabled. The text comes from the "data" argument set by
 * newInstance, and Launcher attaches the listener and shows the dialog with tryShow. The close
 * button notifies the optional listener and then hides the dialog; the reapply button reports an
 * event and hides it without notifying the listener.
 */
package com.caldetia.android.ui.userCenter.apply;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.g_2;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.ui.common.LoggerUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import tracking.ClickTracker;

public class ApplyPlayerFailedDesDialog extends BaseFragmentDialog {


    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_apply_player_failed_des;
    }

    /**
     * Optional, and set only by Launcher after construction; it is a plain field rather than part
     * of the arguments Bundle, so only this instance holds it.
     */
    public ApplyPlayerFailedDesDialog.ApplyPlayerFailedListener listener;
    public TextView reapplyButton;
    public TextView descText;
    public TextView closeButton;

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCanceledOnTouchOutside(false);
        disableBackPress(true);

        reapplyButton  = (TextView) view.findViewById(R.id.reapply_button);
        descText  = (TextView) view.findViewById(R.id.desc_text);
        closeButton  = (TextView) view.findViewById(R.id.cancel_button);

        // Lets a long description scroll inside the text view instead of being cut off.
        descText.setMovementMethod(new ScrollingMovementMethod());

        // Requires the Bundle set by newInstance; a dialog created without it has null arguments
        // at this point.
        String data = getArguments().getString("data");
        descText.setText(data);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.trackClick(v);
                ApplyPlayerFailedDesDialog.ApplyPlayerFailedListener listener = ApplyPlayerFailedDesDialog.this.listener;
                // The listener may be absent, and the dialog still hides in that case.
                if (listener != null) {
                    listener.onDismissed();
                }
                tryHide();
            }
        });

        reapplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.trackClick(v);
                CopyOnWriteArrayList<TalentFullShow> talentShows = LoggerUtils.talentShows;
                g_2.report("APPLY_PLAYMETE_REAPPLY");
                tryHide();
            }
        });



    }

    public interface ApplyPlayerFailedListener{
        void onDismissed();
    }

    /**
     * The dialog showing the rejection reason, which onViewCreated reads under "data".
     */
    public static ApplyPlayerFailedDesDialog newInstance(String data) {
        ApplyPlayerFailedDesDialog dialog = new ApplyPlayerFailedDesDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static final class Launcher {
        /**
         * Shows the reason; the listener hears the close button.
         */
        public static void showDialog(FragmentManager manager, String data, ApplyPlayerFailedListener listener) {
            // newInstance builds the argument Bundle first, so the listener is attached before
            // tryShow adds the dialog.
            ApplyPlayerFailedDesDialog dialog = newInstance(data);
            dialog.listener = listener;
            dialog.tryShow(manager);
        }
    }



}
