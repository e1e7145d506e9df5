package albumdata;

import android.net.Uri;

import com.caldetia.android.ui.view.album.entity.AlbumPhoto;

import java.util.ArrayList;

/** One album (a folder of the device's media): its name, its cover and its items, newest first. */
public final class AlbumItem {
    public final String name;
    public Uri cover;
    public final ArrayList<AlbumPhoto> photos = new ArrayList<>();

    public AlbumItem(String name, Uri cover) {
        this.name = name;
        this.cover = cover;
    }
}
