/*
 * Reads two ContentMetadata entries: the stored content length, which is -1 when absent, and a
 * redirect URI, which is parsed only when a value exists.
 */
package androidx.media3.datasource.cache;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class b_2 {
    public static long a(ContentMetadata contentMetadata) {
        return contentMetadata.get("exo_len", -1L);
    }

    @Nullable
    public static Uri b(ContentMetadata contentMetadata) {
        String str = contentMetadata.get("exo_redir", (String) null);
        if (str != null) {
            return Uri.parse(str);
        }
        // Null here tells the caller that no redirect value is stored.
        return null;
    }
}
