package androidx.constraintlayout.core.state;

/** The app's own string outlines (R8 placed them in this package; no part of ConstraintLayout). */
public final class i_2 {

    private i_2() {
    }

    /** The key followed by the id, as a per-user storage key. */
    public static String userKey(String key, Object id) {
        return key + id;
    }

    /** Appends the value and the tail to the builder and gives its text. */
    public static String c(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
