/*
 * Shows a translucent dialog with a single text input whose soft keyboard opens on resume and
 * whose closing dismisses the dialog. onViewCreated finds the views and attaches a
 * KeyboardDetectHelper. onResume focuses the input and shows the keyboard after short delays. When
 * the helper reports the keyboard hidden, the listener hides the input and dismisses the dialog
 * 100 ms later. onDestroyView hides the keyboard and nulls messageInput and the helper, which is
 * why every delayed callback checks messageInput for null.
 */
package com.caldetia.android.ui.voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.KeyboardDetectHelper;
import com.caldetia.android.ui.utils.ThreadExecutor;
import com.caldetia.android.ui.utils.ViewUtils;

import com.bytedance.applog.tracker.Tracker;

public class SendMessageDialog extends BaseFragmentDialog  {

    public EditText messageInput;
    public RelativeLayout outsideLayout;
    public KeyboardDetectHelper keyboardHelper;

    /**
     * Only a hide event does anything; a show event is ignored.
     */
    public KeyboardDetectHelper.KeyboardListener keyboardListener = new KeyboardDetectHelper.KeyboardListener() {
        @Override
        public void onKeyboardChange(boolean isShown) {
            if (!isShown) {
                if (messageInput != null) {
                    // Hiding the input first keeps it out of sight during the 100 ms before
                    // dismiss runs.
                    messageInput.setVisibility(View.GONE);
                }

                ThreadExecutor.runOnUIDelay(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 100);

            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView but before messageInput is cleared, since hideKeyboard
        // needs the view.
        ViewUtils.hideKeyboard(messageInput);
        messageInput = null;

        if (keyboardHelper != null) {
            // Detaching the listener stops later keyboard events from calling dismiss on a dialog
            // whose view is gone.
            keyboardHelper.setListener(null);
            keyboardHelper = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageInput != null) {
            // The 10 ms delay lets the view attach before focus and the keyboard are requested.
            // Alpha is then set to 1 a further 200 ms after the keyboard is asked for.
            messageInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (messageInput == null) {
                        return;
                    }
                    messageInput.requestFocus();
                    ViewUtils.showKeyboard(messageInput);
                    messageInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (messageInput != null) {
                                messageInput.setAlpha(1);
                            }
                        }
                    }, 200);
                }
            }, 10);

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(true);
        messageInput = view.findViewById(R.id.edit_message_input);
        outsideLayout = view.findViewById(R.id.layout_outside);
        outsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                tryHide();
            }
        });



        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Non-send actions return false so the default IME handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                // Empty input is consumed without change. Otherwise the text is cleared and the
                // keyboard hidden; once the helper reports that, the listener dismisses the
                // dialog.
                if (TextUtils.isEmpty(messageInput.getText().toString())) {
                    return true;
                }
                if (messageInput != null) {
                    messageInput.setText("");
                    ViewUtils.hideKeyboard(messageInput);
                }
                return true;
            }
        });
        // Reuses an existing helper. onDestroyView sets it to null, so after view recreation a new
        // one is built here.
        if (keyboardHelper == null) {
            keyboardHelper = new KeyboardDetectHelper(getActivity());
        }
        keyboardHelper.setListener(keyboardListener);
    }

    @Override
    public int getThemeResId() {
        return R.style.MyTranslucentDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_send_message;
    }
}
