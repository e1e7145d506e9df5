package androidx.constraintlayout.core;

/** The app's own toString-tail outline (R8 placed it in this package; no part of ConstraintLayout). */
public final class b_2 {

    private b_2() {
    }

    public static String b(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
