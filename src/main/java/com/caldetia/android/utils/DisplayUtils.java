/*
 * Converts dp to pixels using a display density read once and cached. It also builds colors with a
 * chosen alpha, sizes cards from the screen width and reads the status bar height from platform
 * resources.
 */
package com.caldetia.android.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.caldetia.android.MyApplication;
import com.caldetia.android.ui.utils.WindowUtil;

import java.lang.reflect.Field;

public final class DisplayUtils {
    /**
     * 0 means the density has not been read yet. The first value read is kept for all later calls,
     * whatever context they pass.
     */
    public static float density = 0.0f;

    public static int dpToPx(float dp) {
        MyApplication app = MyApplication.instance;
        return (int) dpToPx(MyApplication.instance, dp);
    }

    public static float dpToPx(Context context, float dp) {
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 makes the int casts in callers round to the nearest value. For example, at
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (density * dp) + 0.5f;
    }

    public static int dp(Context context, int dp) {
        return (int) dpToPx(context, dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return (int) dpToPx(context, dp);
    }

    public static @ColorInt int withAlpha(@FloatRange(from = 0.0d, to = 1.0d) float alpha, @ColorInt int color) {
        // The fraction is scaled to 0 to 255, clamped and placed in the top byte, and the 0xFFFFFF
        // mask keeps the color's RGB bits. Alpha 0.5 gives 127 (127.5 truncated), so 0xFF336699
        // becomes 0x7F336699.
        int minLimitedAlpha = Math.min(255, Math.max(0, (int) (255.0f * alpha)));
        return minLimitedAlpha << 24 | (color & 16777215);
    }

    public static int[] getCardSize() {
        int[] size = new int[2];

        // Width is the screen width less 9 dp, divided into 6.5 cards, and the height keeps a 9:16
        // portrait ratio. Example: a 1080 px screen at density 3 has 9 dp = 27 px; (1080-27)/6.5 =
        // 162, and 162*16/9 = 288.
        int cardWidth = (int) (float) ((double) (WindowUtil.getScreenWidth() - dpToPx(9f)) / 6.5);
        size[0] = cardWidth;
        size[1] = cardWidth * 16 / 9;
        return size;
    }

    public static int getStatusBarHeight(Context context) {
        try {
            Resources resources = context.getResources();
            // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was
            // not found, and the method then returns 0.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        } catch (Exception e) {
            // The fallback reads the dimension id by reflection on the internal dimen class. If
            // that also throws, -1 is returned.
            int rid = -1;
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                rid = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return rid;
        }
    }
}
