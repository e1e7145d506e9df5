/*
 * Clock giving epoch milliseconds from System.currentTimeMillis, which can jump if the system time
 * changes.
 */
package app.clock;

public final class WallClock implements Clock {

    @Override
    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
