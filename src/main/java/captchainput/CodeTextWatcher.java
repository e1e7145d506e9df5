package captchainput;

import android.text.Editable;
import android.text.TextWatcher;

import com.caldetia.android.ui.login.view.CaptchaInputView;

/**
 * Takes what is typed into the captcha view's hidden field: each digit goes into the next box (up
 * to the code's length), the field is emptied again and the view's state is updated.
 */
public final class CodeTextWatcher implements TextWatcher {
    public final CaptchaInputView view;

    public CodeTextWatcher(CaptchaInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            return;
        }
        String typed = editable.toString();
        StringBuffer code = view.codeBuffer;
        for (int i = 0; i < typed.length() && code.length() < view.codeLength && code.length() < view.digitViews.length; i++) {
            char c = typed.charAt(i);
            code.append(c);
            view.digitViews[code.length() - 1].setText(String.valueOf(c));
        }
        // Emptying the field calls this watcher again with no text, which returns at once.
        view.editText.setText("");
        view.verificationCode = code.toString();
        view.updateState();
    }
}
