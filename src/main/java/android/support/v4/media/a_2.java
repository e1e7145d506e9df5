package android.support.v4.media;

/** The app's own string-building outline (R8 placed it in this package; no part of androidx.media). */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder a(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
