/*
 * Dialog with a fixed theme whose show() catches any Exception thrown while showing and prints it
 * instead of letting it propagate.
 */
package com.caldetia.android.base;

import com.caldetia.android.R;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public final class SafeDialog extends Dialog {
    public SafeDialog(@NonNull Context context) {
        // dialog theme style resource
        super(context, R.style.SafeDialogTheme);
    }

    @Override
    public final void show() {
        // Callers get no sign that the dialog failed to appear.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
