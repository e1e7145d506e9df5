/*
 * Dialog button handler that records the click and then lets the WebView proceed with the load
 * despite the SSL error; with a null handler it only records the click.
 */
package com.caldetia.android.ui.view.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorProceedClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslErrorProceedClickListener(SslErrorHandler handler) {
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
