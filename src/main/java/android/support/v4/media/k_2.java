package android.support.v4.media;

/** The app's own string outline (R8 placed it in this package; no part of androidx.media). */
public final class k_2 {

    private k_2() {
    }

    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
