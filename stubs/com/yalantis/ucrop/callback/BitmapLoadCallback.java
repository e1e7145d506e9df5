// Stand-in for uCrop's decode callback (com.yalantis.ucrop.callback.BitmapLoadCallback; Maven Central
// has only 2.2.0, built on the old support library).
package com.yalantis.ucrop.callback;

import android.graphics.Bitmap;

import com.yalantis.ucrop.model.ExifInfo;

public interface BitmapLoadCallback {

    void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, String imageInputPath, String imageOutputPath);

    void onFailure(Exception bitmapWorkerException);
}
