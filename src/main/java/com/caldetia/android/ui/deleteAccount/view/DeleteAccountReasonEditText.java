/*
 * Edit text for the delete-account reason that keeps the keyboard's action key available. After
 * the superclass builds the input connection, it clears the no-enter-action flag that the platform
 * adds for multi-line text, so the keyboard can offer its editor action and not only a newline
 * key.
 */
package com.caldetia.android.ui.deleteAccount.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class DeleteAccountReasonEditText extends AppCompatEditText {
    public DeleteAccountReasonEditText(@NonNull Context context) {
        super(context);
    }

    public DeleteAccountReasonEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteAccountReasonEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // A null connection means no keyboard link was made, so the options are left as they are.
        if (connection != null) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        return connection;
    }
}
