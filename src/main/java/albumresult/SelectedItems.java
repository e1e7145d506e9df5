package albumresult;

import com.caldetia.android.ui.view.album.entity.AlbumPhoto;

import java.util.ArrayList;

/** The items the user picked in the album, handed back to the screen that opened it. */
public final class SelectedItems {

    public static final ArrayList<AlbumPhoto> photos = new ArrayList<>();

    private SelectedItems() {
    }
}
