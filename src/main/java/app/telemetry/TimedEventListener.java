/*
 * Receives a timed event identified by a long key and a non-null event string.
 */
package app.telemetry;

import androidx.annotation.NonNull;

public interface TimedEventListener {
    void onTimedEvent(long eventKey, @NonNull String event);
}
