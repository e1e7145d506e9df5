/*
 * Video player view on StandardGSYVideoPlayer that shows a thumbnail cover until frames arrive,
 * rounds its corners through an outline, and sends every click to an outside listener. It inflates
 * its own cover layout and keeps the cover image view in a public field. init shows the thumbnail
 * layout. setViewShowState refuses to let the base player hide it, so it disappears only when a
 * surface callback calls setVisibility directly. The start button follows mCurrentState alone.
 */
package com.caldetia.android.ui.moment.video;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.caldetia.android.R;
import com.caldetia.android.ui.utils.DimenUtils;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LitaCoverVideoNew extends StandardGSYVideoPlayer {
    /**
     * Gets every click; with no listener set a click has no effect, since the base onClick is
     * never invoked.
     */
    public View.OnClickListener displayClickListener;
    /**
     * Found by id in init; it is public and stays null until init has run.
     */
    public ImageView coverImage;

    @RequiresApi(api = 21)
    public final class RoundOutlineProvider extends ViewOutlineProvider {
        public final float radius;

        public RoundOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public final void getOutline(View view, Outline outline) {
            float cornerRadius = this.radius;
            outline.setRoundRect(new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()), cornerRadius);
        }
    }

    public LitaCoverVideoNew(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_cover_new;
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.network_cover_img);
        View view = this.mThumbImageViewLayout;
        if (view != null) {
            int state = this.mCurrentState;
            // Cover is forced visible only in state -1, normal or error; in other states the base
            // init decides.
            if (state == -1 || state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.displayClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recreated on every size change with 12dp turned into pixels; clipping to the outline
        // rounds the video and cover corners.
        setOutlineProvider(new RoundOutlineProvider(DimenUtils.INSTANCE.dip2px(12.0f)));
        setClipToOutline(true);
    }

    @Override
    public final void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For non-texture rendering the cover hides once the surface is available; for TEXTURE it
        // waits until onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            View view = this.mThumbImageViewLayout;
            if (view == null || view.getVisibility() != View.VISIBLE) {
                return;
            }
            this.mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        View view = this.mThumbImageViewLayout;
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        this.mThumbImageViewLayout.setVisibility(View.INVISIBLE);
    }

    public void setOnDisplayClickListener(@Nullable View.OnClickListener onClickListener) {
        this.displayClickListener = onClickListener;
    }

    @Override
    public final void setViewShowState(View view, int visibility) {
        // Blocks the base player from hiding or removing the thumbnail layout; making it visible
        // is still passed on.
        if (view == this.mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public final void updateStartImage() {
        int state = this.mCurrentState;
        // Start button hides while buffering, playing or preparing and shows in every other state.
        if (state == CURRENT_STATE_PLAYING_BUFFERING_START || state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING) {
            this.mStartButton.setVisibility(View.INVISIBLE);
        } else {
            this.mStartButton.setVisibility(View.VISIBLE);
        }
    }

    public LitaCoverVideoNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
