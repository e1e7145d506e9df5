package albumdata;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import albumsetting.AlbumConfig;

import com.caldetia.android.ui.view.album.entity.AlbumPhoto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's albums as the album screen lists them: the media that AlbumConfig lets through
 * (still photos; gifs and videos when shown; at least minFileSize bytes; videos no longer than
 * maxDuration), grouped by folder, folders in the order of their newest item.
 */
public final class AlbumRepository {

    public final ArrayList<AlbumItem> albums = new ArrayList<>();

    /** Reads the albums from the media store, replacing those read before. Call it off the main thread. */
    public void load(Context context) {
        ArrayList<Object[]> rows = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        if (!AlbumConfig.isOnlyVideo()) {
            query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, rows);
        }
        if (AlbumConfig.showVideo) {
            query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, rows);
        }
        rows.sort((a, b) -> Long.compare((Long) b[5], (Long) a[5]));
        Map<String, AlbumItem> byFolder = new LinkedHashMap<>();
        for (Object[] row : rows) {
            Uri uri = (Uri) row[0];
            String folder = (String) row[1];
            AlbumPhoto photo = new AlbumPhoto(uri, (Integer) row[2], (Integer) row[3], (String) row[4]);
            photo.duration = (Long) row[6];
            AlbumItem album = byFolder.get(folder);
            if (album == null) {
                album = new AlbumItem(folder, uri);
                byFolder.put(folder, album);
            }
            album.photos.add(photo);
        }
        synchronized (albums) {
            albums.clear();
            albums.addAll(byFolder.values());
        }
    }

    /** Adds one row per listed item: uri, folder, height, width, mime type, date added, duration. */
    private static void query(ContentResolver resolver, Uri table, boolean video, List<Object[]> rows) {
        String[] columns = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = resolver.query(table, columns, MediaStore.MediaColumns.SIZE + " >= ?",
                new String[]{String.valueOf(AlbumConfig.minFileSize)}, null)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String mime = cursor.getString(4);
                if (mime == null) {
                    mime = video ? "video/*" : "image/*";
                }
                if (!video && mime.contains("gif") && !AlbumConfig.showGif) {
                    continue;
                }
                long duration = video ? cursor.getLong(7) : 0L;
                if (video && duration > AlbumConfig.maxDuration) {
                    continue;
                }
                String folder = cursor.getString(1);
                rows.add(new Object[]{ContentUris.withAppendedId(table, cursor.getLong(0)), folder == null ? "" : folder,
                        cursor.getInt(2), cursor.getInt(3), mime, cursor.getLong(5), duration});
            }
        }
    }
}
