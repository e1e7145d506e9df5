package clock;

/**
 * The server's time as the app knows it: the device clock plus the offset that the global configs
 * set ({@link #mServerClockOffset}, with {@link #isOffsetSet} once it came). Before the first
 * configs arrive the offset is 0, so the device time is used.
 */
public final class ServerClock {

    /** The one clock of the app. */
    public static final ServerClock instance = new ServerClock();

    /** Server time minus device time, in milliseconds, as measured when the configs arrived. */
    public volatile long mServerClockOffset;

    /** Whether {@link #mServerClockOffset} was set from the server's time. */
    public volatile boolean isOffsetSet;

    private ServerClock() {
    }

    public static ServerClock getInstance() {
        return instance;
    }

    public static ServerClock instance() {
        return instance;
    }

    public static ServerClock get() {
        return instance;
    }

    public static ServerClock current() {
        return instance;
    }

    /** The server's current time in milliseconds. */
    public long currentTimeMillis() {
        return System.currentTimeMillis() + mServerClockOffset;
    }

    public long now() {
        return currentTimeMillis();
    }

    public long currentTime() {
        return currentTimeMillis();
    }

    public long getCurrentTime() {
        return currentTimeMillis();
    }

    public long getServerTime() {
        return currentTimeMillis();
    }

    public long getTime() {
        return currentTimeMillis();
    }

    public long currentTimestamp() {
        return currentTimeMillis();
    }

    public long getTimestamp() {
        return currentTimeMillis();
    }
}
