/*
 * Base for voice room activities: it limits how fast messages may be sent and runs a reminder
 * timer on a Handler. onCreate stamps the seat time in the shared VoiceRoomStateHolder and gets
 * the room view model. onResume measures the wait from that stamp and posts either the expire task
 * or, once timed out, a refresh five seconds later. Both tasks call the overridable onRemindTime
 * hook, and onDestroy drops the handler.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.base.JavaBaseActivity;
import com.caldetia.android.data.model.InRoomConfig;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.model.SendMessageLimitConfig;
import com.caldetia.android.data.model.ShareRoomGiftWall;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.RoomHotRankSwitchHelper;
import com.caldetia.android.ui.utils.StringUtilsKt;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;
import com.caldetia.android.ui.view.BaseDialogFragment;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomMainViewModel;
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomGiftWallShareDialog;
import clock.ServerClock;

public class BaseVoiceRoomActivity extends JavaBaseActivity {
    public static final CaldetiaLog log = new CaldetiaLog("BaseVoiceRoomActivity");
    /**
     * Set to null in onDestroy; every method that posts checks for null first, so posts after that
     * are dropped.
     */
    public Handler handler = new Handler();
    /**
     * sendCount, windowStartTime and limitStartTime hold the checkSendLimit state: the sends in
     * the current window, when that window opened, and when the limit was last reached (0 if it
     * has not been reached). All of them use ServerClock milliseconds.
     */
    public int sendCount;
    public String roomId;
    /**
     * True once the wait has run out; scheduleRefresh posts only while it is true.
     */
    public boolean timedOut;
    public long limitStartTime;
    public boolean paused;
    public long windowStartTime;
    public VoiceRoomMainViewModel viewModel;
    public final Runnable expireTask = new Runnable() {
        @Override
        public final void run() {
            BaseVoiceRoomActivity baseVoiceRoomActivity = BaseVoiceRoomActivity.this;
            // Skips the hook once the activity is finishing or destroyed, since a posted task can
            // still run at that point.
            if (!baseVoiceRoomActivity.isFinishing() && !baseVoiceRoomActivity.isDestroyed()) {
                timedOut = true;
                baseVoiceRoomActivity.onRemindTime();
            }
        }
    };
    public final Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            BaseVoiceRoomActivity baseVoiceRoomActivity = BaseVoiceRoomActivity.this;
            if (!baseVoiceRoomActivity.isFinishing() && !baseVoiceRoomActivity.isDestroyed()) {
                baseVoiceRoomActivity.onRemindTime();
            }
        }
    };

    /**
     * A hook for subclasses to override; the base version does nothing.
     */
    public void onRemindTime() {
    }

    public final String getRoomId() {
        String str;
        synchronized (this) {
            str = this.roomId;
        }
        return str;
    }

    /**
     * Returns null here, which makes checkSendLimit allow every send unless a subclass supplies
     * room data.
     */
    public LoginVoiceRoomData getRoomData() {
        return null;
    }

    // Rate-limits sending messages; returns false while the cooldown after hitting the limit is active.
    public final boolean checkSendLimit() {
        InRoomConfig config;
        LoginVoiceRoomData roomData = getRoomData();
        // With no room data, no config, any null limit field or a toast duration of 0 or less, the
        // limit is off and the send is allowed.
        if (roomData == null || (config = roomData.getConfig()) == null) {
            return true;
        }
        SendMessageLimitConfig smlConfig = config.getSendMessageLimitConfig();
        if (smlConfig == null || smlConfig.getDuration() == null || smlConfig.getTimes() == null || smlConfig.getToastDuration() == null || smlConfig.getToastDuration().longValue() <= 0) {
            return true;
        }
        // For toastDuration ms after the limit is reached, sends are refused with a toast that
        // shows the time in whole seconds. With 5000, the toast says 5; a send 3000 ms after the
        // limit returns false, and one 6000 ms after falls through to the window check.
        if (this.limitStartTime > 0 && smlConfig.getToastDuration().longValue() >= ServerClock.getInstance().currentTimeMillis() - this.limitStartTime) {
            AppToast.show(StringUtilsKt.getLitaString(R.string.room_speak_limit_seconds, (smlConfig.getToastDuration().longValue() / 1000L) + ""));
            return false;
        }
        // Example with times 3 and duration 10000: the first send opens a window at count 1, two
        // more sends within 10 s bring the count to 3 and set limitStartTime, and that third send
        // is still allowed.
        boolean inWindow = this.windowStartTime > 0 && ServerClock.getInstance().currentTimeMillis() - this.windowStartTime <= smlConfig.getDuration().longValue();
        // A lapsed window, or a count already at the limit once the cooldown is over, restarts the
        // count at 1 from now.
        if (!inWindow || this.sendCount == smlConfig.getTimes().intValue()) {
            this.windowStartTime = ServerClock.getInstance().currentTimeMillis();
            this.sendCount = 1;
            // With times 1, the first send already reaches the limit and starts the cooldown.
            this.limitStartTime = this.sendCount == smlConfig.getTimes().intValue() ? this.windowStartTime : 0;
            return true;
        }
        this.sendCount++;
        if (this.sendCount == smlConfig.getTimes().intValue()) {
            this.limitStartTime = ServerClock.getInstance().currentTimeMillis();
        }
        return true;
    }

    public final void postToHandler(Runnable runnable) {
        if (this.handler != null) {
            this.handler.post(runnable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the shared state on entry: the mount gift flag is cleared and the seat time set
        // to now, and onResume measures the wait from that time.
        VoiceRoomStateHolder.getInstance().mountGiftShown = false;
        VoiceRoomStateHolder.getInstance().lastSeatTime = ServerClock.getInstance().currentTimeMillis();
        this.viewModel = new ViewModelProvider(this).get(VoiceRoomMainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Removes every pending task and message so that neither timer task runs against a
            // destroyed activity.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        VoiceRoomStateHolder.getInstance().mountGiftShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // The wait is 12000 ms. Resuming 4000 ms after the seat time gives remindTime 8000 and
        // posts expireTask in 8 s. Resuming after 15000 ms gives -3000, so the activity is marked
        // timed out and a refresh is scheduled.
        Long waitTime = 12000L;
        if (waitTime == null || waitTime.longValue() < 0) {
            waitTime = 60000L;
        }
        long lastSeatTime = VoiceRoomStateHolder.getInstance().lastSeatTime;
        long serverClock = ServerClock.getInstance().currentTimeMillis();
        // A seat time of 0 or less counts as now, so the full 12000 ms wait applies.
        if (lastSeatTime <= 0) {
            lastSeatTime = serverClock;
        }
        long duration = serverClock - lastSeatTime;
        long remindTime = waitTime.longValue() - duration;
        log.d("onResume()  waiteTime : " + waitTime + "  enterVoiceRoomTime : " + lastSeatTime + "  serverClock : " + serverClock + "  duration : " + duration + " remindTime : " + remindTime);
        if (remindTime > 0) {
            this.timedOut = false;
            // Nothing is posted while the mount gift flag is set; an earlier expireTask is removed
            // first so that repeated resumes don't stack copies.
            if (this.handler != null && !VoiceRoomStateHolder.getInstance().mountGiftShown) {
                this.handler.removeCallbacks(this.expireTask);
                this.handler.postDelayed(this.expireTask, remindTime);
            }
        } else {
            this.timedOut = true;
            scheduleRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        setPaused(true);
    }

    public final void postDelayed(long delay, Runnable runnable) {
        if (this.handler != null) {
            this.handler.postDelayed(runnable, delay);
        }
    }

    public final void scheduleRefresh() {
        // Replaces any pending refreshTask with one due in 5000 ms; the task doesn't repost
        // itself, so each further refresh needs another call here.
        if (this.handler != null && !VoiceRoomStateHolder.getInstance().mountGiftShown && this.timedOut) {
            this.handler.removeCallbacks(this.refreshTask);
            this.handler.postDelayed(this.refreshTask, 5000L);
        }
    }

    /**
     * Pausing only stores the flag and cancels nothing; unpausing tries scheduleRefresh, which
     * posts only after a timeout and while the mount gift flag is clear.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            scheduleRefresh();
        }
    }

    // The refresh timer is paused while the share dialog is shown.
    public final void showGiftWallShare(ShareRoomGiftWall giftWall) {
        if (giftWall == null) {
            return;
        }
        VoiceRoomGiftWallShareDialog dialog = VoiceRoomGiftWallShareDialog.Companion.show(getSupportFragmentManager(), giftWall);
        dialog.setOnDismissListener(new BaseBottomSheetDialogFragment.DismissListener() {
            @Override
            public final void onResumed() {
                setPaused(true);
            }

            @Override
            public final void onDismiss() {
                setPaused(false);
            }
        });
    }

    // Opens the room hot-rank page in a bottom sheet web view; the refresh timer is paused while it is shown.
    public final void showHotRank(Long roomId) {
        // The sheet height is 1.352 times the screen width, truncated, so a width of 1080 gives
        // 1460.
        int webviewHeight = (int) (density.DensityUtils.getScreenWidth(this) * 1.352d);
        String hotRankUrl = RoomHotRankSwitchHelper.INSTANCE.getHotRankUrl();
        StringBuilder sb = new StringBuilder();
        sb.append("roomId=").append(roomId).append("&roomType=voice");
        String url = UrlUtils.INSTANCE.getAppendUriWidthParams(hotRankUrl, sb.toString());
        BaseDialogFragment dialog = WebBottomSheetDialog.Companion.showAppended(getSupportFragmentManager(), url, webviewHeight, true);
        // The dialog can come back null, in which case no show or dismiss callbacks are attached.
        if (dialog != null) {
            dialog.setOnDismissListener(new BaseDialogFragment.DialogDismissListener() {
                @Override
                public final void onShow() {
                    setPaused(true);
                }

                @Override
                public final void onDismiss() {
                    setPaused(false);
                }
            });
        }
    }
}
