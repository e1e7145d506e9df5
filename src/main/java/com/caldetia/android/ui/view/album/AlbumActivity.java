/*
 * Shows the device gallery and loads its albums. onCreate reads the int "data" extra into
 * startData, finds the toolbar, lists, panel and frame, and shows progress. It then takes the
 * shared AlbumModel singleton, creating it if none exists yet. With gallery permission it marks
 * the model as loading and starts a background thread that gets the model, this activity and a
 * ProgressHelper. Without permission it hands a runnable to runOnUiThread instead. setPanelVisible
 * toggles the album panel, and the back key collapses a visible panel before it closes the page.
 */
package com.caldetia.android.ui.view.album;

import com.caldetia.android.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.video.spherical.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.threading.NamedThread;

import com.facebook.internal.h_2;
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener;
import com.caldetia.android.ui.chat.fragment.ChatHomeRunnable;
import com.caldetia.android.ui.globalNotification.IMNotificationRunnable;
import com.caldetia.android.ui.utils.PermissionHelper;
import com.caldetia.android.ui.view.BaseActivity;
import com.caldetia.android.ui.view.album.adapter.AlbumItemsAdapter;
import com.caldetia.android.ui.view.album.adapter.PhotosAdapter;
import com.caldetia.android.ui.view.album.entity.AlbumPhoto;
import com.gyf.immersionbar.ImmersionBar;

import albumload.ProgressHelper;

import java.util.ArrayList;

/**
 * @说明 相册入口
 */
public class AlbumActivity extends BaseActivity {
    public static final int DEFAULT_REQUEST_CODE;
    public TextView titleView;
    public ImageView coverView;
    public RecyclerView photosList;
    public RecyclerView albumsList;
    /**
     * @功能简介 相册列表
     */
    public RelativeLayout albumPanel;
    public FrameLayout contentFrame;
    public View emptyView;
    public PhotosAdapter photosAdapter;
    public AlbumItemsAdapter albumItemsAdapter;
    public AlbumModel albumModel;
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;
    public ObjectAnimator fadeInAnimator;
    public ObjectAnimator fadeOutAnimator;
    /**
     * @功能简介 主要用于存传进来的值 。
     */
    public int startData;
    public final ArrayList<Object> albumItems = new ArrayList<>();
    public final ArrayList<Object> photoItems = new ArrayList<>();
    public final ArrayList<AlbumPhoto> photos = new ArrayList<>();

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    public AlbumActivity() {
        super();
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.album_navigation_white).navigationBarDarkIcon(true)
                .statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    /**
     * Both branches post to contentFrame's queue, so the panel change runs on a later UI pass
     * rather than within this call; visibility is unchanged when the method returns.
     */
    public final void setPanelVisible(boolean visible) {
        if (visible) {
            contentFrame.post(new h_2(this, 2));
        } else {
            contentFrame.post(new ChatHomeRunnable(this, 1));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        initImmersionBar();
        Intent intent = getIntent();
        // Without the extra, startData keeps its default of 0; AlbumBuilder.startForResult puts
        // the request code in this extra, so startData equals the request code when launched
        // through it.
        if (intent != null && intent.hasExtra("data")) {
            startData = intent.getIntExtra("data", 0);
        }
        ((Toolbar) findViewById(R.id.album_activity_anchor))
                .setNavigationOnClickListener(new MultiActionClickListener(this, 16));
        this.photosList = (RecyclerView) findViewById(R.id.photosList);
        titleView = (TextView) findViewById(R.id.titleView);
        coverView = (ImageView) findViewById(R.id.coverView);
        albumsList = (RecyclerView) findViewById(R.id.albumsList);
        albumPanel = (RelativeLayout) findViewById(R.id.albumPanel);
        contentFrame = (FrameLayout) findViewById(R.id.contentFrame);
        emptyView = findViewById(R.id.emptyView);
        // Created before loading starts so it can be handed to the background runnable;
        // showProgress follows so progress is on screen while albums load.
        ProgressHelper progressHelper = new ProgressHelper(this);
        showProgress();
        // Double-checked creation: the outer check skips the lock once an instance exists, and the
        // inner check under the class lock stops two racing callers from each creating a model.
        if (AlbumModel.instance == null) {
            synchronized (AlbumModel.class) {
                if (AlbumModel.instance == null) {
                    AlbumModel.instance = new AlbumModel();
                }
            }
        }
        AlbumModel model = AlbumModel.instance;
        albumModel = model;
        // Loading only begins when gallery permission is held; otherwise the runOnUiThread
        // runnable takes over and no loader thread is started.
        if (!PermissionHelper.hasGalleryPermission()) {
            runOnUiThread(new c_2(this, 3));
        } else {
            // 在后台线程中加载相册数据
            model.loading = true;
            Thread thread = new NamedThread(new IMNotificationRunnable(model, this, 1, progressHelper), "\u200bcom.caldetia.android.ui.view.album.AlbumModel");
            NamedThread.setThreadName(thread, "\u200bcom.caldetia.android.ui.view.album.AlbumModel");
            thread.start();
        }
    }

    /**
     * 返回键：相册列表可见时先收起列表，否则关闭页面
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every back key release is consumed by returning true, so super never sees it; other keys
        // go to super.onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the panel open, back only collapses it and the activity stays open; a second
            // back once the panel is gone then finishes.
            if (albumPanel.getVisibility() == View.VISIBLE) {
                setPanelVisible(false);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
