/*
 * A draggable floating bubble for a voice call, shown in its own overlay window. A bind call
 * stores either a VoiceChatInfo or a PayVoiceChatInfo with a timestamp and loads an avatar from
 * it. show adds the window, showMatchTimer swaps the status text for a running chronometer, and
 * hideView resets the timer and removes the window. jumpHome reopens the matching call screen and
 * then removes the bubble. isAttached keeps every add paired with a remove.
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
import android.widget.Chronometer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.utils.DisplayUtils;
import com.caldetia.android.data.model.PayVoiceChatInfo;
import com.caldetia.android.data.model.VoiceChatInfo;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.view.CircleImageView;

import com.bumptech.glide.request.RequestOptions;

public class FloatingView extends View {

    public static final CaldetiaLog log = new CaldetiaLog("FloatingView");

    public final Context context;
    public PayVoiceChatInfo payChatInfo;
    public VoiceChatInfo voiceChatInfo;
    public View rootView;
    public Chronometer timer;
    public CircleImageView avatarView;
    public TextView statusText;
    /**
     * elapsedRealtime base of the running chronometer, or 0 when no call time is counted.
     */
    public long startMatchTime;
    /**
     * Timestamp from the last bind, handed on when jumpHome reopens the voice chat screen.
     */
    public long timeStamp;

    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;

    public int touchSlop;
    public float touchDownY;
    public float touchDownX;
    public float viewY;
    public float viewX;

    /**
     * True while rootView is in the window manager. show, hideView and jumpHome check it, so the
     * view is never added twice or removed when absent.
     */
    public boolean isAttached;


    public FloatingView(Context context) {
        super(context);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.floating_view, null);
        statusText = rootView.findViewById(R.id.statusText);
        timer = rootView.findViewById(R.id.timer);
        avatarView = rootView.findViewById(R.id.icon);

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Anchored top-left, so layoutParams.x and y are offsets from that corner.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置悬浮窗口长宽数据
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        rootView.setOnTouchListener(new FloatingViewTouchListener(this));
        log.d("voice new  FloatingView");
    }

    public final void bindPayInfo(final PayVoiceChatInfo info, final long timeStamp) {
        // A null info hides the bubble, yet the code goes on to clear the stored pay info and
        // update the timestamp.
        if (info == null) {
            hideView();
        }
        this.payChatInfo = info;
        this.timeStamp = timeStamp;
        if (avatarView != null && info != null) {
            // Errors thrown while starting the avatar request are swallowed so they don't escape
            // the bind.
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.default_portrait).fitCenter();
                Glide.with(context)
                        .load(info.getTargetAvatar())
                        .apply(requestOptions.dontAnimate())
                        .into(avatarView);
            } catch (Exception e) {
            }
        }
    }

    public final void bindVoiceChatInfo(final VoiceChatInfo info, final long timeStamp) {
        // As with pay info, null hides the bubble and the stored voice chat info becomes null.
        if (info == null) {
            hideView();
        }
        this.voiceChatInfo = info;
        this.timeStamp = timeStamp;
        if (avatarView != null && info != null) {
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.default_portrait).fitCenter();
                Glide.with(context)
                        .load(voiceChatInfo.getSenderAvatar())
                        .apply(requestOptions.dontAnimate())
                        .into(avatarView);
            } catch (Exception e) {
            }
        }
    }

    /**
     * bindVoiceChat and bindPayVoiceChat only forward to the matching bind method.
     */
    public final void bindVoiceChat(final VoiceChatInfo info, final long timeStamp) {
        bindVoiceChatInfo(info, timeStamp);
    }

    public final void bindPayVoiceChat(final PayVoiceChatInfo info, final long timeStamp) {
        bindPayInfo(info, timeStamp);
    }

    /**
     * Adds the bubble to the window unless it is already there; a bubble never dragged starts
     * 100dp from the top left.
     */
    public final void show() {
        if (isAttached) {
            return;
        }
        // A touchDownY of exactly 0 counts as never touched. Otherwise the x and y already in
        // layoutParams are kept.
        if (touchDownY == 0f) {
            layoutParams.x = (int) DisplayUtils.dpToPx(context, 100f);
            layoutParams.y = (int) DisplayUtils.dpToPx(context, 100f);
        }
        windowManager.addView(rootView, layoutParams);
        isAttached = true;
    }

    public final void hideView() {
        // Resets the call timer: zero the start, stop and hide the chronometer and show the status
        // text again, so a later show starts in the waiting state.
        if (statusText != null) {
            startMatchTime = 0;
            if(timer != null) {
                timer.stop();
                timer.setVisibility(GONE);
            }
            statusText.setVisibility(VISIBLE);
        }
        if (isAttached) {
            windowManager.removeView(rootView);
            isAttached = false;
        }
    }

    /**
     * Once the call is connected the bubble counts the call time in place of the status text;
     * hideView resets it.
     */
    public final void showMatchTimer() {
        // The chronometer shows elapsedRealtime minus this base, so it starts at 00:00. jumpHome
        // hands the same base to the call screen.
        startMatchTime = android.os.SystemClock.elapsedRealtime();
        if (timer != null) {
            timer.setBase(startMatchTime);
            timer.setVisibility(VISIBLE);
            timer.start();
        }
        if (statusText != null) {
            statusText.setVisibility(GONE);
        }
    }

    public final void jumpHome() {
        log.d("jumpHome  mStartMatchTime : " + startMatchTime + "  mVoiceChatInfo ： " + voiceChatInfo);
        if (voiceChatInfo != null) {
            // Type 1 becomes 3 and type 2 becomes 4 before the call screen opens; any other type
            // passes through unchanged.
            if (voiceChatInfo.getType() == 1) {
                voiceChatInfo.setType(3);
            } else if (voiceChatInfo.getType() == 2) {
                voiceChatInfo.setType(4);
            }
            // A visible chronometer means the call is being timed, so its start is handed over;
            // otherwise 0 is stored and sent.
            if (timer.getVisibility() == VISIBLE) {
                ActivityUtil.startVoiceChatActivity(context, voiceChatInfo, startMatchTime, timeStamp);
            } else {
                startMatchTime = 0;
                ActivityUtil.startVoiceChatActivity(context, voiceChatInfo, startMatchTime, timeStamp);
            }
        } else if (payChatInfo != null) {
            PayVoiceChatActivity.PayVoiceChatLauncher.start(context, payChatInfo);
        } else {
            // With neither info bound there is nothing to open, so the bubble is reset and removed
            // instead.
            hideView();
            return;
        }
        // After a launch the window is removed without hideView, so the chronometer keeps running
        // and the bound info stays.
        if (isAttached) {
            windowManager.removeView(rootView);
            isAttached = false;
        }
    }
}
