/*
 * Scales an already decoded bitmap and writes it to a file off the main thread, as an AsyncTask.
 * doInBackground works out the target size, scales only if needed, compresses to the output path,
 * and returns any failure as its result instead of throwing. onPostExecute, on the main thread,
 * turns that null or Throwable into onBitmapCompressed, with the sizes stored in resultWidth and
 * resultHeight, or into onCompressFailure.
 */
package com.caldetia.android.ui.utils.pickImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.model.CropParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a picked image, already decoded and turned upright, to the output path of its
 * CropParameters: scaled by scale, then shrunk to fit the maximum size keeping its proportions, and
 * compressed with the given format and quality. The callback hears the written file and its size,
 * or the failure, on the main thread.
 */
public class LitaBitmapCropTask extends AsyncTask<Void, Void, Throwable> {

    public interface BitmapCompressCallback {
        void onBitmapCompressed(@NonNull Uri resultUri, int width, int height);

        void onCompressFailure(@NonNull Throwable t);
    }

    private final Bitmap bitmap;
    private final float scale;
    private final CropParameters cropParameters;
    private final BitmapCompressCallback callback;
    /**
     * Set in doInBackground and read in onPostExecute, where AsyncTask makes the background writes
     * visible.
     */
    private int resultWidth;
    private int resultHeight;

    public LitaBitmapCropTask(@NonNull Context context, Bitmap bitmap, float scale,
                              @NonNull CropParameters cropParameters, BitmapCompressCallback callback) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.cropParameters = cropParameters;
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Void... params) {
        if (bitmap == null || bitmap.isRecycled()) {
            return new IllegalStateException("no bitmap to compress");
        }
        String outputPath = cropParameters.getImageOutputPath();
        if (TextUtils.isEmpty(outputPath)) {
            return new IllegalStateException("no output path");
        }
        // A scale of zero or less counts as 1, keeping the bitmap's own size.
        float ratio = scale > 0 ? scale : 1f;
        int maxX = cropParameters.getMaxResultImageSizeX();
        int maxY = cropParameters.getMaxResultImageSizeY();
        float width = bitmap.getWidth() * ratio;
        float height = bitmap.getHeight() * ratio;
        // Example: a 4000×3000 bitmap at scale 1 with a 1080×1080 maximum gives fit = min(0.27,
        // 0.36) = 0.27, so the result is 1080×810. A maximum of zero on either axis turns the
        // limit off.
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            float fit = Math.min(maxX / width, maxY / height);
            width *= fit;
            height *= fit;
        }
        // Rounding could give 0 for a tiny bitmap, so each side is at least 1 pixel.
        resultWidth = Math.max(1, Math.round(width));
        resultHeight = Math.max(1, Math.round(height));
        // When the size is unchanged, the source bitmap is compressed as it is, with no copy.
        Bitmap result = (resultWidth == bitmap.getWidth() && resultHeight == bitmap.getHeight())
                ? bitmap : Bitmap.createScaledBitmap(bitmap, resultWidth, resultHeight, true);
        File output = new File(outputPath);
        File parent = output.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(output)) {
            result.compress(cropParameters.getCompressFormat(), cropParameters.getCompressQuality(), out);
        } catch (IOException e) {
            return e;
        } finally {
            // Only a scaled copy made here is recycled, and the caller's bitmap is left alone.
            if (result != bitmap) {
                result.recycle();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Throwable t) {
        if (callback == null) {
            return;
        }
        if (t == null) {
            callback.onBitmapCompressed(Uri.fromFile(new File(cropParameters.getImageOutputPath())), resultWidth, resultHeight);
        } else {
            callback.onCompressFailure(t);
        }
    }
}
