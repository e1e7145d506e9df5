/*
 * Bottom-sheet dialog for free-text entry that opens with the soft keyboard shown, keeps a
 * character counter out of 100, and passes the text to an OnClickedListener when the editor action
 * key is pressed. showDialog() adds a new instance and installs a null-checking wrapper around the
 * caller's listener. Taps on the root content or the close view, and the editor action, hide the
 * keyboard and dismiss. A layout listener on the root also calls onDismiss when the keyboard goes
 * away. The keyboard detection helper is attached in onViewCreated and released in onDestroyView.
 */
package com.caldetia.android.ui.flashOrder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.caldetia.android.R;
import com.caldetia.android.ui.utils.KeyboardDetectHelper;
import com.caldetia.android.ui.utils.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tracking.ClickTracker;

public class TextInputDialog extends BottomSheetDialogFragment {

    private NestedScrollView mRootView;
    private EditText mEditText;
    private TextView mLengthTextView;
    private ImageView mCloseView;
    /**
     * Last gap in pixels between the root view height and the bottom of the visible display frame;
     * positive while the keyboard covers part of the window.
     */
    private int mLastDiff = 0;
    /**
     * The dialog from onCreateDialog, kept so the layout listener can reach its window through
     * peekDialog().
     */
    private Dialog dialog;
    private OnClickedListener mListener;

    private KeyboardDetectHelper mKeyboardDetector;

    /**
     * Empty callback; it only gives the detector a listener to hold until unDetectKeyboard()
     * clears it.
     */
    private KeyboardDetectHelper.KeyboardListener mKeyboardListener = new KeyboardDetectHelper.KeyboardListener() {
        @Override
        public void onKeyboardChange(boolean isOpen) {
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog, for the theme to
        // take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.InputBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_text_input, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps do not cancel the sheet; only the click handlers below and the editor
        // action close it.
        dialog.setCanceledOnTouchOutside(false);
        Window w = dialog.getWindow();
        w.getAttributes();
        // ADJUST_RESIZE shrinks the window above the keyboard, and STATE_VISIBLE asks for the
        // keyboard when the dialog gains focus.
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEditText = view.findViewById(R.id.message_edit_text);
        mRootView = view.findViewById(R.id.root_content);
        mLengthTextView = view.findViewById(R.id.hint_txt_length);
        mCloseView = view.findViewById(R.id.close_view);

        // Hides the keyboard before dismissing so it does not stay open after the sheet is gone.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                ViewUtils.hideKeyboard(mEditText);
                dismiss();
            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                ViewUtils.hideKeyboard(mEditText);
                dismiss();
            }
        });

        detectKeyboard();
        // Uses mEditText and mLengthTextView, so it must come after the lookups above.
        initHandyMessages();

        mRootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // treat the keyboard going away as a dismiss
                Rect r = new Rect();
                // The visible frame excludes the area covered by the keyboard, so screenHeight -
                // r.bottom is that covered height; for example, a 2000 px root with visible bottom
                // 1200 gives 800.
                peekDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = peekDialog().getWindow().getDecorView().getRootView().getHeight();
                // Fires only on the change from a positive gap to none, so the first layout with
                // no keyboard (previous gap 0) does not close the sheet.
                if (screenHeight - r.bottom <= 0 && 0 < getLastDiff())
                    onDismiss(peekDialog());
                // Stored after the check so the next layout is compared against this one.
                mLastDiff = screenHeight - r.bottom;
            }
        });

    }

    /**
     * 实现键盘高度的检测
     */
    private void detectKeyboard() {
        if (mKeyboardDetector == null) {
            // Built once and reused; unDetectKeyboard(true) clears it, so a later call makes a new
            // one.
            mKeyboardDetector = new KeyboardDetectHelper(getActivity());
        }
        mKeyboardDetector.setListener(mKeyboardListener);
    }

    public static void showDialog(FragmentManager manager, OnClickedListener listener) {
        TextInputDialog instance = new TextInputDialog();
        FragmentTransaction ft = manager.beginTransaction();
        // Added by tag with no container view; commitAllowingStateLoss lets this run even after
        // the host has saved its state.
        ft.add(instance, TextInputDialog.class.getSimpleName());
        ft.commitAllowingStateLoss();

        // Commit is asynchronous, so the listener is set before the fragment's views exist; the
        // wrapper makes a null caller listener harmless.
        instance.setOnClickedListener(new OnClickedListener() {
            @Override
            public void onTextInputResult(String mContent) {
                if(listener != null) {
                    listener.onTextInputResult(mContent);
                }
            }
        });

    }

    private void unDetectKeyboard(boolean removeRef) {
        if (mKeyboardDetector != null) {
            // The callback is detached in every case; removeRef also drops the helper itself.
            mKeyboardDetector.setListener(null);
            if (removeRef) {
                mKeyboardDetector = null;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // show the whole sheet at its measured height
        final View view = getView();
        // Posted so it runs after layout, when the parent is the bottom-sheet container and the
        // measured height is known.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
                // The sheet cannot be dragged away, and a peek height equal to the content height
                // opens it fully instead of partly.
                behavior.setHideable(false);
                behavior.setPeekHeight(view.getMeasuredHeight());
            }
        });
    }

    /**
     * 初始化快捷消息
     */
    public void initHandyMessages() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // The counter never shows above 100: 130 characters show (100/100) and 42 show
                // (42/100); this watcher only updates the counter.
                int length = s.toString().length();
                if (length > 100) {
                    mLengthTextView.setText("(100/100)");
                } else {
                    mLengthTextView.setText("(" + length + "/100)");
                }
            }
        });


        mEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEditText.setSingleLine(false);
        // setRawInputType changes the input class without undoing the multi-line setup, so the
        // keyboard offers its action key (handled below) while the text still wraps.
        mEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, whatever its actionId, sends the current text, hides the
                // keyboard and dismisses; returning true consumes the event.
                if(mListener != null) {
                    mListener.onTextInputResult(String.valueOf(v.getText()));
                }

                ViewUtils.hideKeyboard(mEditText);
                dismiss();
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the keyboard on every resume, in addition to STATE_VISIBLE on the window.
        KeyboardUtils.showSoftInput(mEditText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.hideKeyboard(mEditText);
        // Releases the detector so it no longer holds the listener once the views are destroyed.
        unDetectKeyboard(true);
    }

    private Dialog peekDialog() {
        return dialog;
    }

    public void setOnClickedListener(OnClickedListener mListener) {
        this.mListener = mListener;
    }

    private int getLastDiff() {
        return mLastDiff;
    }

    public interface OnClickedListener {
        void onTextInputResult(String mContent);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Reached by normal dismissal and directly from the layout listener; mEditText is null if
        // this happens before onViewCreated.
        super.onDismiss(dialog);
        if (mEditText != null) {
            mEditText.clearFocus();
            // Turning off focus-in-touch-mode keeps the field from taking focus again and bringing
            // the keyboard back.
            mEditText.setFocusableInTouchMode(false);
            ViewUtils.hideKeyboard(mEditText);
        }
    }
}
