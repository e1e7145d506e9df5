package com.caldetia.android.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment that shows one layout (getLayoutResId) in a window with a clear background,
 * in the subclass's theme and window animation when it gives them. It can refuse the back key
 * and touches outside, and tells one listener when it goes away.
 */
public abstract class BaseFragmentDialog extends DialogFragment {

    /**
     * Told when the dialog goes away: dismissed is false when the user cancelled it (back key or
     * a touch outside), true when the code closed it.
     */
    public interface DialogDismissListener {
        void onDismiss(boolean dismissed);
    }

    private DialogDismissListener dismissListener;
    private boolean backPressDisabled;
    private boolean canceledOnTouchOutside = true;
    private boolean cancelled;

    public abstract int getLayoutResId();

    /** A theme for the dialog; 0 keeps the default dialog theme. */
    public int getThemeResId() {
        return 0;
    }

    /** A style with the window's enter and exit animations; 0 keeps the theme's. */
    public int getDialogAnimation() {
        return 0;
    }

    public void setOnDismissListener(DialogDismissListener listener) {
        this.dismissListener = listener;
    }

    /** When true the back key no longer closes the dialog. */
    public void disableBackPress(boolean disable) {
        this.backPressDisabled = disable;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getThemeResId());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Consumes the back key while it is disabled, so only the dialog's own buttons
                // close it.
                return backPressDisabled && keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (getDialogAnimation() != 0) {
                window.setWindowAnimations(getDialogAnimation());
            }
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        cancelled = true;
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        boolean dismissed = !cancelled;
        cancelled = false;
        if (dismissListener != null) {
            dismissListener.onDismiss(dismissed);
        }
    }

    /** Shows the dialog unless it is already added or the manager has saved its state. */
    public void tryShow(FragmentManager fm) {
        if (fm == null || isAdded() || fm.isStateSaved() || fm.isDestroyed()) {
            return;
        }
        show(fm, getClass().getSimpleName());
    }

    /** Shows the dialog even when the manager has already saved its state. */
    public void showAllowingStateLoss(FragmentManager fm, String tag) {
        if (fm == null || isAdded() || fm.isDestroyed()) {
            return;
        }
        fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /** Closes the dialog if it is showing, even after the host saved its state. */
    public void tryHide() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
