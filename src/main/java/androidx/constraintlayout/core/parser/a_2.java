package androidx.constraintlayout.core.parser;

/** The app's own log-text outline (R8 placed it in this package; no part of ConstraintLayout). */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder d(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
