package albumload;

import androidx.media3.exoplayer.video.spherical.c_2;

import com.caldetia.android.ui.view.album.AlbumActivity;
import com.caldetia.android.ui.view.album.AlbumModel;

/**
 * The album screen's load listener: the loader thread calls {@link #onAlbumLoaded()} once the
 * albums are read, and the screen then hides its progress and shows them, on the main thread.
 */
public final class ProgressHelper implements AlbumModel.AlbumListener {
    public final AlbumActivity activity;

    public ProgressHelper(AlbumActivity activity) {
        this.activity = activity;
    }

    public void onAlbumLoaded() {
        activity.runOnUiThread(new c_2(activity, 3));
    }
}
