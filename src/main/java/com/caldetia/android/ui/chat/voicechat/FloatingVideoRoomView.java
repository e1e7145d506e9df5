/*
 * A floating overlay window for a video room. The constructor inflates a layout holding a close
 * icon and a PAG animation view, sets up WindowManager parameters for a bottom-left overlay that
 * wraps its content and takes no focus, wires the touch and close handlers and starts the
 * animation. hide removes the window while the static isVisible flag is set and can notify a
 * ClickListener. isRoomShowing counts a room as showing while that flag is set or the video room
 * activity is in the back stack.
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
import android.widget.ImageView;

import com.caldetia.android.R;
import com.caldetia.android.base.SafeDialog;
import com.caldetia.android.data.model.LiveInRoomData;
import com.caldetia.android.ui.chat.adapter.ChatViewClickListener;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.videoRoom.VideoRoomActivity;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class FloatingVideoRoomView extends View {

    public static final CaldetiaLog log = new CaldetiaLog("FloatingVideoRoomView");

    public final Context context;
    /**
     * Static, so one flag covers every instance; hide clears it after removing the window.
     */
    public static boolean isVisible;
    public LiveInRoomData roomData;
    public View rootView;

    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;

    /**
     * The system's scaled touch slop in pixels, kept for the touch listener.
     */
    public int touchSlop;
    public float touchDownY;
    public float touchDownX;
    public float windowY;
    public float windowX;

    public ClickListener clickListener;
    public SafeDialog callback;

    public ImageView closeIcon;
    public PAGView animView;

    public FloatingVideoRoomView(Context context) {
        super(context);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.floating_video_room_new, null);
        closeIcon = rootView.findViewById(R.id.closeIcon);
        animView = rootView.findViewById(R.id.anim_view);

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // App overlays need TYPE_APPLICATION_OVERLAY from API 26 (O); earlier releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        // NOT_TOUCH_MODAL lets touches outside the bubble reach the windows behind, and
        // NOT_FOCUSABLE leaves key input with the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置悬浮窗口长宽数据
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        rootView.setOnTouchListener(new FloatingVideoTouchListener(this));
        closeIcon.setOnClickListener(new ChatViewClickListener(this, 2));
        playAnimation();
        log.d("voice new  FloatingView");
    }

    public static boolean isRoomShowing() {
        return isVisible || com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(VideoRoomActivity.class);
    }

    public interface ClickListener {
        void onClicked();
    }

    public void setOnClickedListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public final void hide(boolean action) {
        if (isVisible) {
            // Guarded by the flag because WindowManager.removeView throws for a view that is not
            // attached.
            windowManager.removeView(rootView);
            isVisible = false;
        }
        // The listener runs only when action is true, even if the window was already gone.
        if (clickListener != null && action) {
            clickListener.onClicked();
        }
    }

    public final void dismiss(boolean action) {
        hide(action);
    }

    public final void playAnimation() {
        Context context = getContext();
        if (animView != null && context != null) {
            PAGFile mPagFile = PAGFile.Load(context.getAssets(), "video_room_mini_animation.pag");
            animView.setComposition(mPagFile);
            // A repeat count of 0 loops the animation without end.
            animView.setRepeatCount(0);
            animView.play();
        }
    }
}
