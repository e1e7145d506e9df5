/*
 * A chat reply reminder view: bindRelation draws a ChatRelation's time progress on a circular bar
 * with a full value of 1000, shows the chat count as count/total, and re-reads the progress every
 * minute through progressTask on a lazily made Handler. Reaching 1000, or the end of the
 * double-points tip's fade-out, sends true to the stored callback and clears and drops the
 * handler. Tips fade in, TipFadeTask fades them out after 5 or 10 seconds, and FadeEndListener
 * hides the text when that fade ends.
 */
package com.caldetia.android.ui.chat.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.k_2;

import com.caldetia.android.R;
import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.body.ChatRelation;
import com.caldetia.android.ui.utils.StringUtilsKt;
import com.caldetia.android.ui.view.CircleProgressView;
import com.caldetia.android.utils.StatisticUtils;

import clock.ServerClock;

public class RemindReplyView extends FrameLayout {
    public Context context;
    public TextView messageText;
    public CircleProgressView progressView;
    public TextView numberText;
    public ChatRelation relation;
    public ImageView scoreIcon;
    /**
     * Created by bindRelation. It is nulled when the reminder completes or the view detaches, so a
     * later bind that passes the count check makes a new one.
     */
    public Handler handler;
    /**
     * Receives true when progress reaches 1000 or when the double-points tip finishes fading out.
     */
    public ResultCallback2<Boolean> resultCallback;

    public RemindReplyView(Context context) {
        super(context);
        initViews(context);
    }

    public RemindReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RemindReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        // Passing this as root attaches the inflated layout straight to this FrameLayout, so view
        // is this view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_remind_reply, this);
        messageText = view.findViewById(R.id.text);
        RelativeLayout bgLayout = view.findViewById(R.id.bgLayout);
        progressView = view.findViewById(R.id.cpb);
        numberText = view.findViewById(R.id.number);
        scoreIcon = view.findViewById(R.id.score_icon);
        messageText.setVisibility(View.VISIBLE);
    }

    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (progressView == null) {
                return;
            }
            int progress = relation.getTimeProgress();
            // At or past 1000 the bar is pinned full, the callback fires and all posts are
            // removed, which ends the once-a-minute rescheduling below.
            if (progress >= 1000) {
                progressView.setProgress(1000);
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            } else {
                progressView.setProgress(progress);
                // Re-check in 60 * 1000 ms, one minute; the task reposts itself until progress
                // reaches 1000.
                handler.postDelayed(this, 60 * 1000);
            }
        }
    };

    public final void bindRelation(ChatRelation relation, boolean needShowTip, ResultCallback2<Boolean> resultCallback) {
        // Only a strictly higher chat count rebinds. With count 3 bound, an incoming 3 or 2
        // returns here, so duplicate or stale updates don't reset the view.
        if (this.relation != null && this.relation.getChatNumber() >= relation.getChatNumber()) {
            return;
        }
        this.relation = relation;
        this.resultCallback = resultCallback;
        int progress = relation.getTimeProgress();
        // Already complete: fill the bar, report true and drop the handler, skipping the timer,
        // the tips and the count text.
        if (progress >= 1000) {
            progressView.setProgress(1000);
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            return;
        }
        if (handler == null) {
            handler = new Handler();
        }
        progressView.setProgress(progress);
        // Removing any queued progressTask first keeps a single one-minute timer when bind is
        // called repeatedly.
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, 60 * 1000);
        // Double points win over the plain tip, so at most one tip is shown per bind.
        if (relation.isShowDoublePoints()) {
            setDoubleTextValue(relation);
            // Seconds since the relation's start line, by integer division, e.g. 90500 ms elapsed
            // gives 90.
            long time = (ServerClock.getInstance().currentTime() - relation.getStartTimeLine()) / 1000;
            Long userId = relation.getUserId();
            StatisticUtils utils = new StatisticUtils("CHAT_LOTTERY_2XPOINT_SHOW");
            // -1 is reported when the relation has no user id.
            utils.putString("user_id", userId != null ? userId.toString() : "-1");
            utils.putString("times", String.valueOf(time));
            utils.trackAll();
        } else if (needShowTip) {
            showTip(false);
            Long userId = relation.getUserId();
            StatisticUtils utils = new StatisticUtils("CHAT_LOTTERY_TIPS_SHOW");
            utils.putString("user_id", userId != null ? userId.toString() : "-1");
            utils.trackAll();
        }
        numberText.setText(relation.getChatNumber() + "/" + relation.getTotalNumber());
    }

    public void setDoubleTextValue(ChatRelation relation) {
        // The score is wrapped in a bold orange font tag, inserted into the double_bonus_reply
        // string and parsed as HTML; on API 24 (N) and above it goes through k_2.d instead of
        // Html.fromHtml.
        String htmlString = StringUtilsKt.getLitaString(R.string.double_bonus_reply, "<font color='#FF5818'><b>+" + relation.getScoreCount() + "</b> </font>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageText.setText(k_2.d(htmlString));
        } else {
            messageText.setText(Html.fromHtml(htmlString));
        }
        // Passing true gives the 5-second fade delay and makes the end of the fade complete the
        // reminder.
        showTip(true);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_enlarge_animaion);
        scoreIcon.startAnimation(animation);
        scoreIcon.setVisibility(VISIBLE);
    }

    public final void showTip(boolean doubleTip) {
        messageText.setVisibility(VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_animaion);
        messageText.startAnimation(animation);
        // Needs a non-null handler, which bindRelation sets before any tip is shown.
        handler.postDelayed(new TipFadeTask(this, doubleTip),
                doubleTip ? 5 * 1000 : 10 * 1000);
    }

    /**
     * Posted by showTip; fades out the message text and carries the tip kind on to
     * FadeEndListener.
     */
    public static final class TipFadeTask implements Runnable {
        public final RemindReplyView replyView;
        public final boolean doubleTip;

        public TipFadeTask(RemindReplyView replyView, boolean doubleTip) {
            this.replyView = replyView;
            this.doubleTip = doubleTip;
        }

        @Override
        public void run() {
            if (replyView.messageText == null) {
                return;
            }
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(replyView.context, R.anim.fade_out_animaion);
            fadeOutAnimation.setAnimationListener(new FadeEndListener(this));
            replyView.messageText.startAnimation(fadeOutAnimation);
        }
    }

    public static final class FadeEndListener implements Animation.AnimationListener {

        public final TipFadeTask tipFadeTask;

        public FadeEndListener(TipFadeTask fadeTask) {
            this.tipFadeTask = fadeTask;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (tipFadeTask.replyView.messageText == null) {
                return;
            }
            // The text is hidden only once the fade-out ends. Only the double tip then reports
            // true and drops the handler; the plain tip leaves the progress timer running.
            tipFadeTask.replyView.messageText.setVisibility(GONE);
            if (tipFadeTask.doubleTip) {
                if (tipFadeTask.replyView.resultCallback != null) {
                    tipFadeTask.replyView.resultCallback.onResult(true);
                }
                if (tipFadeTask.replyView.handler != null) {
                    tipFadeTask.replyView.handler.removeCallbacksAndMessages(null);
                    tipFadeTask.replyView.handler = null;
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Dropping every queued progress and tip post here stops them from running after the view
     * leaves the window.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
