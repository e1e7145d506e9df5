/*
 * Runnable that clears Glide's disk cache for the given activity, so that the clear can run on a
 * background thread.
 */
package com.caldetia.android.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.caldetia.android.ui.view.BaseActivity;

public final class GlideDiskCacheClearTask implements Runnable {

    public final Context context;

    public GlideDiskCacheClearTask(BaseActivity context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
