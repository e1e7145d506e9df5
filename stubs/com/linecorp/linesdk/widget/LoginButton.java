// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk:linesdk), which no registry here serves:
// the LINE login button, a text view. The app sets no channel id on it, which a login needs, so its click
// handler only logs that.
package com.linecorp.linesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class LoginButton extends AppCompatTextView {
    public final View.OnClickListener internalListener = v -> Log.w("LoginButton", "LINE login needs a channel id");

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with LINE");
    }
}
