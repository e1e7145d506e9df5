/*
 * Dialog button handler that records the click, then calls proceed on the SSL error handler so the
 * load continues past the error; a null handler skips that call.
 */
package com.caldetia.android.ui.view.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorProceedListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslErrorProceedListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tracking.ClickTracker.trackDialogClick(dialog, which);
        if (handler != null) {
            handler.proceed();
        }
    }
}
