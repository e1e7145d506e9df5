package albumclick;

import android.view.View;

import com.caldetia.android.ui.view.album.adapter.AlbumItemsAdapter;

import tracking.ClickTracker;

/** A tap on an album row: the album at that position is handed to the adapter's listener, which shows it. */
public final class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumItemsAdapter adapter;
    public final int position;

    public AlbumItemClickListener(AlbumItemsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        adapter.listener.onAlbumSelected(position);
    }
}
