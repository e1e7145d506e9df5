/*
 * Builds a small modal loading dialog: a centered 64 dp square window showing dialog_loading that
 * ignores outside taps and the back key. getInstance creates one shared helper lazily, without
 * locking.
 */
package com.caldetia.android.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.caldetia.android.R;
import com.caldetia.android.base.SafeDialog;

public final class LoadingDialogHelper {
    public static LoadingDialogHelper instance;

    public static LoadingDialogHelper getInstance() {
        if (instance == null) {
            instance = new LoadingDialogHelper();
        }
        return instance;
    }

    public SafeDialog createLoadingDialog(Activity activity) {
        SafeDialog dialog = new SafeDialog(activity);
        dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.dialog_loading, null));

        Window window = dialog.getWindow();
        // The attributes are edited on the object returned by getAttributes and then passed back
        // through setAttributes, so that the window applies the new size.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.width = (int) DisplayUtils.dpToPx(activity, 64);
        layoutParams.height = (int) DisplayUtils.dpToPx(activity, 64);
        window.setAttributes(layoutParams);

        dialog.setCanceledOnTouchOutside(false);
        // Back presses are swallowed, so the caller must dismiss the dialog itself.
        dialog.setOnKeyListener(new BackKeyListener());

        return dialog;
    }


}
