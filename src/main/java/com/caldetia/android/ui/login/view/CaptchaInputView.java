/*
 * Four-cell verification code entry: a focused EditText receives typed digits, CodeTextWatcher and
 * CodeKeyListener react to its edits, and codeBuffer holds the code shown in digitViews. After
 * each change, updateState moves a blinking cursor to the next empty cell and reports the code and
 * whether it is complete to the registered listener. cursorViews[i] and digitViews[i] describe the
 * same position.
 */
package com.caldetia.android.ui.login.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.caldetia.android.R;
import com.caldetia.android.utils.DigitsOnlyFilter;

import captchainput.CodeKeyListener;
import captchainput.CodeTextWatcher;

public class CaptchaInputView extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Live code content; getVerificationCode and isComplete read it directly.
     */
    public final StringBuffer codeBuffer = new StringBuffer();
    public final View[] cursorViews;
    public final TextView[] digitViews;
    public final EditText editText;
    public int codeLength = 4;
    public InputCodeChangedListener inputCodeChangedListener;
    public String verificationCode;

    public CaptchaInputView(Context context) {
        this(context, null);
    }

    public CaptchaInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_captcha_input, this);
        cursorViews = new View[]{
                findViewById(R.id.v_cursor1),
                findViewById(R.id.v_cursor2),
                findViewById(R.id.v_cursor3),
                findViewById(R.id.v_cursor4),
        };
        digitViews = new TextView[]{
                (TextView) findViewById(R.id.tv_digit1),
                (TextView) findViewById(R.id.tv_digit2),
                (TextView) findViewById(R.id.tv_digit3),
                (TextView) findViewById(R.id.tv_digit4),
        };
        editText = (EditText) findViewById(R.id.et_input);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus plus showSoftInput opens the keyboard as soon as the view is built.
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);

        editText.addTextChangedListener(new CodeTextWatcher(this));    //监听验证码输入情况

        editText.setOnKeyListener(new CodeKeyListener(this));

        // Runs before any listener can be set, so this first pass only puts the cursor on the
        // first cell and fires no callback.
        updateState();
        InputFilter[] filters = {new DigitsOnlyFilter()};
        editText.setFilters(filters);
    }

    /**
     * 清除验证码
     */
    public final void clear() {
        StringBuffer temp = codeBuffer;
        // Deletes in place because the buffer field is final and shared with updateState.
        temp.delete(0, codeBuffer.length());
        verificationCode = temp.toString();
        for (int i = 0; i < digitViews.length; ++i) {
            digitViews[i].setText("");
        }
        // The listener then receives an empty code with complete false.
        updateState();
    }

    /**
     * 验证码是否输入完整
     */
    public final boolean isComplete() {
        // True only at exactly four characters.
        return codeBuffer.length() == 4;
    }

    /**
     * 更新状态，例如: 光标、回调
     */
    public final void updateState() {
        // Only the first empty cell shows the cursor; the last cell keeps it once three digits are entered.
        boolean cursorPlaced = false;
        StringBuffer temp = codeBuffer;
        // Example with two digits: cells 0 and 1 are filled, cell 2 is the first empty one and
        // gets the cursor, and cell 3 stays off because the flag is set; with three or four
        // digits, cell 3 shows the cursor.
        for (int i = 0; i < 4; ++i) {
            boolean showCursor;
            if (i == 3 && temp.length() >= 3) {
                showCursor = true;
            } else {
                showCursor = !(i < temp.length() || cursorPlaced);
                if (showCursor) {
                    cursorPlaced = true;
                }
            }

            cursorViews[i].setSelected(showCursor);
            // Clearing every cell first stops the blink on cells that lost the cursor.
            cursorViews[i].clearAnimation();
            if (showCursor) {
                Animation selectAnime = new AlphaAnimation(1f, 0);
                selectAnime.setInterpolator(new DecelerateInterpolator());
                selectAnime.setDuration(600);
                selectAnime.setRepeatCount(-1);
                // Fades alpha from 1 to 0 over 600 ms, repeating forever (-1) and reversing each
                // cycle (2 is Animation.REVERSE), which makes the cursor blink.
                selectAnime.setRepeatMode(2);
                selectAnime.startNow();
                cursorViews[i].setAnimation(selectAnime);
            }
        }
        if (inputCodeChangedListener != null) {
            inputCodeChangedListener.onInputCodeChanged(temp.toString(), isComplete());
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getVerificationCode() {
        return codeBuffer.toString();
    }

    public void setInputCodeChangedListener(InputCodeChangedListener inputCodeChangedListener) {
        this.inputCodeChangedListener = inputCodeChangedListener;
    }

    public void setText(String text) {
        // Truncates to four characters, e.g. "123456" becomes "1234"; a null text throws
        // NullPointerException here.
        if (text.length() > 4) {
            text = text.substring(0, 4);
        }
        editText.setText(text);
    }

    public interface InputCodeChangedListener {
        void onInputCodeChanged(String inputCode, boolean complete);
    }
}
