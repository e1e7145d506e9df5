/*
 * Shows a blocking notice for a banned account, built from the caller's forbidData. Each time the
 * dialog resumes, it fills the tip line with either a permanent-ban message or a formatted end
 * date. It also fills the reason line, falling back to a default reason. Back press and outside
 * taps are disabled, so the confirm button is the only dismiss path the code provides.
 */
package com.caldetia.android.ui.login.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.k_2;

import textformat.HtmlTextFormatter;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.data.model.ForbidData;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.TimeUtil;

import tracking.ClickTracker;

/**
 * 登录时账号已被封禁
 */
public class AccountForbidDialog extends BaseFragmentDialog {
    /**
     * Must be assigned before the dialog resumes. If it is null, onResume leaves both text views
     * with their layout text.
     */
    public ForbidData forbidData;
    public TextView forbidTipView;
    public TextView reasonView;

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_account_forbid;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Together with the next line, this stops the dialog from closing without the confirm
        // click.
        disableBackPress(true);
        setCanceledOnTouchOutside(false);
        forbidTipView = view.findViewById(R.id.forbid_time_tip_view);
        reasonView = view.findViewById(R.id.login_forbid_reason_view);
        TextView confirmTv = view.findViewById(R.id.confirm_bt);
        confirmTv.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // The click is tracked first, then the dialog hides itself.
            tryHide();
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (forbidData != null) {
            // A permanent ban shows a fixed string. Any other ban shows the end time.
            if (forbidData.isForeverForbid()) {
                forbidTipView.setText(ResourceUtil.getString(R.string.account_ban_permanent_desc));
            } else {
                // The end time is turned into a day string by TimeUtil and wrapped in font and
                // bold markup. The result becomes the single format argument of the ban-time
                // string.
                String foregroundSpan = "<font " + "color='#333333'>" + "<b>" +
                        TimeUtil.stampToDateDay2(forbidData.getEndTime()) + "</b> " + "</font>";
                // On API 24 and above, the formatted string goes through k_2.d. Below that,
                // HtmlTextFormatter gets the same resource and argument and writes the view
                // itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    forbidTipView.setText(k_2.d(ResourceUtil.getString(R.string.account_ban_time_desc,
                                    foregroundSpan)));
                } else {
                    HtmlTextFormatter.setFormattedText(R.string.account_ban_time_desc, new Object[]{foregroundSpan}, forbidTipView);
                }
            }
            String reason = forbidData.getReason();
            // TextUtils.isEmpty treats null and "" alike, so a missing reason also shows the
            // default.
            if (TextUtils.isEmpty(reason)) {
                reason = ResourceUtil.getString(R.string.account_forbid_default_reason);
            }
            reasonView.setText(reason);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
