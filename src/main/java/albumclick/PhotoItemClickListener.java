package albumclick;

import android.view.View;

import com.caldetia.android.ui.view.album.adapter.PhotosAdapter;
import com.caldetia.android.ui.view.album.entity.AlbumPhoto;

import tracking.ClickTracker;

/** A tap on a photo's thumbnail: the photo and its position are handed to the adapter's listener, which picks it. */
public final class PhotoItemClickListener implements View.OnClickListener {
    public final PhotosAdapter adapter;
    public final AlbumPhoto photo;
    public final int position;

    public PhotoItemClickListener(PhotosAdapter adapter, AlbumPhoto photo, int position) {
        this.adapter = adapter;
        this.photo = photo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        adapter.listener.onPhotoClick(photo, position);
    }
}
