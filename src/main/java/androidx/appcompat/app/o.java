package androidx.appcompat.app;

/** The app's own string outline (R8 placed it in this AppCompat package; no part of AppCompat). */
public final class o {

    private o() {
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }
}
