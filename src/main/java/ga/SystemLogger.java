package ga;

import android.util.Log;

/** A tagged logger that writes to the system log at the level it is given (Log.DEBUG, Log.INFO, ...). */
public final class SystemLogger {

    /** The shared logger. */
    public static final SystemLogger shared = new SystemLogger();

    private SystemLogger() {
    }

    public void log(int level, String message) {
        Log.println(level, "Player", message == null ? "null" : message);
    }
}
