package albumsetting;

import com.caldetia.android.ui.view.album.entity.AlbumPhoto;

import java.util.ArrayList;

/**
 * The album screen's settings for the next opening (AlbumBuilder resets them to their defaults
 * before each opening; callers may change them before startForResult).
 */
public final class AlbumConfig {

    /** How many items may be picked in all, and of them photos and videos. */
    public static int selectCount = 1;
    public static int photoCount = 1;
    public static int videoCount = 1;
    /** The most a caller lets the user pick. */
    public static int maxCount = 1;
    /** Files smaller than this many bytes are not listed. */
    public static long minFileSize = 1L;
    /** Videos longer than this many milliseconds are not listed. */
    public static long maxDuration = Long.MAX_VALUE;
    /** The items picked already, shown as picked. */
    public static ArrayList<AlbumPhoto> selectedPhotos = new ArrayList<>();
    /** The kinds that may be listed besides still photos ("gif", "video"); empty: photos only. */
    public static ArrayList<String> filterTypes = new ArrayList<>();
    public static boolean showGif = false;
    public static boolean showVideo = false;

    private AlbumConfig() {
    }

    public static boolean hasFilterType(String type) {
        return filterTypes.contains(type);
    }

    /** Whether only videos may be picked. */
    public static boolean isOnlyVideo() {
        return filterTypes.size() == 1 && "video".equals(filterTypes.get(0));
    }
}
