/*
 * Launches AlbumActivity for a result after writing the selection rules into static AlbumConfig
 * fields. Each static factory calls resetConfig first, which clears previously selected photos,
 * sets counts and the minimum file size to 1, empties the filters, turns off GIF and video, and
 * removes the duration limit. create picks fromFragmentActivity or fromActivity by the activity's
 * type, both with StartupType ALBUM. startForResult then derives the flags from the filters and
 * starts the activity. The activity is held weakly, so a builder kept after its activity is
 * collected launches nothing.
 */
package com.caldetia.android.ui.view.album;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import albumresult.SelectedItems;
import albumsetting.AlbumConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 相册构建器类
 */
public final class AlbumBuilder {
    public final WeakReference<Activity> activityRef;
    public final StartupType startupType;

    /**
     * 相册启动类型枚举
     */
    public enum StartupType {
        /**
         * 相机
         */
        CAMERA,
        /**
         * 相册
         */
        ALBUM,
        /**
         * 相册+相机
         */
        ALBUM_CAMERA
    }

    // 两个版本：一个传 Activity，一个传 FragmentActivity
    public AlbumBuilder(FragmentActivity activity, StartupType startupType) {
        activityRef = new WeakReference<>(activity);
        this.startupType = startupType;
    }

    public AlbumBuilder(Activity activity, StartupType startupType) {
        activityRef = new WeakReference<>(activity);
        this.startupType = startupType;
    }

    /**
     * 根据过滤类型调整配置后启动相册页
     */
    public final void startForResult(int requestCode) {
        switch (startupType) {
            case CAMERA:
                {
                    int count = AlbumConfig.selectCount;
                    break;
                }
            case ALBUM:
                {
                    int count = AlbumConfig.selectCount;
                    break;
                }
            case ALBUM_CAMERA:
                {
                    int count = AlbumConfig.selectCount;
                    break;
                }
            default:
                break;
        }
        // Filters can only turn GIF and video display on, never off; for example filters ["gif"]
        // set showGif true and leave showVideo false as resetConfig left it.
        if (!AlbumConfig.filterTypes.isEmpty()) {
            if (AlbumConfig.hasFilterType("gif")) {
                AlbumConfig.showGif = true;
            }
            if (AlbumConfig.hasFilterType("video")) {
                AlbumConfig.showVideo = true;
            }
        }
        // Checked after the filters so it wins: GIFs are hidden and videos shown whatever the
        // filter list said.
        if (AlbumConfig.isOnlyVideo()) {
            AlbumConfig.showGif = false;
            AlbumConfig.showVideo = true;
        }
        Reference activityRef = this.activityRef;
        // A cleared reference launches nothing and raises no error.
        if (activityRef != null && activityRef.get() != null) {
            Activity activity = (Activity) activityRef.get();
            int defaultRequestCode = AlbumActivity.DEFAULT_REQUEST_CODE;
            Intent intent = new Intent(activity, AlbumActivity.class);
            // The request code also goes in the "data" extra, which AlbumActivity reads into
            // startData.
            intent.putExtra("data", requestCode);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 从FragmentActivity启动相册
     */
    public static AlbumBuilder fromFragmentActivity(FragmentActivity activity) {
        StartupType type = StartupType.ALBUM;
        resetConfig();
        return new AlbumBuilder(activity, type);
    }

    /**
     * 重置配置到默认值
     */
    public static void resetConfig() {
        SelectedItems.photos.clear();
        AlbumConfig.selectCount = 1;
        AlbumConfig.photoCount = 1;
        AlbumConfig.minFileSize = 1L;
        AlbumConfig.videoCount = 1;
        AlbumConfig.selectedPhotos.clear();
        AlbumConfig.filterTypes = new ArrayList<>();
        AlbumConfig.showGif = false;
        AlbumConfig.showVideo = false;
        // The largest long, so no duration exceeds the limit.
        AlbumConfig.maxDuration = Long.MAX_VALUE;
    }

    /**
     * 从Activity启动相册
     */
    public static AlbumBuilder create(Activity activity) {
        // Both paths reset the config and use ALBUM; only the constructor overload differs.
        return activity instanceof FragmentActivity ? fromFragmentActivity((FragmentActivity) activity) : fromActivity(activity);
    }

    public static AlbumBuilder from(Activity activity) {
        return create(activity);
    }

    public static AlbumBuilder fromActivity(Activity activity) {
        StartupType type = StartupType.ALBUM;
        resetConfig();
        return new AlbumBuilder(activity, type);
    }
}
