// Stand-in for ByteDance AlphaPlayer's controller (com.ss.ugc.android.alpha_player.controller.PlayerController,
// JitPack only). It drives the player that the app hands in (which decodes the file) and reports
// to the app's IPlayerAction and IMonitor: size and start when prepared, end and result when the
// video completes or fails. The library's GL view that blends the alpha half of each frame is not
// rebuilt: while a video plays, the attached view draws a plain translucent placeholder.
package com.ss.ugc.android.alpha_player.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.Configuration;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.model.ScaleType;
import com.ss.ugc.android.alpha_player.model.VideoInfo;
import com.ss.ugc.android.alpha_player.player.IMediaPlayer;

import java.io.File;

public class PlayerController implements IPlayerController {

    private final Context context;
    private final IMediaPlayer mediaPlayer;
    private final View alphaView;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private ScaleType scaleType = ScaleType.ScaleAspectFill;
    private boolean playing;

    public static PlayerController get(Configuration configuration, IMediaPlayer mediaPlayer) {
        return new PlayerController(configuration, mediaPlayer);
    }

    /**
     * Unlike the library's controller, this one ignores the configuration's lifecycle owner and
     * view type: it does not follow the owner's pause, resume and destroy, builds no GL surface or
     * texture view, and calls the player on the caller's thread rather than on a worker thread of
     * its own.
     */
    public PlayerController(Configuration configuration, IMediaPlayer mediaPlayer) {
        this.context = configuration.getContext();
        this.mediaPlayer = mediaPlayer;
        alphaView = new View(context);
        alphaView.setBackgroundColor(Color.argb(0x66, 0xFF, 0xC1, 0x07));
        alphaView.setVisibility(View.GONE);
        mediaPlayer.initMediaPlayer();
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        mediaPlayer.setOnCompletionListener(() -> finish(true, 0, 0, ""));
        mediaPlayer.setOnErrorListener((what, extra, desc) -> finish(false, what, extra, desc));
        mediaPlayer.setOnFirstFrameListener(() -> alphaView.setVisibility(View.VISIBLE));
    }

    @Override
    public void startWithDataSource(DataSource dataSource) {
        int orientation = context.getResources().getConfiguration().orientation;
        String path = dataSource == null ? null : dataSource.getPath(orientation);
        if (path == null || !new File(path).isFile()) {
            playing = true;
            finish(false, 0, 0, "dataSource is invalid: " + path);
            return;
        }
        scaleType = dataSource.getScaleType(orientation);
        playing = true;
        try {
            mediaPlayer.reset();
            mediaPlayer.setLooping(false);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (RuntimeException e) {
            finish(false, 0, 0, String.valueOf(e));
        }
    }

    private void onPrepared() {
        if (!playing) {
            return;
        }
        mediaPlayer.start();
        alphaView.setVisibility(View.VISIBLE);
        if (playerAction != null) {
            VideoInfo info = mediaPlayer.getVideoInfo();
            playerAction.onVideoSizeChanged(info.getVideoWidth(), info.getVideoHeight(), scaleType);
            playerAction.startAction();
        }
    }

    /** Ends the current play once: hides the view, then tells the action and the monitor. */
    private void finish(boolean result, int what, int extra, String errorInfo) {
        if (!playing) {
            return;
        }
        playing = false;
        alphaView.setVisibility(View.GONE);
        if (playerAction != null) {
            playerAction.endAction();
        }
        if (monitor != null) {
            monitor.monitor(result, mediaPlayer.getPlayerType(), what, extra, errorInfo);
        }
    }

    @Override
    public void attachAlphaView(ViewGroup parentView) {
        if (alphaView.getParent() == null) {
            parentView.addView(alphaView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void detachAlphaView(ViewGroup parentView) {
        parentView.removeView(alphaView);
    }

    @Override
    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    @Override
    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void release() {
        playing = false;
        alphaView.setVisibility(View.GONE);
        mediaPlayer.release();
    }
}
