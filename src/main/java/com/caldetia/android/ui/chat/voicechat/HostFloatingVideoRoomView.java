/*
 * A floating overlay for a host's video room. The constructor inflates the host layout, finds the
 * title text, builds WindowManager parameters for a bottom-left overlay that wraps its content and
 * takes no focus, and installs a HostFloatingTouchListener on the root. hide removes the window
 * while the static isVisible flag is set and then, if asked, notifies the ClickListener.
 */
package com.caldetia.android.ui.chat.voicechat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldetia.android.R;
import com.caldetia.android.base.SafeDialog;
import com.caldetia.android.data.model.LiveInRoomData;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.view.CircleImageView;

public class HostFloatingVideoRoomView extends View {

    public static final CaldetiaLog log = new CaldetiaLog("HostFloatingVideoRoomView");

    public final Context context;
    /**
     * Static, so one flag covers every instance; hide clears it after removing the window.
     */
    public static boolean isVisible;
    public LiveInRoomData roomData;
    public View rootView;

    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;

    public int touchSlop;
    public float touchDownY;
    public float touchDownX;
    public float viewY;
    public float viewX;

    public ClickListener clickListener;
    public SafeDialog callback;

    public TextView titleText;

    public HostFloatingVideoRoomView(Context context) {
        super(context);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.host_floating_room, null);
        CircleImageView iconView = rootView.findViewById(R.id.icon);
        titleText = rootView.findViewById(R.id.title_text);

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required for app overlays from API 26; TYPE_PHONE serves
        // earlier releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // START|BOTTOM gravity makes layoutParams x and y offsets from the bottom-left corner.
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置悬浮窗口长宽数据
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Scaled touch slop in pixels, kept for the touch listener.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        rootView.setOnTouchListener(new HostFloatingTouchListener(this));
        log.d("voice new  FloatingView");
    }


    public interface ClickListener {
        void onClicked();
    }

    public void setOnClickedListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public final void hide(boolean action) {
        // Guarded by the flag because removeView throws for a window that is not attached.
        if (isVisible) {
            windowManager.removeView(rootView);
            isVisible = false;
        }
        // The listener is called only when action is true, whether or not a window was removed.
        if (clickListener != null && action) {
            clickListener.onClicked();
        }
    }
}
