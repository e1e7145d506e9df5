/*
 * Dialog button handler that records the click, then calls cancel on the SSL error handler so the
 * erroring load does not continue; a null handler skips that call.
 */
package com.caldetia.android.ui.view.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorCancelListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslErrorCancelListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tracking.ClickTracker.trackDialogClick(dialog, which);
        if (handler != null) {
            handler.cancel();
        }
    }
}
