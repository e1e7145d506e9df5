/*
 * Shows a dialog where the user types a free-text reason and hands it back through
 * OnReasonSubmitListener. onViewCreated binds the views, wires confirm and cancel, keeps a live
 * character count against maxLength and shifts the bottom layout up while the soft keyboard is
 * open. Arguments may override the hint, the confirm label and the length limit. onResume focuses
 * the input and opens the keyboard after a delay, and onDestroyView drops the keyboard listener
 * that onViewCreated registers.
 */
package com.caldetia.android.ui.order.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.ThreadExecutor;
import com.caldetia.android.ui.utils.WindowUtil;
import tracking.ClickTracker;

public class AddOtherReasonDialog extends BaseFragmentDialog {
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView countText;
    public TextView maxLengthText;
    public EditText inputEditText;
    public LinearLayout bottomLayout;

    /**
     * Limit used by the counter. It is replaced when PARAM_MAX_LENGTH is positive; the default of
     * 500 is never installed as an input filter.
     */
    public int maxLength = 500;

    /**
     * Receives the trimmed text on confirm. If it is null, confirm only closes the dialog.
     */
    public OnReasonSubmitListener reasonListener;

    public AddOtherReasonDialog() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_other_reason_layout;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCanceledOnTouchOutside(false);

        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_confirm);
        countText = view.findViewById(R.id.tv_word_count);
        maxLengthText = view.findViewById(R.id.tv_length);
        inputEditText = view.findViewById(R.id.et_other_reason);
        bottomLayout = view.findViewById(R.id.bottom_layout);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ClickTracker.trackViewClick(view);
                // Input that is empty after trimming is cleared and the dialog stays open. For
                // example, " \n " trims to "" and is rejected, while "  a b " is submitted as "a
                // b" with its inner space kept.
                String content = inputEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    String withoutSpaceText = content.replace(" ", "");
                    if (TextUtils.isEmpty(withoutSpaceText)) {
                        inputEditText.setText("");
                        return;
                    }
                    String text = withoutSpaceText.replace("\n", "");
                    if (TextUtils.isEmpty(text)) {
                        inputEditText.setText("");
                        return;
                    }
                }else {
                    inputEditText.setText("");
                    return;
                }
                if (reasonListener != null) {
                    reasonListener.onSubmit(content);
                }
                // Closes the keyboard and then the dialog; cancel runs the same pair without
                // submitting.
                KeyboardUtils.hideSoftInput(inputEditText);
                tryHide();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ClickTracker.trackViewClick(view);
                KeyboardUtils.hideSoftInput(inputEditText);
                tryHide();
            }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public final void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                // The counter is capped at maxLength, so 620 characters against a limit of 500
                // shows 500. The confirm label is grey only when the box is empty and uses the
                // primary colour otherwise.
                int length = editable.toString().length();
                if (length > maxLength) {
                    countText.setText(maxLength + "");
                    confirmButton.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                } else {
                    countText.setText(String.valueOf(length));
                    if (length < 1) {
                        confirmButton.setTextColor(ResourceUtil.getColor(R.color.color_B5B5B5));
                    } else {
                        confirmButton.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                    }
                }

            }
        });

        int maxHeight = WindowUtil.getScreenHeight() / 2;
        // Lift the input area above the soft keyboard, by at most half the screen height
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int keyboardHeight) {
                // With a 2400 px screen the cap is 1200, so a 900 px keyboard lifts the layout by
                // 900 and a 1300 px keyboard lifts it by 1200. A height of zero or less puts the
                // layout back.
                if (keyboardHeight > 0) {
                    if (keyboardHeight > maxHeight) {
                        keyboardHeight = maxHeight;
                    }
                    bottomLayout.setTranslationY(-keyboardHeight);
                } else {
                    bottomLayout.setTranslationY(0);
                }
            }
        });

        // Arguments are read after the watcher is attached, so a positive PARAM_MAX_LENGTH becomes
        // the limit for every later edit. A missing or non-positive value reads as 0 or below and
        // keeps the 500 default with no filter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String hint = bundle.getString("PARAM_HINT");
            if (hint != null) {
                inputEditText.setHint(hint);
            }

            String confirm = bundle.getString("PARAM_CONFIRM_TEXT");
            if (confirm != null) {
                confirmButton.setText(confirm);
            }

            int max = bundle.getInt("PARAM_MAX_LENGTH");
            if (max > 0) {
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
                maxLengthText.setText("/" + max);
                maxLength = max;
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Clears any keyboard lift so the layout starts unshifted the next time it is shown.
        super.onDismiss(dialog);
        if (bottomLayout != null) {
            bottomLayout.setTranslationY(0);
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregisters through the activity window, which pairs with the listener registered
        // against the same activity in onViewCreated.
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus and the keyboard are requested 300 ms after each resume, on the UI thread.
        ThreadExecutor.runOnUIDelay(new Runnable() {
            @Override
            public final void run() {
                inputEditText.requestFocus();
                inputEditText.setFocusableInTouchMode(true);
                KeyboardUtils.showSoftInput(inputEditText);
            }
        }, 300);
    }

    /**
     * Callback for a submitted reason. The string is trimmed and not empty.
     */
    public interface OnReasonSubmitListener {
        void onSubmit(String reason);
    }
}
