/*
 * Dialog key listener that swallows the back key, so the dialog stays open on back presses, while
 * every other key goes on to default handling.
 */
package com.caldetia.android.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 拦截dialog默认的按back键dismiss
  */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public BackKeyListener() {
        super();
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }else{
            return false;
        }
    }
}
