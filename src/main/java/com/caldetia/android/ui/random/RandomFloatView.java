/*
 * Owns a system-overlay window that shows the random-match float layout in the bottom-end corner.
 * The constructor inflates the layout, prepares the WindowManager parameters and attaches
 * FloatViewTouchListener, which drags the window and calls dismiss on a tap. The window holds the
 * inflated floatView, not this View itself. show and dismiss add and remove it, tracked per
 * instance by attached and across instances by the static sShowing.
 */
package com.caldetia.android.ui.random;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.caldetia.android.R;
import com.caldetia.android.event.RandomMatchFloatShowEvent;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.opensource.svgaplayer.SVGAImageView;

public class RandomFloatView extends View {
    public static final CaldetiaLog LOG = new CaldetiaLog("RandomFloatView");
    public final Context context;

    public View floatView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public SVGAImageView svgaView;
    public boolean matchFlag;

    /**
     * Shared by all instances; it holds whatever the most recent show or dismiss of any instance
     * wrote.
     */
    public static boolean sShowing;
    public boolean attached;

    /**
     * Written by FloatViewTouchListener: the down position for the tap distance, and the last
     * position for drag offsets.
     */
    public float downRawX, downRawY;
    public float lastTouchX, lastTouchY;
    public boolean matching;
    public int touchSlop;

    public RandomFloatView(Context context) {
        super(context);
        this.context = context;
        floatView = LayoutInflater.from(context).inflate(R.layout.random_match_float_layout, null);
        svgaView = floatView.findViewById(R.id.svga_view);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android 8.0 (API 26) on; earlier
        // releases use TYPE_SYSTEM_ALERT. Either type requires the user's overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        // NOT_FOCUSABLE keeps key input with the window underneath. NOT_TOUCH_MODAL passes touches
        // outside the float window to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Scaled touch slop, in pixels, that the touch listener compares against the release
        // distance to tell a tap from a drag.
        touchSlop = viewConfiguration.getScaledTouchSlop();
        floatView.setOnTouchListener(new FloatViewTouchListener(this));
        LOG.d("init()");
    }

    public final void show() {
        // Added once; a second show while attached leaves the window as it is.
        if (!attached) {
            windowManager.addView(floatView, layoutParams);
            sShowing = true;
            attached = true;
        }
    }

    public final void dismiss() {
        if (attached) {
            // removeView runs only when attached, since WindowManager throws when removing a view
            // it does not hold.
            windowManager.removeView(floatView);
            sShowing = false;
            attached = false;
        }
        // Posted even when nothing was attached, so listeners receive false on every dismiss call.
        RandomMatchFloatShowEvent.post(false);
    }
}
