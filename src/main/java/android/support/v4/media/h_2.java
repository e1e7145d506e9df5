package android.support.v4.media;

/** The app's own string-building outline (R8 placed it in this package; no part of androidx.media). */
public final class h_2 {

    private h_2() {
    }

    public static StringBuilder b(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
