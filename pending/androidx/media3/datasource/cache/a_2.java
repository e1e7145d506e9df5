/*
 * Derives a cache key from a DataSpec, using its explicit key when set and the full URI string
 * otherwise.
 */
package androidx.media3.datasource.cache;

import androidx.media3.datasource.DataSpec;

public final class a_2 {
    public static String a(DataSpec dataSpec) {
        String str = dataSpec.key;
        return str != null ? str : dataSpec.uri.toString();
    }
}
