package androidx.appcompat.widget;

/** The app's own string outline (R8 placed it in this AppCompat package; no part of AppCompat). */
public final class a_2 {

    private a_2() {
    }

    public static String d(String first, String second) {
        return first + second;
    }
}
