package app.clock;

/**
 * A source of the current time in milliseconds (the wall clock or the time since boot).
 */
public interface Clock {

    long currentTime();
}
