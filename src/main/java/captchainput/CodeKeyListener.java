/*
 * Removes the last digit from the captcha view's shared code buffer, blanks its box, then
 * refreshes the view's code text and state.
 */
package captchainput;

import android.view.KeyEvent;
import android.view.View;

import com.caldetia.android.ui.login.view.CaptchaInputView;

/** The delete key in the captcha view: it takes back the last digit (other keys pass through). */
public final class CodeKeyListener implements View.OnKeyListener {
    public final CaptchaInputView view;

    public CodeKeyListener(CaptchaInputView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on key-down keeps one press from removing two digits, since the key-up of
        // that press also arrives here.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        StringBuffer code = view.codeBuffer;
        if (code.length() == 0) {
            return false;
        }
        // The buffer's last index is also the index of the last filled box.
        int last = code.length() - 1;
        code.deleteCharAt(last);
        view.digitViews[last].setText("");
        view.verificationCode = code.toString();
        view.updateState();
        return true;
    }
}
