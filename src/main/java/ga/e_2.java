package ga;

import android.util.Log;

/** A tagged logger that writes to the system log at the level it is given (Log.DEBUG, Log.INFO, ...). */
public final class e_2 {

    /** The shared logger. */
    public static final e_2 a = new e_2();

    private e_2() {
    }

    public void c(int level, String message) {
        Log.println(level, "Player", message == null ? "null" : message);
    }
}
