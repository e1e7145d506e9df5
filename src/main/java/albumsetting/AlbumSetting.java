package albumsetting;

/** How the image picker opens the album: for videos or photos, how many, and with the camera entry. */
public final class AlbumSetting {

    public static boolean isVideo = false;
    public static int limitSizeNum = 1;
    public static boolean showCamera = true;

    private AlbumSetting() {
    }
}
