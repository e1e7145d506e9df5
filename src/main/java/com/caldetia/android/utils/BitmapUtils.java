/*
 * Decodes an image file and samples five fixed pixels to judge whether the image is blank.
 * isTransparentImage needs all five samples to be fully transparent. isBlackImage accepts either
 * all five with zero RGB or all five fully transparent. Both methods return false for a null or
 * empty path, a file that can't be decoded, or a zero-sized bitmap, and both log the sampled
 * values.
 */
package com.caldetia.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

public final class BitmapUtils {
    public static boolean isTransparentImage(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 keeps a full alpha channel, so Color.alpha reads real transparency rather than
        // a value forced to opaque.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeFile = BitmapFactory.decodeFile(imgPath, options);
        if (decodeFile == null) {
            return false;
        }
        int width = decodeFile.getWidth();
        int height = decodeFile.getHeight();
        // A zero width or height would leave no pixel to sample, so such an image is never called
        // blank.
        if (width == 0) {
            return false;
        }
        if (height == 0) {
            return false;
        }
        // The integer division runs before the float multiply. For a 400x200 image the samples are
        // (100,50), (75,50), (200,100), (100,37) and (75,37): four lie in the upper-left quarter
        // and one at the center. Every index stays below the width and height, so getPixel stays
        // in range.
        int alpha = Color.alpha(decodeFile.getPixel(width / 4, height / 4));
        int alpha2 = Color.alpha(decodeFile.getPixel((int) ((width / 4) * 0.75f), height / 4));
        int alpha3 = Color.alpha(decodeFile.getPixel(width / 2, height / 2));
        int alpha4 = Color.alpha(decodeFile.getPixel(width / 4, (int) ((height / 4) * 0.75f)));
        int alpha5 = Color.alpha(decodeFile.getPixel((int) ((width / 4) * 0.75f), (int) ((height / 4) * 0.75f)));
        Log.i("BitMapUtils", "111 firstAlpha : " + alpha + " secondAlpha : " + alpha2 + " thirdAlpha : " + alpha3 + " fourthAlpha : " + alpha4 + " fifthAlpha : " + alpha5);
        // A single sample with alpha above zero makes the result false. Pixels outside the five
        // samples are never read, so an image that is opaque only elsewhere still counts as
        // transparent.
        return alpha == 0 && alpha2 == 0 && alpha3 == 0 && alpha4 == 0 && alpha5 == 0;
    }

    public static boolean isBlackImage(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeFile = BitmapFactory.decodeFile(imgPath, options);
        if (decodeFile == null) {
            return false;
        }
        int width = decodeFile.getWidth();
        int height = decodeFile.getHeight();
        // i becomes 1 when any sample has a nonzero red, green or blue channel. It stays 0 only
        // when all five samples are RGB black.
        int i = 0;
        if (width == 0) {
            return false;
        }
        if (height == 0) {
            return false;
        }
        // These are the same five sample points as in isTransparentImage, so the two checks look
        // at the same pixels.
        int pixel = decodeFile.getPixel(width / 4, height / 4);
        int pixel2 = decodeFile.getPixel((int) ((width / 4) * 0.75f), height / 4);
        int pixel3 = decodeFile.getPixel(width / 2, height / 2);
        int pixel4 = decodeFile.getPixel(width / 4, (int) ((height / 4) * 0.75f));
        int pixel5 = decodeFile.getPixel((int) ((width / 4) * 0.75f), (int) ((height / 4) * 0.75f));
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);
        int red2 = Color.red(pixel2);
        int green2 = Color.green(pixel2);
        int blue2 = Color.blue(pixel2);
        int red3 = Color.red(pixel3);
        int green3 = Color.green(pixel3);
        int blue3 = Color.blue(pixel3);
        int red4 = Color.red(pixel4);
        int green4 = Color.green(pixel4);
        int blue4 = Color.blue(pixel4);
        int red5 = Color.red(pixel5);
        int green5 = Color.green(pixel5);
        int blue5 = Color.blue(pixel5);
        int alpha = Color.alpha(pixel);
        int alpha2 = Color.alpha(pixel2);
        int alpha3 = Color.alpha(pixel3);
        int alpha4 = Color.alpha(pixel4);
        int alpha5 = Color.alpha(pixel5);
        Log.i("BitMapUtils", "88 firstAlpha : " + alpha + " secondAlpha : " + alpha2 + " thirdAlpha : " + alpha3 + " fourthAlpha : " + alpha4 + " fifthAlpha : " + alpha5);
        StringBuilder sb = new StringBuilder();
        sb.append("99 firstRed : ");
        sb.append(red);
        sb.append(" firstGreen : ");
        sb.append(green).append(" firstBlue : ").append(blue).append(" secondRed : ");
        sb.append(red2).append(" secondGreen : ").append(green2).append(" secondBlue : ");
        sb.append(blue2);
        Log.i("BitMapUtils", sb.toString());
        Log.i("BitMapUtils", "1212 thirdRed : " + red3 + " thirdGreen : " + green3 + " thirdBlue : " + blue3 + " fourthRed : " + red4 + " fourthGreen : " + green4 + " fourthBlue : " + blue4 + "  fifthRed : " + red5 + " fifthGreen : " + green5 + " fifthBlue : " + blue5);
        // The first four samples and the fifth are tested in separate ifs, but both tests only set
        // i to 1, so the split has no effect on the result.
        if (red != 0 || green != 0 || blue != 0 || red2 != 0 || green2 != 0 || blue2 != 0 || red3 != 0 || green3 != 0 || blue3 != 0 || red4 != 0 || green4 != 0 || blue4 != 0) {
            i = 1;
        }
        if (red5 != 0 || green5 != 0 || blue5 != 0) {
            i = 1;
        }
        // Black when every sampled pixel has zero RGB, or when every sampled pixel is fully transparent
        if (i == 0 || (alpha == 0 && alpha2 == 0 && alpha3 == 0 && alpha4 == 0 && alpha5 == 0)) {
            return true;
        }
        // Reached only when some sample has color and some sample has alpha above zero. For
        // example, a half-opaque red sample 0x80FF0000 sets i to 1 and has alpha 128, so the
        // result is false.
        return false;
    }
}
