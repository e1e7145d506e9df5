// Stand-in for uCrop's image decoder (com.yalantis.ucrop.util.BitmapLoadUtils; Maven Central has only
// 2.2.0, built on the old support library). It decodes an image, scaled down to about the requested
// size and turned upright by its EXIF orientation, off the main thread and hands it to the callback
// on the main thread. An input that is not a file is first copied to the output file.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoadUtils {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void decodeBitmapInBackground(Context context, Uri imageInputUri, Uri imageOutputUri,
                                                int requiredWidth, int requiredHeight,
                                                BitmapLoadCallback loadCallback) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                String inputPath = inputPath(appContext, imageInputUri, imageOutputUri);
                String outputPath = imageOutputUri == null ? null : imageOutputUri.getPath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(inputPath, options);
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    throw new IOException("Cannot decode " + imageInputUri);
                }
                options.inSampleSize = calculateInSampleSize(options, requiredWidth, requiredHeight);
                options.inJustDecodeBounds = false;
                // There is one decode only: an OutOfMemoryError is an Error, so the catch below
                // does not take it and nothing retries, whereas uCrop retries at a doubled sample
                // size.
                Bitmap bitmap = BitmapFactory.decodeFile(inputPath, options);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + imageInputUri);
                }
                int orientation = new ExifInterface(inputPath).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                ExifInfo exifInfo = new ExifInfo(orientation, exifToDegrees(orientation), exifToTranslation(orientation));
                Matrix matrix = new Matrix();
                if (exifInfo.getExifDegrees() != 0) {
                    matrix.preRotate(exifInfo.getExifDegrees());
                }
                if (exifInfo.getExifTranslation() != 1) {
                    matrix.postScale(exifInfo.getExifTranslation(), 1);
                }
                Bitmap upright = matrix.isIdentity() ? bitmap
                        : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                main.post(() -> loadCallback.onBitmapLoaded(upright, exifInfo, inputPath, outputPath));
            } catch (Exception e) {
                main.post(() -> loadCallback.onFailure(e));
            }
        });
    }

    /** The file to decode: the input itself when it is a file, else a copy of it in the output file. */
    private static String inputPath(Context context, Uri input, Uri output) throws IOException {
        // An http or https input is read through the content resolver here; uCrop downloads such
        // an input into the output file instead.
        if ("file".equals(input.getScheme()) || input.getScheme() == null) {
            return input.getPath();
        }
        if (output == null || output.getPath() == null) {
            throw new IOException("No output file to copy " + input + " into");
        }
        File copy = new File(output.getPath());
        try (InputStream in = context.getContentResolver().openInputStream(input);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("Cannot open " + input);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return copy.getPath();
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        // This doubles only while half of the current result is still at least the requested size,
        // so the decoded image stays at or above the request: 3000x3000 for 1000x1000 gives 2
        // (1500 pixels). uCrop instead doubles while the result is larger than the request, which
        // gives 4 (750 pixels) for the same input.
        while (options.outHeight / (inSampleSize * 2) >= reqHeight
                || options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }

    private static int exifToTranslation(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
            case ExifInterface.ORIENTATION_TRANSPOSE:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return -1;
            default:
                return 1;
        }
    }
}
